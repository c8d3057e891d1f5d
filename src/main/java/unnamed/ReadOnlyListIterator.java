/*
 * Read-only iterator over the groups of a GroupTable from a start index up to an end index. It
 * steps by each group's size and yields one GroupItem per group. The table's version is recorded
 * at creation; construction fails if a writer is open, and next fails if the version has changed.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyListIterator implements Iterator<Object>, KMappedMarker {
    public final GroupTable array;

    public int cursor;
    public final int end;
    public final int expectedModCount;

    public ReadOnlyListIterator(GroupTable array, int startIndex, int end) {
        this.array = array;
        this.end = end;
        this.cursor = startIndex;
        // Captured once; next compares it with the live version to detect changes made after this
        // iterator was built.
        this.expectedModCount = array.version;

        if (array.writerOpen) {
            GroupTables.throwConcurrentModification();
        }
    }

    @Override
    public boolean hasNext() {
        return cursor < end;
    }

    @Override
    public Object next() {
        GroupTable array = this.array;
        if (array.version != expectedModCount) {
            GroupTables.throwConcurrentModification();
        }
        int prevCursor = cursor;
        // Skips the whole group rather than one slot, e.g. a group at 4 with size 3 moves the
        // cursor to 7; hasNext then compares the cursor with end.
        cursor += GroupTables.groupSize(prevCursor, array.groups);

        return new GroupItem(array, prevCursor, expectedModCount);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
