// Replacement for the com.stark.ve library's EditorListener, which no registry serves: the result of an edit, on the main thread.
package com.stark.ve.core;

public interface EditorListener {
    void onProgress(int progress);

    void onSuccess(String path);

    void onFailed(String errorMsg);
}
