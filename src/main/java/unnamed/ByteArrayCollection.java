/*
 * Read-only Collection view over a byte array that presents each byte as an UnsignedByte wrapper.
 * Iteration goes through ByteIterator, which wraps each byte as it is reached. Every mutating
 * method throws UnsupportedOperationException. Membership checks compare each wrapper's raw byte
 * against storage with a linear scan.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ByteArrayCollection implements Collection, KMappedMarker {
  /**
   * Backing bytes, held by reference. size, iteration and lookups all read this array directly, so
   * any change to it shows through this view.
   */
  public final byte[] storage;

  @Override
  public final int size() {
    return this.storage.length;
  }

  @Override
  public final boolean isEmpty() {
    return this.storage.length == 0;
  }

  @Override
  public final Iterator<UnsignedByte> iterator() {
    return new ByteIterator(this.storage);
  }

  @Override
  public final Object[] toArray() {
    return CollectionArrays.toObjectArray(this);
  }

  @Override
  public final Object[] toArray(Object[] array) {
    return CollectionArrays.toTypedArray(this, array);
  }

  @Override
  public final boolean add(final Object o) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean remove(Object o) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean containsAll(Collection elements) {
    // An empty argument counts as contained, even when storage itself is empty.
    if (elements.isEmpty()) {
      return true;
    }
    for (Object element : elements) {
      // A single element that is not an UnsignedByte fails the whole check. For example,
      // [UnsignedByte(1), "x"] yields false even when storage holds 1.
      if (!(element instanceof UnsignedByte)) {
        return false;
      }
      byte value = ((UnsignedByte) element).data;
      byte[] bytes = storage;
      int index = -1;
      // Each requested element triggers its own full search, so m elements cost O(n·m). Duplicates
      // in the argument are searched again.
      for (int i = 0; i < bytes.length; i++) {
        if (value == bytes[i]) {
          index = i;
          break;
        }
      }
      if (index < 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean addAll(Collection elements) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean removeAll(Collection elements) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean retainAll(Collection elements) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean contains(Object o) {
    // Only UnsignedByte values can match. A Byte or Integer with the same numeric value returns
    // false.
    if (!(o instanceof UnsignedByte)) {
      return false;
    }
    byte value = ((UnsignedByte) o).data;
    byte[] bytes = storage;
    int index = -1;
    for (int i = 0; i < bytes.length; i++) {
      // Bytes compare as signed values, which are bit-identical to the unsigned ones. A wrapper
      // whose data is -1 (0xFF) matches a stored -1.
      if (value == bytes[i]) {
        index = i;
        break;
      }
    }
    return index >= 0;
  }

  // Compares the backing arrays by identity, while hashCode uses their contents.
  @Override
  public final boolean equals(Object other) {
    if (other instanceof ByteArrayCollection) {
      byte[] otherStorage = ((ByteArrayCollection) other).storage;
      if (storage.equals(otherStorage)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(storage);
  }

  @Override
  public final String toString() {
    // Prints the signed byte values through Arrays.toString. For example, storage {-1, 2} gives
    // "UByteArray(storage=[-1, 2])".
    return "UByteArray(storage=" + Arrays.toString(storage) + ")";
  }

  public ByteArrayCollection(byte[] storage) {
    this.storage = storage;
  }

  /**
   * Cursor over the same array. position starts at 0, counts up to bytes.length, and each step
   * wraps the byte in a new UnsignedByte.
   */
  public static final class ByteIterator implements Iterator, KMappedMarker {
    public int position;
    public final byte[] bytes;

    @Override
    public final boolean hasNext() {
      return this.position < this.bytes.length;
    }

    @Override
    public final Object next() {
      int index = this.position;
      if (index < bytes.length) {
        this.position = index + 1;
        return new UnsignedByte(bytes[index]);
      }
      // Past the end, Failures.noSuchElement receives the failing index as text. The null return
      // is reached only if that call does not throw.
      Failures.noSuchElement(String.valueOf(index));
      return null;
    }

    @Override
    public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public ByteIterator(byte[] bytes) {
      this.bytes = bytes;
    }
  }
}
