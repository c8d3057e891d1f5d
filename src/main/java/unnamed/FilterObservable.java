/*
 * Observable operator that relays upstream values while a predicate accepts them. subscribeActual
 * wraps each observer in its own FilterSubscriber, which holds the upstream Disposable and a done
 * flag. Once done is set by completion, an error, a throwing predicate or a rejected value, later
 * signals are dropped, and late errors go to RxJavaPlugins.onError.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;

public final class FilterObservable<T> extends UpstreamObservable {
    public final a98<? super T> predicate;

    public static final class FilterSubscriber<T> implements Observer<T>, Disposable {
        public Disposable upstream;
        /**
         * Set by the first terminal signal and checked by every later callback.
         */
        public boolean done;
        public final Observer<? super T> downstream;
        public final a98<? super T> predicate;

        public FilterSubscriber(Observer<? super T> downstream, a98<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public final void dispose() {
            // dispose and isDisposed use upstream, which only onSubscribe sets, so both require
            // onSubscribe to have run.
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            if (done) return;
            done = true;
            downstream.onComplete();
        }

        @Override
        public final void onError(Throwable error) {
            if (done) {
                RxJavaPlugins.onError(error);
                return;
            }
            done = true;
            downstream.onError(error);
        }

        @Override
        public final void onNext(T value) {
            if (done) return;

            boolean isPassing;
            try {
                isPassing = predicate.test(value);
            } catch (Throwable error) {
                FatalErrors.throwIfFatal(error);
                upstream.dispose();
                onError(error);
                return;
            }

            // The first rejected value ends the stream.
            if (!isPassing) {
                // Example: with predicate x < 3 and values 1, 2, 5, 1, downstream gets 1 and 2 and
                // then completes; the final 1 never arrives because upstream is disposed.
                done = true;
                upstream.dispose();
                downstream.onComplete();
                return;
            }

            downstream.onNext(value);
        }


        @Override
        public final void onSubscribe(Disposable disposable) {
            // Only when DisposableSupport.validate accepts the new Disposable is it stored and
            // this wrapper handed downstream as its Disposable.
            if (DisposableSupport.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                downstream.onSubscribe(this);
            }
        }
    }

    public FilterObservable(ObservableSource<T> source, a98<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((ObservableSource) this.source).subscribe(new FilterSubscriber<>(observer, this.predicate));
    }
}
