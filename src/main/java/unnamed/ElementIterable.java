package unnamed;

import java.util.Iterator;

public interface ElementIterable<T> {
    /**
     * Returns an iterator over the elements of type {@code T}.
     *
     * @return an Iterator.
     */
    Iterator<T> iterator();
}
