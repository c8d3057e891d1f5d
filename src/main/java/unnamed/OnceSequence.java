/*
 * Wraps an element sequence so it can be iterated only once. The first iterator() call atomically
 * takes the source and returns its iterator. Later calls, even from other threads, find null and
 * go to the illegal-state error.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class OnceSequence<T> implements ElementIterable<T> {
    public final AtomicReference<ElementIterable<T>> source;

    @SuppressWarnings("unchecked")
    public OnceSequence(ElementIterable<? extends T> sequence) {
        this.source = new AtomicReference<>((ElementIterable<T>) sequence);
    }

    @Override
    public final Iterator<T> iterator() {
        ElementIterable<T> andSet = this.source.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        Intrinsics.throwIllegalState("This sequence can be consumed only once.");
        return null;
    }
}
