// Replacement for the stark.common library's Rx helper, which no registry serves: work on an io thread, its result on the main thread.
package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    public static <T> void create(Callback<T> callback) {
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept);
    }

    public interface Callback<T> {
        /** Runs on a background thread and emits the result. */
        void doBackground(ObservableEmitter<T> emitter) throws Throwable;

        /** Receives each emitted result on the main thread. */
        void accept(T t);
    }
}
