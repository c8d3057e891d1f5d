/*
 * Immutable list that exposes the first length slots of a caller-supplied array. The constructor
 * stores the array reference and does not copy it. internalArray returns that same array, and
 * internalArrayStart and internalArrayEnd bound the valid range as [0, length).
 */
package unnamed;

import java.util.Objects;

public final class ArrayImmutableList extends SimpleImmutableList {

  public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0], 0);

  public final transient Object[] elements;

  public final transient int length;

  public ArrayImmutableList(Object[] elements, int length) {
    super(1);
    this.elements = elements;
    this.length = length;
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final int internalArrayStart() {
    return 0;
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final Object get(int index) {
    ElementIndexChecks.checkElementIndex(index, length);
    Object element = elements[index];
    // A null slot inside the valid range is never returned. Objects.requireNonNull throws
    // NullPointerException for it instead.
    Objects.requireNonNull(element);
    return element;
  }

  @Override
  public final int internalArrayEnd() {
    return length;
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    // dst must hold at least length slots. The return value tells the caller how many slots were
    // filled.
    System.arraycopy(elements, 0, dst, 0, length);
    return length;
  }
}
