/*
 * Extends Range with isAtMost, taking a value and an inclusive end, and with isEmpty.
 */
package unnamed;

public interface Range3<T extends Comparable<? super T>> extends Range<T> {
    boolean isAtMost(T value, T endInclusive);

    boolean isEmpty();
}
