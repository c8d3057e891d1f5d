/*
 * Observable operator that runs side-effect callbacks for each item, error and completion passing
 * from the source to the subscriber, plus one after either terminal event. subscribeActual wraps
 * each subscriber in a DoOnEachObserver, which passes itself downstream as the Disposable and
 * keeps a done flag so that only one terminal event reaches downstream. A failing onNext or
 * onComplete callback is turned into onError, and errors arriving after termination go to
 * RxJavaPlugins.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.ObservableSource;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class ObservableDoOnEach<T> extends AbstractObservableWithUpstream<T, T> {
    public final Action onAfterTerminate;
    public final Action onCompleteAction;
    public final ThrowingConsumer<? super Throwable> onErrorAction;
    public final ThrowingConsumer<? super T> onNextAction;

    public ObservableDoOnEach(ObservableSource<T> observableSource, ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate2) {
        super(observableSource);
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onAfterTerminate = onAfterTerminate2;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new DoOnEachObserver(observer, this.onNextAction, this.onErrorAction, this.onCompleteAction, this.onAfterTerminate));
    }

    public static final class DoOnEachObserver<T> implements Observer<T>, Disposable {
        public final Action onAfterTerminate;
        public final Action onCompleteAction;
        public final ThrowingConsumer<? super Throwable> onErrorAction;
        public final ThrowingConsumer<? super T> onNextAction;
        public final Observer<? super T> downstream;
        /**
         * Once true, onNext and onComplete do nothing and onError sends its error to the global
         * handler.
         */
        public boolean done;
        /**
         * Set in onSubscribe; dispose and isDisposed rely on onSubscribe having run first.
         */
        public Disposable upstream;

        public DoOnEachObserver(Observer<? super T> actual, ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate2) {
            this.downstream = actual;
            this.onNextAction = onNext;
            this.onErrorAction = onError;
            this.onCompleteAction = onComplete;
            this.onAfterTerminate = onAfterTerminate2;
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
            if (!this.done) {
                try {
                    this.onCompleteAction.run();
                } catch (Throwable ex2) {
                    // Fatal errors are rethrown; any other failure turns completion into an error,
                    // so downstream sees onError instead of onComplete.
                    ErrorUtils.throwIfFatal(ex2);
                    onError(ex2);
                    return;
                }
                // Set only after the callback succeeds, so the onError call above still reaches
                // downstream and is not treated as late.
                this.done = true;
                this.downstream.onComplete();
                try {
                    // Runs after downstream has terminated, so a failure here can no longer go
                    // downstream and is sent to the global handler.
                    this.onAfterTerminate.run();
                } catch (Throwable ex) {
                    ErrorUtils.throwIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }
            }
        }

        @Override
        public final void onError(Throwable e) {
            if (this.done) {
                RxJavaPlugins.onError(e);
                return;
            }
            // Marked done before the callback runs, so a second error raised from inside it is
            // treated as late.
            this.done = true;
            try {
                this.onErrorAction.accept(e);
            } catch (Throwable ex) {
                ErrorUtils.throwIfFatal(ex);
                // When the error callback throws, downstream gets both the original error and the
                // new one in a CompositeException.
                e = new CompositeException(e, ex);
            }
            this.downstream.onError(e);
            try {
                this.onAfterTerminate.run();
            } catch (Throwable ex2) {
                ErrorUtils.throwIfFatal(ex2);
                RxJavaPlugins.onError(ex2);
            }
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                try {
                    this.onNextAction.accept(t);
                } catch (Throwable e) {
                    ErrorUtils.throwIfFatal(e);
                    // Upstream is cancelled first so it stops emitting, then the failure
                    // terminates downstream; the item itself is not forwarded.
                    this.upstream.dispose();
                    onError(e);
                    return;
                }
                this.downstream.onNext(t);
            }
        }

        @Override
        public final void onSubscribe(Disposable d) {
            if (DisposableChecks.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
