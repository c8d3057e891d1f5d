/*
 * Builds a set of positive integer indexes. It takes a window of 15 on each side of each given
 * target and the 20 below the latest value, capped at the latest value when that is given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class IndexRangeSets {

    public static final int MOST_RECENT_POSTS = 20;
    public static final int AROUND_TARGET = 15;
    public static final IndexRangeSets INSTANCE = new IndexRangeSets();

    private IndexRangeSets() {
    }

    /**
     * Any argument may be null and is then skipped, so three nulls give an empty set. Example:
     * targetPost 10 and latestPost 18 give 1..25 and 1..18, which merge in insertion order and are
     * cut to 1..18.
     */
    public final Set<Integer> initialSet(Integer targetPost, Integer secondaryTarget, Integer latestPost) {
        LinkedHashSet<Integer> linkedHashSet = new LinkedHashSet<>();
        if (targetPost != null) {
            int intValue = targetPost.intValue();
            linkedHashSet.addAll(INSTANCE.setFromRange(intValue - AROUND_TARGET, intValue + AROUND_TARGET));
        }
        if (secondaryTarget != null) {
            int intValue2 = secondaryTarget.intValue();
            linkedHashSet.addAll(INSTANCE.setFromRange(intValue2 - AROUND_TARGET, intValue2 + AROUND_TARGET));
        }
        if (latestPost != null) {
            int intValue3 = latestPost.intValue();
            linkedHashSet.addAll(INSTANCE.setFromRange(intValue3 - MOST_RECENT_POSTS, intValue3));
        }
        if (latestPost == null) {
            return linkedHashSet;
        }
        // Nothing past the latest post is kept.
        Collection<Integer> arrayList = new ArrayList<>();
        for (Integer element : linkedHashSet) {
            if (((Number) element).intValue() <= latestPost.intValue()) {
                arrayList.add(element);
            }
        }
        return CollectionsKt.toSet(arrayList);
    }

    /**
     * Returns an empty set when first exceeds last. Example: setFromRange(-2, 3) walks -2 up to 3
     * and keeps {1, 2, 3}.
     */
    public final Set<Integer> setFromRange(int first, int last) {
        // Positive values from first to last, both inclusive.
        Set set = new LinkedHashSet<>();
        if (first <= last) {
            int value = first;
            while (true) {
                if (value > 0) {
                    set.add(value);
                }
                // Testing against last before incrementing ends the loop even when last is
                // Integer.MAX_VALUE, where value++ would wrap.
                if (value == last) {
                    break;
                }
                value++;
            }
        }
        return CollectionsKt.toSet(set);
    }
}
