/*
 * Read-only list iterator over a ReadOnlyList that moves a single cursor between zero and the list
 * size captured at construction. next returns the item at the cursor and then advances, previous
 * steps back and then returns, and add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends ListIteratorBase implements ListIterator {
    public final int size;
    public int index;
    public final ReadOnlyList list;

    public IndexedListIterator(ReadOnlyList list, int startPosition) {
        super(3);
        int sz = list.size();
        Checks.checkPositionIndex(startPosition, sz);
        // The size is cached once, so hasNext is bounded by the size at construction, not by later
        // calls to size.
        this.size = sz;
        this.index = startPosition;
        this.list = list;
    }

    @Override
    @Deprecated
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // The index is read before the increment, so next at cursor 0 returns item 0 and
            // leaves the cursor at 1.
            int pos = this.index;
            this.index = pos + 1;
            return getItem(pos);
        }
        IteratorErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Example: with index 2, previous sets index to 1 and returns item 1, so a following
            // next returns item 1 again.
            int pos = this.index - 1;
            this.index = pos;
            return getItem(pos);
        }
        IteratorErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At cursor 0 this is -1.
        return this.index - 1;
    }

    @Override
    @Deprecated
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
