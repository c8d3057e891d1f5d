/*
 * Bridges a single-value RxJava source to two consumers, routing one outcome to either onSuccess
 * or onError. The object is itself the reference holding the upstream Disposable, so dispose and
 * isDisposed act on it directly.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.SingleObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.Disposable;

public final class ConsumerSingleObserver <T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {

    private static final long serialVersionUID = -7012088219455310787L;
    final ThrowingConsumer<? super T> onSuccess;
    final ThrowingConsumer<? super Throwable> onError;

    public ConsumerSingleObserver(ThrowingConsumer<? super T> onSuccess, ThrowingConsumer<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }


    @Override
    public final void onSuccess(T t) {
        // Marks the observer disposed before calling the consumer, so isDisposed already reports
        // true inside it.
        this.lazySet(DisposableUtils.DISPOSED);

        try {
            this.onSuccess.accept(t);
        } catch (Throwable ex) {
            // A consumer failure cannot go back to the source, so after the fatal check it goes to
            // the global plugin handler.
            FatalErrors.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }

    }

    @Override
    public final void dispose() {
        DisposableUtils.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.get() == DisposableUtils.DISPOSED;
    }


    @Override
    public final void onError(Throwable e) {
        this.lazySet(DisposableUtils.DISPOSED);

        try {
            this.onError.accept(e);
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            // Wraps the original error and the consumer's failure together so that neither is
            // lost.
            RxJavaPlugins.onError((Throwable) (new CompositeException(new Throwable[]{e, ex})));
        }

    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableUtils.setOnce(this, d);
    }

}
