/*
 * Single that reports whether every item from an ObservableSource passes a predicate. Each
 * subscription wraps the observer in AllMatchObserver, which emits false and disposes upstream at
 * the first failing item, and emits true when the source completes. An empty source therefore
 * yields true. a() returns an m27 built from the same source and predicate.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.DisposableHelper;

public final class FilterSingle<T> extends Single<Boolean> implements se4<Boolean> {
    public final ObservableSource<T> source;
    public final a98<? super T> predicate;

    public FilterSingle(ObservableSource<T> source, a98<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final Observable<Boolean> a() {
        return new m27<>(this.source, this.predicate);
    }

    @Override
    public final void h(SingleObserver<? super Boolean> observer) {
        this.source.subscribe(new AllMatchObserver<>(observer, this.predicate));
    }

    public static final class AllMatchObserver<T> implements Observer<T>, Disposable {
        /**
         * Set by the first terminal outcome, so later items, completion or errors are not
         * forwarded downstream.
         */
        public boolean done;
        public final SingleObserver<? super Boolean> downstream;
        public final a98<? super T> predicate;
        public Disposable upstream;

        public AllMatchObserver(SingleObserver<? super Boolean> downstream, a98<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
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
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onSuccess(Boolean.TRUE);
        }

        @Override
        public final void onError(Throwable error) {
            // An error that arrives after the result was delivered goes to xd9.b instead of
            // downstream, since a Single may signal only once.
            if (this.done) {
                xd9.b(error);
            } else {
                this.done = true;
                this.downstream.onError(error);
            }
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                boolean matches;
                try {
                    // For the items 2, 4, 5 and a test for even numbers, 5 is the first failure:
                    // done is set, upstream is disposed and false is emitted.
                    matches = this.predicate.test(t);
                } catch (Throwable error) {
                    // A throwing predicate disposes upstream first and then routes the error
                    // through onError, which still checks done.
                    this.upstream.dispose();
                    onError(error);
                    return;
                }
                if (!matches) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onSuccess(Boolean.FALSE);
                }
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a second subscription when upstream is already set, so downstream
            // receives onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
