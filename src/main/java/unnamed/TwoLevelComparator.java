/*
 * Orders elements by the primary comparator and breaks ties with the secondary one, applied to
 * each element's layoutNode.
 */
package unnamed;

import java.util.Comparator;

public final class TwoLevelComparator<T> implements Comparator {
    public final Comparator primary;
    public final Comparator secondary;

    public TwoLevelComparator(Comparator comparator, Comparator comparator2) {
        this.primary = comparator;
        this.secondary = comparator2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare = this.primary.compare(obj, obj2);
        // The tie branch casts both arguments to AccessibilityNode, so a tie between other types
        // throws ClassCastException.
        return compare != 0 ? compare : this.secondary.compare(((AccessibilityNode) obj).layoutNode, ((AccessibilityNode) obj2).layoutNode);
    }
}
