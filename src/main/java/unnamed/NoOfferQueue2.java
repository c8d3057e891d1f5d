/*
 * Queue base whose `offer` always throws, so values cannot be added through it.
 */
package unnamed;

public abstract class NoOfferQueue2<T> implements jm8<T> {

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
