/*
 * Provides a single Comparator class whose ordering is chosen by the type number passed at
 * construction. compare switches on that number and casts both arguments to the types the case
 * expects, so a value of the wrong class throws ClassCastException. The cases cover weighted
 * items, bit counts, formats, ranks, list entries ordered by time, name or highlight, null-aware
 * natural order, files, audio track selection, byte arrays, span lengths, layout z-order and keyed
 * or ordered entries. Case 15 creates instances with types 18 and 19 to find the best element of
 * each list before comparing. Any type outside 0 to 28 goes to the default order comparison.
 */
package unnamed;

import io.ralravio.core.data.file.FileRepository;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import moxy.MvpDelegate;
import moxy.presenter.PresenterField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.media3.common.Format;
import androidx.camera.core.impl.Config;

public final class SwitchComparator implements Comparator {
    public final int type;

    public SwitchComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Used when an entry's sortTime is null in cases 5 and 6. The second entry's fallback
        // repeats the same value as a literal.
        long defaultSortTime = 1577836800000L;
        // Zero fallback for a null updatedAt on the first entry. The other null fallbacks write 0
        // directly.
        long missingTime = 0;
        switch (this.type) {
            case 0: {
                WeightedItem item = (WeightedItem) first;
                WeightedItem otherItem = (WeightedItem) second;
                ItemSorting.Companion companion = ItemSorting.companion;
                // The arguments are swapped, so a higher weight sorts first.
                return Intrinsics.compare(otherItem.weight, item.weight);
            }
            case 1: {
                Integer value = (Integer) first;
                // More set bits sorts first. For example, comparing 7 with 8 gives bitCount(8) -
                // bitCount(7) = 1 - 3 = -2, so 7 comes before 8.
                return Integer.bitCount(((Integer) second).intValue()) - Integer.bitCount(value.intValue());
            }
            case 2: {
                Format format = (Format) first;
                // Descending on k_2, because second's value is compared against first's.
                return Integer.compare(((Format) second).k_2, format.k_2);
            }
            case 3: {
                RankedList.Entry entry = (RankedList.Entry) first;
                // Higher rank sorts first.
                return Integer.compare(((RankedList.Entry) second).rank, entry.rank);
            }
            case 4: {
                ListEntry entry = (ListEntry) first;
                ListEntry otherEntry = (ListEntry) second;
                otherEntry.getClass();
                Long otherCreatedAt = otherEntry.createdAt;
                long otherCreated = otherCreatedAt != null ? otherCreatedAt.longValue() : 0;
                Long otherUpdatedAt = otherEntry.updatedAt;
                // An entry's time is the larger of createdAt and updatedAt, with null read as 0,
                // and the later time sorts first. For example, created 5 with updated null gives
                // 5, which comes before created 3 with updated 4, which gives 4.
                long otherLatest = Math.max(otherCreated, otherUpdatedAt != null ? otherUpdatedAt.longValue() : 0);
                entry.getClass();
                Long createdAt = entry.createdAt;
                long created = createdAt != null ? createdAt.longValue() : 0;
                Long updatedAt = entry.updatedAt;
                return Intrinsics.compare(otherLatest, Math.max(created, updatedAt != null ? updatedAt.longValue() : missingTime));
            }
            case 5: {
                ListEntry entry = (ListEntry) first;
                ListEntry otherEntry = (ListEntry) second;
                Long otherSortTime = otherEntry.sortTime;
                long otherTime = otherSortTime != null ? otherSortTime.longValue() : 1577836800000L;
                Long sortTime = entry.sortTime;
                // A later sortTime sorts first, with null read as defaultSortTime. Ties fall back
                // to the newest created or updated time, as in case 4.
                int result = Intrinsics.compare(otherTime, sortTime != null ? sortTime.longValue() : defaultSortTime);
                if (result != 0) {
                    return result;
                }
                Long otherCreatedAt = otherEntry.createdAt;
                long otherCreated = otherCreatedAt != null ? otherCreatedAt.longValue() : 0;
                Long otherUpdatedAt = otherEntry.updatedAt;
                long otherLatest = Math.max(otherCreated, otherUpdatedAt != null ? otherUpdatedAt.longValue() : 0);
                Long createdAt = entry.createdAt;
                long created = createdAt != null ? createdAt.longValue() : 0;
                Long updatedAt = entry.updatedAt;
                return Intrinsics.compare(otherLatest, Math.max(created, updatedAt != null ? updatedAt.longValue() : missingTime));
            }
            case 6: {
                ListEntry entry = (ListEntry) first;
                ListEntry otherEntry = (ListEntry) second;
                // Names are ordered ascending by SortKeys, clamped to -1..1. Ties are then broken
                // by the case 5 rules.
                int result = RangesKt.coerceIn(SortKeys.of(entry.name).compareTo(SortKeys.of(otherEntry.name)), -1, 1);
                if (result != 0) {
                    return result;
                }
                Long otherSortTime = otherEntry.sortTime;
                long otherTime = otherSortTime != null ? otherSortTime.longValue() : 1577836800000L;
                Long sortTime = entry.sortTime;
                result = Intrinsics.compare(otherTime, sortTime != null ? sortTime.longValue() : defaultSortTime);
                if (result != 0) {
                    return result;
                }
                Long otherCreatedAt = otherEntry.createdAt;
                long otherCreated = otherCreatedAt != null ? otherCreatedAt.longValue() : 0;
                Long otherUpdatedAt = otherEntry.updatedAt;
                long otherLatest = Math.max(otherCreated, otherUpdatedAt != null ? otherUpdatedAt.longValue() : 0);
                Long createdAt = entry.createdAt;
                long created = createdAt != null ? createdAt.longValue() : 0;
                Long updatedAt = entry.updatedAt;
                return Intrinsics.compare(otherLatest, Math.max(created, updatedAt != null ? updatedAt.longValue() : missingTime));
            }
            case 7: {
                ListEntry entry = (ListEntry) first;
                ListEntry otherEntry = (ListEntry) second;
                // Highlighted entries sort first, because true compares greater than false and the
                // arguments are swapped. Ties then fall back to the newest time.
                int compare = Boolean.compare(otherEntry.highlighted, entry.highlighted);
                if (compare != 0) {
                    return compare;
                }
                Long otherCreatedAt = otherEntry.createdAt;
                long otherCreated = otherCreatedAt != null ? otherCreatedAt.longValue() : 0;
                Long otherUpdatedAt = otherEntry.updatedAt;
                long otherLatest = Math.max(otherCreated, otherUpdatedAt != null ? otherUpdatedAt.longValue() : 0);
                Long createdAt = entry.createdAt;
                long created = createdAt != null ? createdAt.longValue() : 0;
                Long updatedAt = entry.updatedAt;
                return Intrinsics.compare(otherLatest, Math.max(created, updatedAt != null ? updatedAt.longValue() : missingTime));
            }
            case 8:
                // nulls last
                if (first == null) {
                    if (second == null) {
                        return 0;
                    }
                    return 1;
                } else if (second != null) {
                    // Two non-null values are compared by natural order, so both must be
                    // Comparable.
                    return ((Comparable) first).compareTo((Comparable) second);
                }
                // Reached only when second is null and first is not, so first sorts before it.
                return -1;
            case 9:
                // nulls first
                if (first == null) {
                    if (second == null) {
                        return 0;
                    }
                } else if (second == null) {
                    // first is non-null and second is null here, so the null second sorts ahead.
                    return 1;
                } else {
                    return ((Comparable) first).compareTo((Comparable) second);
                }
                // Reached only when first is null and second is not, so first sorts before it.
                return -1;
            case 10: {
                File file = (File) first;
                // The most recently modified file sorts first.
                return Long.compare(((File) second).lastModified(), file.lastModified());
            }
            case 11: {
                File file = (File) first;
                File otherFile = (File) second;
                Charset charset = FileNaming.CHARSET;
                // Full file names in descending order.
                return otherFile.getName().compareTo(file.getName());
            }
            case 12: {
                File file = (File) first;
                File otherFile = (File) second;
                Charset charset = FileNaming.CHARSET;
                String name = file.getName();
                int prefixLength = FileNaming.PREFIX_LENGTH;
                // Only the first PREFIX_LENGTH characters of each name are compared, ascending.
                // Each name must be at least that long, or substring throws
                // StringIndexOutOfBoundsException.
                return name.substring(0, prefixLength).compareTo(otherFile.getName().substring(0, prefixLength));
            }
            case 13: {
                Integer value = (Integer) first;
                Integer otherValue = (Integer) second;
                ValueOrdering<Integer> valueOrdering = AudioCapabilities.VALUE_ORDERING;
                // -1 sorts before any other value
                if (value.intValue() == -1) {
                    if (otherValue.intValue() == -1) {
                        return 0;
                    }
                } else if (otherValue.intValue() == -1) {
                    return 1;
                } else {
                    // Two values that are not -1 ascend by their difference.
                    return value.intValue() - otherValue.intValue();
                }
                return -1;
            }
            case 14: {
                AudioCapabilities.Entry entry = (AudioCapabilities.Entry) ((List) first).get(0);
                AudioCapabilities.Entry otherEntry = (AudioCapabilities.Entry) ((List) second).get(0);
                // Ascending by the score of each list's first element. An empty list throws on
                // get(0).
                return Integer.compare(entry.score, otherEntry.score);
            }
            case 15: {
                List list = (List) first;
                List otherList = (List) second;
                // Compares the maximum of each list under type 18 through compareTracks, then the
                // two list sizes, then the maximum of each list under type 19, comparing those two
                // with type 19 as well.
                return CompareChain.ACTIVE.classify(((AudioCapabilities.Track) null).compareTracks((AudioCapabilities.Track) Collections.max(list, new SwitchComparator(18)), (AudioCapabilities.Track) Collections.max(otherList, new SwitchComparator(18)))).compareInts(list.size(), otherList.size()).compareWith((AudioCapabilities.Track) Collections.max(list, new SwitchComparator(19)), (AudioCapabilities.Track) Collections.max(otherList, new SwitchComparator(19)), new SwitchComparator(19)).result();
            }
            case 16:
                // The greatest element of each list by natural order is found and those two are
                // compared. An empty list makes Collections.max throw NoSuchElementException.
                return ((AudioCapabilities.Candidate) Collections.max((List) first)).compareTo((AudioCapabilities.Candidate) Collections.max((List) second));
            case 17:
                // Only the first element of each list takes part.
                return ((AudioCapabilities.Selection) ((List) first).get(0)).compareTo((AudioCapabilities.Selection) ((List) second).get(0));
            case 18:
                return ((AudioCapabilities.Track) null).compareTracks((AudioCapabilities.Track) first, (AudioCapabilities.Track) second);
            case 19: {
                AudioCapabilities.Track track = (AudioCapabilities.Track) first;
                AudioCapabilities.Track otherTrack = (AudioCapabilities.Track) second;
                boolean withinLimits = track.withinLimits;
                int secondaryScore = track.secondaryScore;
                // If the first track is outside its limits or capabilities, both score comparisons
                // use the reversed ValueOrdering.
                ValueOrdering ordering = (!withinLimits || !track.withinCapabilities) ? AudioCapabilities.VALUE_ORDERING.reverse() : AudioCapabilities.VALUE_ORDERING;
                track.settings.getClass();
                CompareChain chain = CompareChain.ACTIVE.compareBooleans(track.preferred, otherTrack.preferred).compareWith(track.primaryScore, otherTrack.primaryScore, ordering);
                // The match score is compared only when the first track has both matchRequested
                // and matchAllowed set.
                if (track.matchRequested && track.matchAllowed) {
                    chain = chain.compareInts(track.matchScore, otherTrack.matchScore);
                }
                // The final order of keys is preferred, primary score, the optional match score,
                // flagged, then secondary score.
                return chain.compareBooleans(track.flagged, otherTrack.flagged).compareWith(secondaryScore, otherTrack.secondaryScore, ordering).result();
            }
            case 20: {
                StoredFile storedFile = (StoredFile) first;
                StoredFile otherStoredFile = (StoredFile) second;
                int zeroValue = FileRepository.ZERO_VALUE;
                long timestamp = storedFile.timestamp;
                long otherTimestamp = otherStoredFile.timestamp;
                // The newer timestamp sorts first: 1 when first is older, 0 when the two are
                // equal, and -1 when first is newer.
                if (timestamp < otherTimestamp) {
                    return 1;
                }
                if (timestamp <= otherTimestamp) {
                    return 0;
                }
                return -1;
            }
            case 21: {
                byte[] bytes = (byte[]) first;
                byte[] otherBytes = (byte[]) second;
                if (bytes.length != otherBytes.length) {
                    // The shorter array sorts first whatever its contents.
                    return bytes.length - otherBytes.length;
                }
                for (int index = 0; index < bytes.length; index++) {
                    if (bytes[index] != otherBytes[index]) {
                        // Bytes compare as signed values at the first difference, so -128 sorts
                        // before 127.
                        return bytes[index] - otherBytes[index];
                    }
                }
                return 0;
            }
            case 22:
                // Ascending by position.
                return Intrinsics.compare(((PositionedItem) first).position, ((PositionedItem) second).position);
            case 23: {
                SpanRange range = (SpanRange) first;
                SpanRange otherRange = (SpanRange) second;
                // The shorter span, measured as end minus start, sorts first.
                return (range.end - range.start) - (otherRange.end - otherRange.start);
            }
            case 24: {
                LayoutItem item = (LayoutItem) first;
                LayoutItem otherItem = (LayoutItem) second;
                LayoutItem.Companion companion = LayoutItem.companion;
                float zIndex = item.nodes.outerCoordinator.zIndex;
                float otherZIndex = otherItem.nodes.outerCoordinator.zIndex;
                // The lower zIndex sorts first. Equal zIndex values fall back to ascending
                // placeOrder.
                return zIndex == otherZIndex ? Intrinsics.compare(item.placeOrder(), otherItem.placeOrder()) : Float.compare(zIndex, otherZIndex);
            }
            case 25:
                // Ascending by index.
                return Intrinsics.compare(((IndexedEntry) first).getIndex(), ((IndexedEntry) second).getIndex());
            case 26:
                return MvpDelegate.a((PresenterField) first, (PresenterField) second);
            case 27:
                // Ascending by option id.
                return ((Config.Option) first).getId().compareTo(((Config.Option) second).getId());
            case 28:
                // Ascending by key.
                return ((KeyedEntries.Entry) first).key().compareTo(((KeyedEntries.Entry) second).key());
            default:
                // Every other type, including negative ones, sorts ascending by order.
                return ((OrderedRegistry.Entry) first).order - ((OrderedRegistry.Entry) second).order;
        }
    }
}
