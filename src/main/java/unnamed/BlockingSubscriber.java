/*
 * Lets a thread wait for an RxJava source to finish and then read its result. The latch starts at
 * one and onComplete releases it; blockingGet then returns the stored value or rethrows the stored
 * error. Disposal may come before or after onSubscribe, and either way the upstream ends up
 * disposed.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public abstract class BlockingSubscriber<T> extends CountDownLatch implements Observer<T>, Disposable {
    /**
     * Volatile so that a dispose on one thread is seen by onSubscribe on another.
     */
    public volatile boolean disposed;
    public Throwable error;
    public T value;
    public Disposable upstream;

    public BlockingSubscriber() {
        super(1);
    }

    public final T blockingGet() {
        // Skips waiting when the latch has already reached zero.
        if (getCount() != 0) {
            try {
                await();
            } catch (InterruptedException e) {
                // An interrupted wait cancels the upstream before the wrapped exception
                // propagates.
                dispose();
                throw ExceptionUtils.wrap(e);
            }
        }
        Throwable th = this.error;
        if (th == null) {
            return this.value;
        }
        throw ExceptionUtils.wrap(th);
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        Disposable disposable = this.upstream;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
        if (this.disposed) {
            disposable.dispose();
        }
    }
}
