package unnamed;

import java.time.Instant;
import java.util.Comparator;
import java.util.Map;

/**
 * Orders chat visits newest first (by the entry's visit time), so that the first entries are the
 * ones a capped store keeps.
 */
public final class VisitOrderComparator<K> implements Comparator<Map.Entry<K, Instant>> {
    @Override
    public int compare(Map.Entry<K, Instant> a, Map.Entry<K, Instant> b) {
        return b.getValue().compareTo(a.getValue());
    }
}
