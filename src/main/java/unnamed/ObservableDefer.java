/*
 * Observable that calls its supplier again for every subscriber and subscribes that observer to
 * the source it returns. Each subscription therefore gets its own freshly supplied source.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observer;

public final class ObservableDefer<T> extends Observable<T> {
    public final Callable<? extends ObservableSource<? extends T>> supplier;

    public ObservableDefer(Callable<? extends ObservableSource<? extends T>> callable) {
        this.supplier = callable;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ObservableSource source;
        // If the supplier throws or returns null, the error is sent to the observer,
        // and nothing is subscribed.
        try {
            Object objCall = this.supplier.call();
            ObjectUtils.requireNonNull(objCall, "null ObservableSource supplied");
            source = (ObservableSource) objCall;
        } catch (Throwable th) {
            // Fatal errors are rethrown here instead of being delivered to the observer.
            Exceptions.throwIfFatal(th);
            // Sends onSubscribe with a disposable before onError, so the observer still receives
            // onSubscribe first.
            EmptyDisposable.error(th, observer);
            return;
        }
        // Subscription sits outside the try block, so an exception thrown by subscribe is not
        // caught here.
        source.subscribe(observer);
    }
}
