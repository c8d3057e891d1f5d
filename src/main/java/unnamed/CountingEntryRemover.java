package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Counts entries per key derived by the source and removes every entry of a key
 * that already has seven.
 */
public final class CountingEntryRemover implements fja {

    public final xq5 source;
    public final qs6<Object> counts;

    public CountingEntryRemover(xq5 source) {
        this.source = source;

        counts = z17.a();
    }

    @Override
    public final void a(fja.a listener) {
        qs6<Object> counts = this.counts;
        // The counts are cleared on every pass, so the limit applies within one pass only.
        counts.c();

        jd7 storage = listener.a;
        Object[] keys = storage.b;
        long[] links = storage.c;

        int next;
        // The chain starts at storage.e and ends at Integer.MAX_VALUE.
        for (int index = storage.e; index != Integer.MAX_VALUE; index = next) {
            // Read the link before a possible removal of the current entry.
            next = (int) (links[index] >> 31 & 0x7fffffffL);

            Object key = keys[index];
            Object groupKey = source.b(key);

            final int countsIndex = counts.a(groupKey);
            int count;
            if (countsIndex >= 0) {
                count = counts.c[countsIndex];
            } else {
                count = 0;
            }
            // The first seven entries of each group, in chain order, are kept, and every later
            // entry is removed.
            if (count == 7) {
                listener.remove(key);
            } else {
                count++;
                counts.h(count, groupKey);
            }
        }
    }

    @Override
    public final boolean b(Object o1, Object o2) {
        xq5 keySource = source;
        return Intrinsics.areEqual(keySource.b(o1), keySource.b(o2));
    }
}
