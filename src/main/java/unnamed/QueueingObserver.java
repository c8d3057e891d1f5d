/*
 * RxJava Observer that records every signal as an entry in a shared queue. Values go in as-is,
 * errors as ErrorEntry, completion as COMPLETE, and disposal as DISPOSED_SENTINEL. The upstream
 * Disposable lives in the AtomicReference this class extends.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class QueueingObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    private static final long serialVersionUID = -4875965440900746268L;
    /**
     * Compared by identity, so a consumer can tell it apart from any emitted value.
     */
    public static final Object DISPOSED_SENTINEL = new Object();

    final Queue<Object> queue;

    public QueueingObserver(Queue<Object> queue) {
        this.queue = queue;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The subscription is stored in this reference through setOnce.
        DisposalHelper.setOnce(this, d);
    }

    @Override
    public final void onNext(T t) {
        this.queue.offer(t);
    }

    @Override
    public final void onError(Throwable t) {
        this.queue.offer(new QueueNotification.ErrorEntry(t));
    }

    @Override
    public final void onComplete() {
        this.queue.offer(QueueNotification.COMPLETE);
    }

    @Override
    public final void dispose() {
        // The sentinel is queued only when dispose reports true.
        if (DisposalHelper.dispose(this)) {
            this.queue.offer(DISPOSED_SENTINEL);
        }
    }

    @Override
    public final boolean isDisposed() {
        // Disposed means the reference holds exactly DisposalHelper.DISPOSED.
        return get() == DisposalHelper.DISPOSED;
    }
}
