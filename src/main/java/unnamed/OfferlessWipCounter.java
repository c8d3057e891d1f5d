/*
 * AtomicInteger-based counter that is also a FusedQueue; offer always throws, so nothing is ever
 * enqueued through offer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class OfferlessWipCounter<T> extends AtomicInteger implements FusedQueue<T> {
    private static final long serialVersionUID = -6671519529404341862L;

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
