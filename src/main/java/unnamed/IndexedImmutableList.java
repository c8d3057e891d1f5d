/*
 * Read-only List base in which iteration, search, equality, hashing, sublists and array copying
 * all rest on size() and get(int). The index-based mutators throw UnsupportedOperationException.
 * listIterator returns an IndexedListIterator over this list, or a shared empty iterator when the
 * list is empty. subList wraps a partial range in an IndexedSubList.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class IndexedImmutableList extends AbstractImmutableCollection implements List, RandomAccess {

  /**
   * Shared iterator over the empty ArrayBackedList, returned for every empty list so no new
   * iterator is built.
   */
  public static final IndexedListIterator EMPTY = new IndexedListIterator(ArrayBackedList.EMPTY, 0);

  public IndexedImmutableList(int flags) {
    super(flags);
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  public final IndexedListIterator listIterator(int index) {
    PositionChecks.checkPositionIndex(index, size());
    // The position check runs first, so on an empty list only index 0 passes, and it gets the
    // shared EMPTY iterator.
    if (isEmpty()) {
      return EMPTY;
    }
    return new IndexedListIterator(this, index);
  }

  @Override
  public final boolean contains(@CheckForNull Object object) {
    return indexOf(object) >= 0;
  }

  @Override
  public final int indexOf(@CheckForNull Object object) {
    // A null query returns -1 at once, so the object.equals calls below are never made on null.
    if (object == null) return -1;
    int n = size();
    for (int i = 0; i < n; i++) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final int lastIndexOf(@CheckForNull Object object) {
    if (object == null) return -1;
    for (int i = size() - 1; i >= 0; i--) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final boolean equals(@CheckForNull Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof List)) {
      return false;
    }

    List that = (List) obj;
    int size = size();
    if (size != that.size()) {
      return false;
    }

    // For random-access lists the elements are compared pairwise by index. Sizes already match, so
    // both lists cover the same indexes.
    if (that instanceof RandomAccess) {
      for (int i = 0; i < size; i++) {
        Object mine = get(i);
        Object theirs = that.get(i);
        if (mine != theirs && (mine == null || !mine.equals(theirs))) {
          return false;
        }
      }
      return true;
    }
    IndexedListIterator iterator = listIterator(0);
    Iterator otherIterator = that.iterator();
    while (iterator.hasNext()) {
      if (!otherIterator.hasNext()) {
        return false;
      }
      Object mine = iterator.next();
      Object theirs = otherIterator.next();
      if (mine != theirs && (mine == null || !mine.equals(theirs))) {
        return false;
      }
    }
    // Both iterators advance in step. This final check catches another list whose iterator yields
    // more elements than its reported size.
    return !otherIterator.hasNext();
  }

  @Override
  public final int hashCode() {
    int hash = 1;
    int n = size();
    for (int i = 0; i < n; i++) {
      // Uses the same 31-based formula as List.hashCode, so equal lists of other types hash alike.
      // For example, [a, b] gives (31 + a.hash)·31 + b.hash. A null element would throw here.
      hash = hash * 31 + get(i).hashCode();
    }
    return hash;
  }

  @Override
  public IndexedImmutableList subList(int fromIndex, int toIndex) {
    // Requires 0 ≤ fromIndex ≤ toIndex ≤ size(). A full range returns this list and an empty range
    // returns the shared empty list. For example, subList(2, 5) on 10 elements wraps offset 2 with
    // length 3.
    PositionChecks.checkPositionIndexes(fromIndex, toIndex, size());
    int length = toIndex - fromIndex;
    if (length == size()) {
      return this;
    } else if (length == 0) {
      return ArrayBackedList.EMPTY;
    } else {
      return new IndexedSubList(this, fromIndex, length);
    }
  }

  @Deprecated
  @Override
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean addAll(int index, Collection newElements) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int copyIntoArray(Object[] dst) {
    // dst must have room for size() slots. The number written is returned.
    int size = size();
    for (int i = 0; i < size; i++) {
      dst[i] = get(i);
    }
    return size;
  }
}
