/*
 * Single that hands its source a CreateEmitter for each subscriber. The emitter is an
 * AtomicReference to a Disposable, and it swaps in DISPOSED so that at most one terminal signal
 * reaches the observer. A throwing source becomes onError while the emitter is still live and goes
 * to xd9.b otherwise.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleCreate<T> extends Single<T> {
    public final h2a<T> source;

    public SingleCreate(h2a<T> source) {
        this.source = source;
    }

    @Override
    public final void h(SingleObserver<? super T> observer) {
        CreateEmitter createEmitter = new CreateEmitter<>(observer);
        // onSubscribe runs before the source so that the observer can dispose the emitter before
        // any value is produced.
        observer.onSubscribe(createEmitter);
        try {
            ((wp3) this.source).a(createEmitter);
        } catch (Throwable error) {
            Object current = createEmitter.get();
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            if (current != disposed) {
                // getAndSet settles a race with onSuccess or dispose: only the caller that gets
                // back a value other than DISPOSED may signal downstream.
                Disposable disposable = (Disposable) createEmitter.getAndSet(disposed);
                if (disposable != disposed) {
                    try {
                        createEmitter.downstream.onError(error);
                        return;
                    } finally {
                        // The resource held before the swap is disposed after the error is
                        // delivered, even if onError throws.
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                }
            }
            xd9.b(error);
        }
    }

    public static final class CreateEmitter<T> extends AtomicReference<Disposable> implements Disposable {
        private static final long serialVersionUID = -2467358622224974244L;
        final SingleObserver<? super T> downstream;

        public CreateEmitter(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }

        public final void onSuccess(T t) {
            Object current = get();
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            if (current == disposed) {
                return;
            }
            Disposable disposable = (Disposable) getAndSet(disposed);
            if (disposable == disposed) {
                return;
            }
            SingleObserver<? super T> downstream = this.downstream;
            try {
                // A null value is reported as a NullPointerException through onError, so the
                // observer never receives null through onSuccess.
                if (t == null) {
                    downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                } else {
                    downstream.onSuccess(t);
                }
            } finally {
                if (disposable != null) {
                    disposable.dispose();
                }
            }
        }

        @Override
        public final String toString() {
            // Shows the held Disposable, through AtomicReference.toString, inside braces.
            return CreateEmitter.class.getSimpleName() + "{" + super.toString() + "}";
        }
    }
}
