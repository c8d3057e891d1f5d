/*
 * Relays each non-null value to every current subscriber that has not disposed. Subscribers live
 * in a copy-on-write array inside an AtomicReference. Subscribing appends by compareAndSet, and
 * disposing removes by compareAndSet, so delivery reads one snapshot with no lock. The
 * PublishObserver handed to onSubscribe is the subscriber's disposal handle, and it links back to
 * this relay for removal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class BroadcastRelay<T> extends EventRelay<T> {
    /**
     * Shared zero-length array that stands for no subscribers; remove compares against it by
     * identity to return early.
     */
    public static final PublishObserver[] EMPTY = new PublishObserver[0];
    /**
     * The array is never changed in place: each add or remove builds a new array and swaps it in
     * with compareAndSet.
     */
    public final AtomicReference<PublishObserver<T>[]> observers = new AtomicReference<>(BroadcastRelay.EMPTY);

    /**
     * The inherited boolean is the disposed flag; it starts false.
     */
    public static final class PublishObserver<T> extends AtomicBoolean implements CancelHandle {
        private static final long serialVersionUID = 3562861878281475070L;
        final ValueObserver<? super T> downstream;
        final BroadcastRelay<T> parent;

        public PublishObserver(ValueObserver<? super T> observer, BroadcastRelay<T> broadcastRelay) {
            this.downstream = observer;
            this.parent = broadcastRelay;
        }

        @Override
        public final void dispose() {
            // Only the first dispose call flips the flag and removes, so repeated calls remove at
            // most once.
            if (compareAndSet(false, true)) {
                this.parent.remove(this);
            }
        }

        @Override
        public final boolean isDisposed() {
            return get();
        }
    }

    @Override
    public final void accept(T t) {
        // A null value is passed to ConverterHolder.throwNullPointer and reaches no subscriber.
        if (t != null) {
            // The array is read once. Subscribers added during delivery miss this value, and any
            // that dispose afterwards are skipped by the flag check.
            for (PublishObserver publishObserver : this.observers.get()) {
                if (!publishObserver.get()) {
                    publishObserver.downstream.onNext(t);
                }
            }
        } else {
            ConverterHolder.throwNullPointer("value == null");
        }
    }

    public final void remove(PublishObserver<T> publishObserver) {
        boolean zCompareAndSet;
        while (true) {
            AtomicReference atomicReference = this.observers;
            PublishObserver[] publishObserverArr = (PublishObserver[]) atomicReference.get();
            if (publishObserverArr == EMPTY) {
                return;
            }
            int length = publishObserverArr.length;
            int i = 0;
            // Searches by identity; i ends as -1 when the observer is absent, which makes remove
            // return without a swap.
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (publishObserverArr[i] == publishObserver) {
                    break;
                } else {
                    i++;
                }
            }
            if (i < 0) {
                return;
            }
            PublishObserver[] publishObserverArr2 = EMPTY;
            // Removing the only entry reuses EMPTY. Otherwise, for length 3 and i 1, entries 0 and
            // 2 are copied into a new array of length 2.
            if (length != 1) {
                publishObserverArr2 = new PublishObserver[length - 1];
                System.arraycopy(publishObserverArr, 0, publishObserverArr2, 0, i);
                System.arraycopy(publishObserverArr, i + 1, publishObserverArr2, i, (length - i) - 1);
            }
            // Retries the swap only while the array is still the one searched; if another thread
            // replaced it, the outer loop searches the new array.
            do {
                zCompareAndSet = atomicReference.compareAndSet(publishObserverArr, publishObserverArr2);
                if (zCompareAndSet) {
                    break;
                }
            } while (atomicReference.get() == publishObserverArr);
            if (zCompareAndSet) {
                return;
            }
        }
    }

    @Override
    public final void subscribeActual(ValueObserver<? super T> observer) {
        PublishObserver<T> publishObserver = new PublishObserver<>(observer, this);
        // onSubscribe runs before the observer is added, so the downstream can dispose before it
        // gets any value.
        observer.onSubscribe(publishObserver);
        while (true) {
            AtomicReference atomicReference = this.observers;
            PublishObserver[] publishObserverArr = (PublishObserver[]) atomicReference.get();
            int length = publishObserverArr.length;
            // Appends at the end by copying the current array into one that is one slot longer.
            PublishObserver[] publishObserverArr2 = new PublishObserver[length + 1];
            System.arraycopy(publishObserverArr, 0, publishObserverArr2, 0, length);
            publishObserverArr2[length] = publishObserver;
            do {
                if (atomicReference.compareAndSet(publishObserverArr, publishObserverArr2)) {
                    // disposed while it was being added
                    if (publishObserver.get()) {
                        // A dispose that ran before the swap found nothing to remove, so the
                        // observer is removed here.
                        remove(publishObserver);
                    }
                    return;
                }
            } while (atomicReference.get() == publishObserverArr);
        }
    }
}
