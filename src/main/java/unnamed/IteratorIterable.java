/*
 * Wraps one iterator as an Iterable, and every iterator() call returns that same iterator, so only
 * the first walk sees elements.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorIterable implements ElementIterable<Object> {

    public final Iterator iterator;

    public IteratorIterable(Iterator it) {
        this.iterator = it;
    }

    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        return this.iterator;
    }
}
