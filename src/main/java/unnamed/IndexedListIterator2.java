/*
 * Walks an ImmutableCollection by index in both directions without allowing changes. The position
 * sits between elements: next reads at position and then advances, while previous steps back and
 * then reads. The size is read once at construction, so the bounds use that stored value.
 */
package unnamed;

import java.util.ListIterator;
import kotlinx.collections.immutable.ImmutableCollection;

public final class IndexedListIterator2 extends ListIteratorBase implements ListIterator {
    public int position;
    public final int size;
    public final ImmutableCollection collection;

    public IndexedListIterator2(ImmutableCollection immutableCollection, int i) {
        super(2);
        int size2 = immutableCollection.size();
        // Accepts 0 through size inclusive, and starting at size puts the cursor after the last
        // element.
        if (i < 0 || i > size2) {
            Preconditions.fail(Messages.format(i, size2, "index"));
            throw null;
        }
        this.size = size2;
        this.position = i;
        this.collection = immutableCollection;
    }

    /**
     * Mutation through this iterator is not supported.
     */
    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return this.collection.get(i);
    }

    @Override
    public final boolean hasNext() {
        // With size 3 and position 3, hasNext is false and previous returns element 2, leaving
        // position at 2.
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.position;
            this.position = i + 1;
            return elementAt(i);
        }
        Logger4.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.position - 1;
            this.position = i;
            return elementAt(i);
        }
        Logger4.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Returns -1 at start position 0.
        return this.position - 1;
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
