/*
 * Orders ValueList entries by their value field using compareValues, which places null before any
 * non-null value.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ValueComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((ValueList.Entry) obj).value, ((ValueList.Entry) obj2).value);
    }
}
