package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {

    public int index;

    public final T[] array;

    public ArrayIterator(T[] array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return index < this.array.length;
    }

    @Override
    public final T next() {
        // index moves before the read. Past the end, the step is undone so hasNext stays false,
        // and NoSuchElementException is thrown after logging.
        try {
            T[] items = this.array;
            int i = index;
            index = i + 1;
            return items[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            index--;
            Logger4.report(e.getMessage());
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        // Read-only iterator.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
