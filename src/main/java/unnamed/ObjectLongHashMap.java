/*
 * Keeps keys and long values in parallel arrays, with one control byte per slot packed eight to a
 * long. indexOf compares a 7-bit hash tag against a whole group of eight control bytes at once,
 * then confirms by key equality. equals, hashCode and toString share one scan that reads only
 * slots whose control byte has its high bit clear. Slot indexes for keys, values and control bytes
 * are all masked by mask.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Open-addressing hash map from object keys to primitive long values.
 */
public abstract class ObjectLongHashMap<K> {
    public int size;
    public long[] controlBytes = fg9.a;
    public Object[] keys = qid.d;
    public long[] values = w26.a;
    public int mask;

    public ObjectLongHashMap(DefaultConstructorMarker marker) {}

    public final int indexOf(K key) {
        // The key hash is scrambled by a fixed multiplier and folded with its own 16-bit shift. A
        // null key hashes to 0 and is stored like any other key.
        int h1 = key != null ? key.hashCode() * -862048943 : 0;
        int hash = h1 ^ (h1 << 16);
        int h2 = hash & 0x7f;
        int mask = this.mask;
        int probeOffset = 0;
        // The low 7 bits of the hash become the slot tag h2, and the remaining bits choose the
        // first probe position.
        int probeStart = hash >>> 7;
        long h2BroadCast;
        // Multiplying by 0x0101010101010101 copies h2 into all eight bytes, so one XOR tests every
        // slot in the group.
        h2BroadCast = 0x0101010101010101L * h2;

        while (true) {
            int probeIndex = probeStart & mask;

            long controlBytesChunk = controlBytes[probeIndex >> 3];
            long shift = (probeIndex & 7) << 3;

            // Joins two longs so the eight bytes can start at any slot. When shift is 0, the mask
            // -shift >> 63 is 0 and drops the second word, because Java treats a shift by 64 as a
            // shift by 0.
            controlBytesChunk = controlBytesChunk >>> shift | controlBytes[(probeIndex >> 3) + 1] << (64 - shift) & -shift >> 63;
            long y = controlBytesChunk ^ h2BroadCast;

            // Find which elements have our control matching h2
            long hi = (y - 0x0101010101010101L) & ~y & 0x8080808080808080L;

            // Check every matching element of the group
            while (hi != 0L) {
                // The lowest set bit marks a candidate byte; bit 23, for example, gives byte 2 and
                // so slot probeIndex + 2. A tag match can be a false positive, which the key
                // comparison filters out.
                int element = (probeIndex + (Long.numberOfTrailingZeros(hi) >> 3)) & mask;
                if (Intrinsics.areEqual(keys[element], key)) {
                    return element;
                }
                hi &= hi - 1L;
            }

            // Stop probing once the group contains an empty slot
            if ((controlBytesChunk & (~controlBytesChunk << 6) & 0x8080808080808080L) != 0) {
                return -1;
            }

            probeOffset += 8;
            // The step grows by 8 each round, so groups are tried at offsets 8, 24, 48 and so on.
            // The loop ends only on a match or on a group holding an empty marker.
            probeStart = probeIndex + probeOffset;
        }
    }


    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ObjectLongHashMap map) {
            // With equal sizes, it is enough that every entry here is found in map with the same
            // value.
            if (map.size != this.size) {
                return false;
            }

            Object[] k = keys;
            long[] vs = values;

            long[] c = controlBytes;
            int max = c.length - 2;
            for (int i = 0; i <= max; i++) {
                long ichunk = c[i];
                // Skips a word whose eight bytes all have the high bit set and bit 0 clear, since
                // none of those slots holds an entry.
                if ((ichunk & ~(ichunk << 7) & 0x8080808080808080L) != 0x8080808080808080L) {
                    int bitIndex = 0;
                    // Gives 7 for the last word and 8 for every earlier one: for the last word, i
                    // - max is 0 and ~0 >>> 31 is 1.
                    int count = 8 - (~(i - max) >>> 31);
                    while (bitIndex < count) {
                        if ((ichunk & 0xFF) < 128) {
                            int index = (i << 3) + bitIndex;
                            Object key = k[index];
                            long value = vs[index];
                            int otherIndex = map.indexOf(key);
                            if (otherIndex < 0 || value != map.values[otherIndex]) {
                                return false;
                            }
                        }
                        ichunk = ichunk >> 8;
                        bitIndex++;
                    }
                    if (count != 8) break;
                }
                if (i == max) break;
            }

            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object[] k = keys;
        long[] vs = values;

        int hash = 0;
        eachIndex:
        {
            Object[] keys = k;
            long[] values = vs;

            long[] c = controlBytes;
            int max = c.length - 2;
            for (int i = 0; i <= max; i++) {
                long ichunk = c[i];
                if ((ichunk & ~(ichunk << 7) & 0x8080808080808080L) != 0x8080808080808080L) {
                    int bitIndex = 0;
                    int count = 8 - (~(i - max) >>> 31);
                    while (bitIndex < count) {
                        if ((ichunk & 0xFF) < 128) {
                            int index = (i << 3) + bitIndex;
                            Object key = keys[index];
                            long value = values[index];
                            // Summing per-entry hashes makes the result independent of slot order.
                            hash += (key != null ? key.hashCode() : 0) ^ Long.hashCode(value);
                        }
                        ichunk = ichunk >> 8;
                        bitIndex++;
                    }

                    if (count != 8) break eachIndex;
                }
                if (i == max) break;
            }
        }

        return hash;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }

        StringBuilder sb = new StringBuilder().append('{');
        int written = 0;

        eachIndex:
        {
            StringBuilder s = sb;

            Object[] k = keys;
            long[] vs = values;

            long[] c = controlBytes;
            int max = c.length - 2;
            for (int i = 0; i <= max; i++) {
                long ichunk = c[i];
                if ((ichunk & ~(ichunk << 7) & 0x8080808080808080L) != 0x8080808080808080L) {
                    int bitIndex = 0;
                    int count = 8 - (~(i - max) >>> 31);
                    while (bitIndex < count) {
                        if ((ichunk & 0xFF) < 128) {
                            int index = (i << 3) + bitIndex;
                            Object key = k[index];
                            long value = vs[index];
                            // A key that is the map itself prints as (this) instead of recursing
                            // into this toString.
                            s.append(key == this ? "(this)" : key);
                            s.append("=").append(value);
                            written++;
                            // The separator is written only while fewer than size entries are
                            // printed, giving {a=1, b=2}.
                            if (written < size) {
                                s.append(",").append(" ");
                            }
                        }
                        ichunk = ichunk >> 8;
                        bitIndex++;
                    }

                    if (count != 8) break eachIndex;
                }
                if (i == max) break;
            }
        }
        return sb.append('}').toString();
    }
}
