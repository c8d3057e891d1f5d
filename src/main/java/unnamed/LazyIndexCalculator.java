/*
 * Builds the sorted list of item indices to keep for a lazy layout, from prefetchState's
 * remembered keys plus the span covered by the interval list. Keys are mapped back to their
 * current positions through itemProvider.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.internal.Intrinsics;

public final class LazyIndexCalculator {

    // Collects the indices of known keys outside the visible interval range plus every index inside it, sorted
    public static final IndexList computePrefetchIndices(androidx.compose.foundation.lazy.layout.b itemProvider, PrefetchState prefetchState, IntervalList intervalList) {
        SnapshotStateList keyList = prefetchState.keyList;
        ImmutableItems existingKeys = CommonUtils.readableState(keyList).items;
        ItemVector intervals = intervalList.intervals;
        int intervalCount = intervals.size;
        int index = 0;
        int minIndex = 1;
        boolean hasIntervals = intervalCount != 0;
        // With no intervals and no remembered keys, the shared empty list is returned and nothing
        // is allocated.
        if (!hasIntervals && existingKeys.isEmpty()) {
            return IndexLists.EMPTY;
        }
        IndexList result = new IndexList(0, 1, null);
        int maxIndex;
        if (intervalList.intervals.size != 0) {
            int startCount = intervals.size;
            if (startCount == 0) {
                ErrorThrower.throwNoSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] startContent = intervals.content;
            // minIndex becomes the smallest interval start and maxIndex the largest end, clamped
            // to itemProvider.a() - 1. For example, intervals 3..5 and 8..10 with a() = 9 give 3
            // and 8.
            minIndex = ((IntervalList.Interval) startContent[0]).start;
            for (int i = 0; i < startCount; i++) {
                int start = ((IntervalList.Interval) startContent[i]).start;
                if (start < minIndex) {
                    minIndex = start;
                }
            }
            if (minIndex < 0) {
                Intrinsics.throwIllegalState("negative minIndex");
            }
            int endCount = intervals.size;
            if (endCount == 0) {
                ErrorThrower.throwNoSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] endContent = intervals.content;
            int maxEnd = ((IntervalList.Interval) endContent[0]).end;
            for (int i = 0; i < endCount; i++) {
                int end = ((IntervalList.Interval) endContent[i]).end;
                if (end > maxEnd) {
                    maxEnd = end;
                }
            }
            maxIndex = Math.min(maxEnd, itemProvider.a() - 1);
        } else {
            // With no intervals, minIndex stays 1 and maxIndex 0. Every key index then passes the
            // outside-range test, and the range loop adds nothing.
            maxIndex = 0;
        }
        int size = existingKeys.size();
        for (; index < size; index++) {
            PrefetchState.KeyEntry entry = (PrefetchState.KeyEntry) existingKeys.get(index);
            Object key = entry.getKey();
            int keyIndex = LazyLayoutKeys.findIndexByKey(entry.getIndex(), itemProvider, key);
            // Keys inside the range are skipped because the range loop adds them, which avoids
            // duplicates. Indices that are negative or not below itemProvider.a() are dropped.
            if ((minIndex > keyIndex || keyIndex > maxIndex) && keyIndex >= 0 && keyIndex < itemProvider.a()) {
                result.add(keyIndex);
            }
        }
        if (minIndex <= maxIndex) {
            // The loop is inclusive of maxIndex and stops before incrementing past it.
            while (true) {
                result.add(minIndex);
                if (minIndex == maxIndex) {
                    break;
                }
                minIndex++;
            }
        }
        // Key indices are added before the range and in key order, so sorting is needed.
        result.sort();
        return result;
    }
}
