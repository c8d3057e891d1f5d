/*
 * Iterator over map entries that passes every call to a delegate. next wraps an entry in a
 * LazyFieldEntry when the entry's value is a pvc, and hasNext and remove go straight to the
 * delegate.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {

    public final Iterator delegate;

    public EntryIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // The cast throws ClassCastException if the delegate yields anything that is not a
        // Map.Entry.
        Map.Entry result = (Map.Entry) this.delegate.next();
        return result.getValue() instanceof pvc
                ? new LazyFieldEntry(result)
                : result;
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }

}
