/*
 * Emits only the element at zero-based position targetIndex from an upstream source, then
 * completes and disposes the upstream. If the upstream completes first, the default value is
 * emitted before completion; with no default, errorOnEmpty chooses between a
 * NoSuchElementException and an empty completion. For targetIndex 2 and an upstream of a, b, c, d,
 * the subscriber gets c and then completion, and d is never seen.
 */
package unnamed;

import java.util.NoSuchElementException;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class SingleElementObservable<T> extends UpstreamObservable {
    public final T defaultValue;
    public final boolean errorOnEmpty;
    public final long targetIndex;

    public SingleElementObservable(ObservableSource<T> source, long targetIndex, T defaultValue, boolean errorOnEmpty) {
        super(source);
        this.targetIndex = targetIndex;
        this.defaultValue = defaultValue;
        this.errorOnEmpty = errorOnEmpty;
    }

    /**
     * Each subscription gets its own observer, so index counting starts at 0 for every subscriber.
     */
    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((ObservableSource) this.context).subscribe(new SingleElementObserver<>(observer, this.targetIndex, this.defaultValue, this.errorOnEmpty));
    }

    public static final class SingleElementObserver<T> implements Observer<T>, Disposable {
        public final T defaultValue;
        public final Observer<? super T> downstream;
        public final boolean errorOnEmpty;
        public long index;
        public final long targetIndex;
        public Disposable upstream;
        /**
         * Set once a terminal signal has gone downstream; later items and completions are then
         * dropped, and later errors go to RxJavaPlugins.
         */
        public boolean done = false;

        public SingleElementObserver(Observer<? super T> actual, long targetIndex, T defaultValue, boolean errorOnEmpty) {
            this.downstream = actual;
            this.targetIndex = targetIndex;
            this.defaultValue = defaultValue;
            this.errorOnEmpty = errorOnEmpty;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // If onSubscribe is called a second time, validate keeps the first upstream.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T value) {
            if (this.done) {
                return;
            }
            // Only the element at targetIndex is forwarded, then the stream completes.
            long current = this.index;
            if (current != this.targetIndex) {
                // Items before targetIndex only advance the counter.
                this.index = current + 1;
                return;
            }
            this.done = true;
            // The upstream is disposed before emitting, so no further items arrive after the
            // match.
            this.upstream.dispose();
            Observer<? super T> observer = this.downstream;
            observer.onNext(value);
            observer.onComplete();
        }

        @Override
        public final void onError(Throwable e) {
            if (this.done) {
                RxJavaPlugins.onError(e);
            } else {
                this.done = true;
                this.downstream.onError(e);
            }
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            Observer<? super T> observer = this.downstream;
            T value = this.defaultValue;
            // A non-null default takes precedence over errorOnEmpty.
            if (value != null) {
                observer.onNext(value);
            } else if (this.errorOnEmpty) {
                observer.onError(new NoSuchElementException());
                return;
            }
            observer.onComplete();
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
