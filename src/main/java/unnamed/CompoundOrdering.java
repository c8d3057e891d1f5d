/*
 * A Guava `Ordering` over two comparators, where the second only breaks ties left by the first.
 * Equality, hash code and text all come from the comparator array, compared element by element in
 * order.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;
import com.google.common.collect.Ordering;

/** An ordering that consults several comparators in turn. */
public final class CompoundOrdering<T extends Object> extends Ordering<T> implements Serializable {
	final Comparator<? super T>[] comparators;
	private static final long serialVersionUID = 0;
	public CompoundOrdering(vm0 primary, vm0 secondary) {
		this.comparators = new Comparator[]{primary, secondary};
	}
	/**
	 * Returns the first nonzero result, so a primary result of 0 and a secondary result of -1 give
	 * -1; it returns 0 only when both comparators tie.
	 */
	@Override public final int compare(T left, T right) {
		for (int i = 0; i < comparators.length; i++) {
			int result = comparators[i].compare(left, right);
			if (result != 0) {
				return result;
			}
		}
		return 0;
	}
	/**
	 * Two instances are equal when their arrays hold equal comparators in the same order, which
	 * keeps this consistent with `hashCode`.
	 */
	@Override public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof CompoundOrdering) {
			CompoundOrdering<?> that = (CompoundOrdering<?>) object;
			return Arrays.equals(this.comparators, that.comparators);
		}
		return false;
	}
	@Override public final int hashCode() {
		return Arrays.hashCode(comparators);
	}
	@Override public final String toString() {
		return "Ordering.compound(" + Arrays.toString(comparators) + ")";
	}
}
