/*
 * Turns an Observable source into a single-value source that emits the element at a given
 * zero-based position. TakeObserver counts onNext calls in remaining. When the count equals limit,
 * it marks itself done, disposes upstream and passes that value to onSuccess. The done flag turns
 * later signals into no-ops, and an error that arrives after that goes to the global RxJava error
 * handler.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class ObservableTake<T> extends ValueSource<T> implements ObservableConvertible<T> {
    public final long count;
    public final ObservableSource<T> source;

    public static final class TakeObserver<T> implements Observer<T>, Disposable {
        public boolean done;
        public final long limit;
        public long remaining;
        public final ValueObserver<? super T> downstream;
        public Disposable upstream;

        public TakeObserver(ValueObserver<? super T> downstream, long limit) {
            this.downstream = downstream;
            this.limit = limit;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            // If the source ends before the position is reached, downstream gets completion with
            // no value.
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable error) {
            if (this.done) {
                RxJavaPlugins.onError(error);
                return;
            }
            this.done = true;
            this.downstream.onError(error);
        }

        @Override
        public final void onNext(T value) {
            if (this.done) {
                return;
            }
            long remaining = this.remaining;
            // With limit 2, values a, b and c arrive at counts 0, 1 and 2, so c is delivered and
            // anything after it is ignored.
            if (remaining == this.limit) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onSuccess(value);
                return;
            }
            this.remaining = remaining + 1;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Only the first valid subscription is kept; the observer then passes itself
            // downstream, so dispose reaches upstream.
            if (DisposableChecks.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public ObservableTake(ObservableSource<T> source, long count) {
        this.source = source;
        this.count = count;
    }

    @Override
    public final Observable<T> toFlowable() {
        return new SingleElementObservable<>(this.source, this.count, null, false);
    }

    @Override
    public final void subscribeActual(ValueObserver<? super T> observer) {
        this.source.subscribe(new TakeObserver<>(observer, this.count));
    }
}
