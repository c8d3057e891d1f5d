/*
 * Orders items by the given comparator and breaks its ties by ascending AccessibilityNode id.
 */
package unnamed;

import java.util.Comparator;

public final class IndexComparator2<T> implements Comparator {
    public final Comparator primary;

    public IndexComparator2(Comparator comparator) {
        this.primary = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare = this.primary.compare(obj, obj2);
        // The cast happens only on a tie, so both items must then be AccessibilityNodes; ids 3 and
        // 7 give a negative result.
        return compare != 0 ? compare : Integer.valueOf(((AccessibilityNode) obj).id).compareTo(Integer.valueOf(((AccessibilityNode) obj2).id));
    }
}
