/*
 * Wraps a SingleSource so a consumer sees each success value before the downstream observer does.
 * subscribeActual subscribes a new PeekingObserver to the source for every subscription, and
 * subscription and error signals pass through unchanged.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

public final class PeekingObservable<T> extends Single<T> {

    public final SingleSource<T> source;

    public final Consumer<? super T> consumer;

    public PeekingObservable(SingleSource<T> source, Consumer<? super T> consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> downstream) {
        SingleObserver<? super T> observer = new PeekingObserver(downstream);
        source.subscribe(observer);
    }

    public final class PeekingObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public PeekingObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public final void onSuccess(T value) {
            // If the consumer throws, throwIfFatal sees the error first, then it goes to the
            // downstream onError and the value is never delivered, so downstream gets one terminal
            // signal.
            try {
                consumer.accept(value);
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            downstream.onSuccess(value);
        }

        @Override
        public final void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
