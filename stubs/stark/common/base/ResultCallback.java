// Replacement for the stark.common library's result callback, which no registry serves.
package stark.common.base;

import androidx.annotation.Nullable;

public interface ResultCallback {
    /** Called on the main thread; data is null when success is false. */
    void onResult(boolean success, String msg, @Nullable Object data);
}
