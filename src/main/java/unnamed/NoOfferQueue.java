package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Atomic base for fused queues that do not accept values through {@code offer}.
 * @param <T> the value type
 */
public abstract class NoOfferQueue<T> extends AtomicInteger implements FusedQueue<T> {


    private static final long serialVersionUID = -1001730202384742097L;

    /**
     * Can't offer.
     */
    @Override
    public final boolean offer(T e) {
        // Subclasses cannot restore offer since it is final; values must enter some other way.
        throw new UnsupportedOperationException("Should not be called");
    }
}
