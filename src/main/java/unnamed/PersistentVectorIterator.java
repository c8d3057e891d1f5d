/*
 * A list iterator over a persistent vector whose elements sit in a tree of 32-wide leaves plus a
 * tail array. Positions below the tree size come from a TreeIterator, and the rest come from tail.
 * index tracks the overall position across both parts.
 */
package unnamed;

public final class PersistentVectorIterator<T> extends AbstractListIterator<T> {
    public final T[] tail;
    public final TreeIterator<T> treeIterator;

    public PersistentVectorIterator(Object[] root, T[] tail, int index, int size, int height) {
        super(index, size);
        this.tail = tail;
        // Number of elements held by the tree, a multiple of 32.
        int treeSize = size - 1 & ~0x1f;
        // Using size - 1 keeps the tail non-empty: size 64 gives treeSize 32. Example: size 70
        // gives 64; a start index of 66 parks the tree iterator at its end.
        int treeIndex = index > treeSize ? treeSize : index;
        this.treeIterator = new TreeIterator<>(root, treeIndex, treeSize, height);
    }

    @Override
    public final T next() {
        if (hasNext()) {
            TreeIterator<T> treeIterator = this.treeIterator;
            if (treeIterator.hasNext()) {
                this.index++;
                return treeIterator.next();
            }
            // Once the tree is exhausted, reads are offset into tail: index 66 with tree size 64
            // reads tail[2].
            int i = this.index++ - treeIterator.size;
            return this.tail[i];
        }
        Logger4.throwNoSuchElement();
        return null;
    }

    @Override
    public final T previous() {
        if (hasPrevious()) {
            int index = this.index;
            TreeIterator<T> treeIterator = this.treeIterator;
            int i = treeIterator.size;
            // Above the tree boundary, steps back within tail; at or below it, hands off to the
            // tree iterator.
            if (index > i) {
                index--;
                this.index = index;
                return this.tail[index - i];
            }
            index--;
            this.index = index;
            return treeIterator.previous();
        }
        Logger4.throwNoSuchElement();
        return null;
    }
}
