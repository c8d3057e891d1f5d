/*
 * Runs a consumer on each item from an ObservableSource without changing the items. Each
 * subscription gets its own DoOnNextObserver: onNext forwards an item before the consumer sees it,
 * and poll runs the consumer before returning the item.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;

public final class DoOnNextObservable<T> extends k1 {

    public final re2<? super T> consumer;

    public static final class DoOnNextObserver<T> extends u90<T, T> {

        public final re2<? super T> consumer;

        public DoOnNextObserver(Observer<? super T> downstream, re2<? super T> consumer) {
            super(downstream);
            this.consumer = consumer;
        }

        @Override
        public final void onNext(T obj) {
            this.a.onNext(obj);
            // The consumer runs only while the inherited e is 0, and its errors go to a instead of
            // escaping onNext.
            if (this.e == 0) {
                try {
                    this.consumer.accept(obj);
                } catch (Throwable th) {
                    a(th);
                }
            }
        }

        @Override
        public final T poll() throws Exception {
            T item = this.c.poll();
            // Null means no item is ready; consumer exceptions propagate to poll's caller.
            if (item != null) {
                this.consumer.accept(item);
            }
            return item;
        }
    }

    public DoOnNextObservable(ObservableSource<T> source, re2<? super T> consumer) {
        super(source);
        this.consumer = consumer;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((ObservableSource) this.a_4).subscribe(new DoOnNextObserver<>(observer, this.consumer));
    }
}
