/*
 * Base for a list type that implements mr7 on top of Kotlin's AbstractList. Membership checks go
 * through indexOf, and iteration starts listIterator at position 0. The mr7 update methods return
 * values obtained from builder(), j, t1 or this list itself.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.AbstractList;

public abstract class AbstractImmutableList<E> extends AbstractList<E> implements mr7<E> {
    public static final int EMPTY_FLAGS;

    static {
        EMPTY_FLAGS = 0;
    }

    public AbstractImmutableList() {
        super();
    }

    @Override
    public mr7<E> addAll_2(Collection<? extends E> collection) {
        // Adds every element of the collection to the builder() result and returns its q() value;
        // an empty collection still goes through the builder.
        ts7 mutable = builder();
        mutable.addAll(collection);
        return mutable.q();
    }

    @Override
    public final boolean contains(Object obj) {
        if (indexOf(obj) != -1) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        for (Object o : (Iterable<?>) collection) {
            if (!contains(o)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator<E> iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public final mr7<E> remove_2(E e) {
        int index = indexOf(e);
        // An absent element leaves indexOf at -1, so this list is returned as is and j is not
        // called.
        if (index != -1) {
            return j(index);
        }
        return this;
    }

    @Override
    public final mr7<E> removeAll_2(Collection<? extends E> collection) {
        return t1(new l1(collection, 0));
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new u05.a(this, fromIndex, toIndex);
    }
}
