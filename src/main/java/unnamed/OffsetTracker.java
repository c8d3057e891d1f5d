/*
 * Keeps a running offset for each item in a list of spans and adjusts those offsets when one item
 * changes size. The constructor lays the items out back to back and indexes them by id, and
 * resizeItem later shifts the entries placed after the resized one. A second index, keyed by item
 * type or by type plus key, is built only when lazyIndex is first read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetTracker {
    public final ArrayList offsets;
    public final MutableIntObjectMap<OffsetEntry> offsetMap;
    public final List<ItemSpec> items;
    public final int startIndex;
    public final Lazy lazyIndex;
    public int lastIndex;

    public OffsetTracker(List<ItemSpec> items, int startIndex) {
        this.items = items;
        this.startIndex = startIndex;
        // A negative start index throws IllegalArgumentException before any indexing is done.
        if (startIndex < 0) {
            Intrinsics.throwIllegalArgument("Invalid start index");
        }
        this.offsets = new ArrayList();
        MutableIntObjectMap<OffsetEntry> result = new MutableIntObjectMap<>(0, 1, null);
        int index = 0;
        for (int i = 0; i < items.size(); i++) {
            ItemSpec spec = this.items.get(i);
            // Each offset is the sum of the earlier spans: spans 2, 3, 1 give offsets 0, 2, 5; a
            // repeated id keeps only its last entry.
            result.put(spec.id, new OffsetEntry(i, index, spec.span));
            index += spec.span;
        }
        offsetMap = result;

        lazyIndex = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                List list = items;
                FlowFactory entries = new FlowFactory(list.size());
                for (int i = 0; i < list.size(); i++) {
                    ItemSpec spec = (ItemSpec) list.get(i);
                    // Items with a key are indexed by the pair of type and key, others by type
                    // alone, so a later keyless item of the same type replaces an earlier one.
                    Object key = spec.key != null ? new JoinedKey(Integer.valueOf(spec.type), spec.key) : Integer.valueOf(spec.type);
                    MapBuilder.set(entries, key, spec);
                }
                return new MapBuilder(entries);
            }
        });
    }

    public final boolean resizeItem(int key, int newSize) {
        IntObjectMap map = this.offsetMap;
        OffsetEntry entry = (OffsetEntry) map.get(key);
        // An unknown id changes nothing and returns false.
        if (entry == null) {
            return false;
        }
        int smallerKeys = entry.offset;
        int delta = newSize - entry.size;
        entry.size = newSize;
        if (delta != 0) {
            // Walk the occupied slots of the map and shift every later offset by the size change.
            Object[] vals = map.values;
            long[] metas = map.metadata;
            int lastIndex = metas.length - 2;
            if (lastIndex >= 0) {
                int i = 0;
                while (true) {
                    long w = metas[i];
                    if ((((~w) << 7) & w & -9187201950435737472L) != -9187201950435737472L) {
                        // Groups before the last one scan all 8 slots; the last group scans 7 and
                        // then ends the loop.
                        int i2 = 8 - ((~(i - lastIndex)) >>> 31);
                        for (int j = 0; j < i2; j++) {
                            // A control byte below 128 marks an occupied slot.
                            if ((w & 255) < 128) {
                                int index = (i << 3) + j;
                                OffsetEntry entry2 = (OffsetEntry) vals[index];
                                int offset = entry2.offset;
                                // Entries at or after the resized one move by delta: with offsets
                                // 0, 2, 5 and the middle span going from 3 to 5, the last offset
                                // becomes 7. A shift that would make an offset negative is
                                // skipped.
                                if (offset >= smallerKeys && entry2 != entry && (offset = offset + delta) >= 0) {
                                    entry2.offset = offset;
                                }
                            }
                            w >>= 8;
                        }
                        if (i2 != 8) {
                            break;
                        }
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        }
        return true;
    }
}
