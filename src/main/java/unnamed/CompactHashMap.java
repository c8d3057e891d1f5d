/*
 * Hash map that keeps keys, values and one link word per entry in parallel arrays filled densely
 * from slot 0, with a separate bucket table whose slots point at 1-based entry indexes chained
 * through the low bits of each link word. put allocates everything lazily on first use and grows
 * the table and the arrays. Once a bucket chain reaches nine entries, put swaps the whole store
 * for a LinkedHashMap delegate kept in table, after which each public operation forwards to it.
 * remove fills the freed slot with the last entry, so slot order changes. metadata holds the table
 * size and a modification count shared by all mutators.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class CompactHashMap extends AbstractMap<Object, Object> implements Serializable {
    /**
     * Sentinel returned by removeEntry when the key is missing, so that absence can be told apart
     * from a key whose stored value is null.
     */
    public static final Object ABSENT = new Object();

    /**
     * Null before allocation. After allocation it is a bucket array (clear handles byte[], short[]
     * and int[]) whose slots hold 1-based entry indexes, with 0 meaning empty. After conversion it
     * holds the Map delegate instead.
     */
    @CheckForNull
    public transient Object table;

    /**
     * Per-entry word: the bits above the mask hold the high bits of the key's hash, and the bits
     * under the mask hold the 1-based index of the next entry in the same bucket, with 0 ending
     * the chain.
     */
    @CheckForNull
    public transient int[] entries;

    @CheckForNull
    public transient Object[] keys;

    @CheckForNull
    public transient Object[] values;
    /**
     * Count of live entries in the arrays. It is not maintained while a delegate is in use, where
     * size() asks the delegate instead.
     */
    public transient int size;

    /**
     * The key, entry and value views are created on first request and then reused for later calls.
     */
    @CheckForNull
    public transient KeySetView keySetView;

    @CheckForNull
    public transient EntrySetView entrySetView;

    @CheckForNull
    public transient MapValuesCollection valuesView;

    // Before allocation this holds the expected size; afterwards the low 5 bits hold
    // log2 of the hash table size and the upper bits count modifications.
    public transient int metadata = Math.min(Math.max(12, 1), 1073741823);

    /**
     * Only put allocates a table, and a delegate stored in table also counts as initialized.
     */
    public final boolean isUninitialized() {
        return this.table == null;
    }

    /**
     * Each require accessor fails with a NullPointerException through getClass when its array is
     * null, which is the case before allocation and after conversion to a delegate.
     */
    public final int[] requireEntries() {
        int[] entries = this.entries;
        entries.getClass();
        return entries;
    }

    public final Object[] requireKeys() {
        Object[] keys = this.keys;
        keys.getClass();
        return keys;
    }

    public final Object[] requireValues() {
        Object[] values = this.values;
        values.getClass();
        return values;
    }

    @Override // java.util.AbstractMap, java.util.Map
    @CheckForNull
    public final Object get(@CheckForNull Object key) {
        // Once a delegate exists it answers alone. Otherwise indexOf finds the slot, and the value
        // comes from the parallel values array.
        Map<Object, Object> delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.get(key);
        }
        int index = indexOf(key);
        if (index == -1) {
            return null;
        }
        return (Object) requireValues()[index];
    }

    @Override // java.util.AbstractMap, java.util.Map
    @CheckForNull
    public final Object put(Object key, Object value) {
        // Worked example with the default expected size 12: sizeParam is 13, highestOneBit gives
        // 8, and 13 exceeds 8, so buckets becomes 16. That gives a mask of 15 and arrays of 12
        // slots.
        if (isUninitialized()) {
            Checks.checkState("Arrays already allocated", isUninitialized());
            int expectedSize = this.metadata;
            int sizeParam = Math.max(expectedSize + 1, 2);
            int buckets = Integer.highestOneBit(sizeParam);
            int threshold = (int) (buckets * 1.0d);
            if (sizeParam > threshold) {
                int buckets2 = buckets + buckets;
                buckets = buckets2 <= 0 ? 1073741824 : buckets2;
            }
            int buckets3 = Math.max(4, buckets);
            this.table = CompactTables.createTable(buckets3);
            // The low five bits become log2 of the bucket count (16 gives 4), while the bits above
            // them are kept as they were.
            this.metadata = ((32 - Integer.numberOfLeadingZeros(buckets3 - 1)) & 31) | (this.metadata & (-32));
            this.entries = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
        }
        Map<Object, Object> delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.put(key, value);
        }
        int[] entries = requireEntries();
        Object[] keys = requireKeys();
        Object[] values = requireValues();
        // The new entry goes into the first unused slot, and newSize doubles as its 1-based link
        // value.
        int newEntryIndex = this.size;
        int newSize = newEntryIndex + 1;
        int hash = MiscUtils.murmurHash(key);
        int mask = getHashMask();
        int tableIndex = hash & mask;
        Object table = this.table;
        Objects.requireNonNull(table);
        int next = CompactTables.tableGet(tableIndex, table);
        // An empty bucket either triggers a resize, which links the new entry itself, or takes the
        // new entry as its head.
        if (next == 0) {
            if (newSize > mask) {
                // Small tables grow fourfold and larger ones twofold: mask 15 becomes a 64-bucket
                // table, and mask 63 a 128-bucket table. Growing whenever the count would exceed
                // the mask keeps the load near one entry per bucket.
                int newCapacity = (mask < 32 ? 4 : 2) * (mask + 1);
                mask = resizeTable(mask, newCapacity, hash, newEntryIndex);
            } else {
                CompactTables.tableSet(tableIndex, newSize, table);
            }
        } else {
            // The stored hash bits above the mask are compared before equals is called, which
            // rejects most non-matching keys cheaply.
            int hashPrefix = ~mask;
            int hashSuffix = hash & hashPrefix;
            int bucketLength = 0;
            while (true) {
                int entryIndex = next - 1;
                int entry = entries[entryIndex];
                int entryHashPrefix = entry & hashPrefix;
                // An existing key keeps its slot and only its value is replaced, so size and the
                // modification count stay unchanged.
                if (entryHashPrefix == hashSuffix && AppUtils.equalsNullSafe(key, keys[entryIndex])) {
                    Object oldValue = values[entryIndex];
                    values[entryIndex] = value;
                    return oldValue;
                }
                // The low bits give the next 1-based index in the chain, and 0 marks this entry as
                // the tail.
                int next2 = entry & mask;
                bucketLength++;
                if (next2 == 0) {
                    // A too long bucket chain switches the map to a LinkedHashMap delegate.
                    if (bucketLength >= 9) {
                        // The delegate is sized to the current bucket count with load factor 1.0
                        // and filled in slot order.
                        Map<Object, Object> linkedHashMap = new LinkedHashMap<>(getHashMask() + 1, 1.0f);
                        int entryIndex2 = isEmpty() ? -1 : 0;
                        while (entryIndex2 >= 0) {
                            linkedHashMap.put(requireKeys()[entryIndex2], requireValues()[entryIndex2]);
                            entryIndex2++;
                            if (entryIndex2 >= this.size) {
                                entryIndex2 = -1;
                            }
                        }
                        // Once the delegate is stored in table and the arrays are dropped,
                        // delegateOrNull returns it from then on. size is left as it was because
                        // size() now asks the delegate.
                        this.table = linkedHashMap;
                        this.entries = null;
                        this.keys = null;
                        this.values = null;
                        // Adding 32 bumps the modification count without touching the five mask
                        // bits below it.
                        this.metadata += 32;
                        return linkedHashMap.put(key, value);
                    }
                    // At the tail, the table grows if needed. Otherwise the tail's link bits are
                    // pointed at the new entry while its hash bits are kept.
                    if (newSize > mask) {
                        int numTableEntries = mask + 1;
                        int newCapacity = (mask < 32 ? 4 : 2) * numTableEntries;
                        mask = resizeTable(mask, newCapacity, hash, newEntryIndex);
                        break;
                    }
                    entries[entryIndex] = (newSize & mask) | entryHashPrefix;
                    break;
                }
                next = next2;
            }
        }
        // The entry arrays grow by about half and the new length is forced odd: 12 slots become 6
        // + 12 = 18, then 18 | 1 = 19, capped at 1073741823.
        int entriesSize = requireEntries().length;
        if (newSize > entriesSize) {
            int newCapacity = Math.min(1073741823, (Math.max(1, entriesSize >>> 1) + entriesSize) | 1);
            if (newCapacity != entriesSize) {
                this.entries = Arrays.copyOf(requireEntries(), newCapacity);
                this.keys = Arrays.copyOf(requireKeys(), newCapacity);
                this.values = Arrays.copyOf(requireValues(), newCapacity);
            }
        }
        int hashSuffix2 = ~mask;
        int indexSmear = hash & hashSuffix2;
        // The new entry is always a chain tail on every path above, so its link bits are 0 and
        // only its hash bits above the mask are stored.
        requireEntries()[newEntryIndex] = indexSmear;
        requireKeys()[newEntryIndex] = key;
        requireValues()[newEntryIndex] = value;
        this.size = newSize;
        this.metadata += 32;
        return null;
    }

    /**
     * Rebuilds the bucket table at newCapacity. The entry being inserted is linked first; each
     * rehashed entry is then pushed onto the head of its new bucket, so the inserted entry ends up
     * as the tail. Returns the new mask.
     */
    public final int resizeTable(int mask, int newCapacity, int targetHash, int targetEntryIndex) {
        Object newTable = CompactTables.createTable(newCapacity);
        int newMask = newCapacity - 1;
        if (targetEntryIndex != 0) {
            CompactTables.tableSet(targetHash & newMask, targetEntryIndex + 1, newTable);
        }
        Object table = this.table;
        Objects.requireNonNull(table);
        int[] entries = requireEntries();
        for (int tableIndex = 0; tableIndex <= mask; tableIndex++) {
            int next = CompactTables.tableGet(tableIndex, table);
            while (next != 0) {
                int entryIndex = next - 1;
                int entry = entries[entryIndex];
                // The full hash is rebuilt from the stored high bits plus the old bucket index,
                // which equals the hash's low bits. For example, with mask 15, stored bits 0x30
                // found in bucket 5 give 0x35.
                int hash = (entry & (~mask)) | tableIndex;
                int nextIndex = hash & newMask;
                int next2 = CompactTables.tableGet(nextIndex, newTable);
                CompactTables.tableSet(nextIndex, next, newTable);
                // The moved entry becomes the head of its new bucket, linking to the previous
                // head, and it now stores the hash bits above the new mask.
                entries[entryIndex] = ((~newMask) & hash) | (next2 & newMask);
                // The next link comes from the word read before that word was rewritten.
                next = entry & mask;
            }
        }
        this.table = newTable;
        // log2 of the new bucket count goes into the low five bits, so mask 63 gives 6, while the
        // count bits above are kept.
        this.metadata = ((32 - Integer.numberOfLeadingZeros(newMask)) & 31) | (this.metadata & (-32));
        return newMask;
    }

    @Override // java.util.AbstractMap, java.util.Map
    @CheckForNull
    public final Object remove(@CheckForNull Object key) {
        Map<Object, Object> delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.remove(key);
        }
        // removeEntry reports a missing key with ABSENT, and remove turns that into null, the same
        // answer it gives for a key whose value was null.
        Object oldValue = removeEntry(key);
        if (oldValue == ABSENT) {
            return null;
        }
        return oldValue;
    }

    public final Object removeEntry(@CheckForNull Object key) {
        if (isUninitialized()) {
            return ABSENT;
        }
        int mask = getHashMask();
        Object table = this.table;
        Objects.requireNonNull(table);
        int index = CompactTables.remove(key, null, mask, table, requireEntries(), requireKeys(), null);
        // A result of -1 from CompactTables.remove is treated as not found. Any other result is
        // the slot whose value is returned and then refilled.
        if (index == -1) {
            return ABSENT;
        }
        Object oldValue = requireValues()[index];
        // moveLastEntry must run before size is decremented, because it locates the last slot
        // through size().
        moveLastEntry(index, mask);
        this.size--;
        this.metadata += 32;
        return oldValue;
    }

    /**
     * Keeps the arrays dense by copying the last slot's key, value and link word into dstIndex and
     * clearing the old slot. Whichever link pointed at the last slot, either the bucket head or a
     * predecessor's low bits, is then redirected to dstIndex + 1. When dstIndex is the last slot
     * itself, that slot is simply cleared.
     */
    public final void moveLastEntry(int dstIndex, int mask) {
        Object table = this.table;
        Objects.requireNonNull(table);
        int[] entries = requireEntries();
        Object[] keys = requireKeys();
        Object[] values = requireValues();
        // Table slots and chain links are 1-based, so the last entry is linked as srcIndex.
        int srcIndex = size();
        int srcIndex2 = srcIndex - 1;
        if (dstIndex < srcIndex2) {
            Object key = keys[srcIndex2];
            keys[dstIndex] = key;
            values[dstIndex] = values[srcIndex2];
            keys[srcIndex2] = null;
            values[srcIndex2] = null;
            entries[dstIndex] = entries[srcIndex2];
            entries[srcIndex2] = 0;
            // The moved key's bucket is found again from its hash, because the table keeps no back
            // links.
            int hash = MiscUtils.murmurHash(key);
            int tableIndex = hash & mask;
            int next = CompactTables.tableGet(tableIndex, table);
            if (next == srcIndex) {
                CompactTables.tableSet(tableIndex, dstIndex + 1, table);
                return;
            }
            while (true) {
                int entryIndex = next - 1;
                int entry = entries[entryIndex];
                int nextIndex = entry & mask;
                if (nextIndex == srcIndex) {
                    // Only the predecessor's link bits change; its hash bits are kept.
                    entries[entryIndex] = ((dstIndex + 1) & mask) | (entry & (~mask));
                    return;
                }
                next = nextIndex;
            }
        } else {
            keys[dstIndex] = null;
            values[dstIndex] = null;
            entries[dstIndex] = 0;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        // With nothing allocated there is nothing to clear, and the modification count stays as it
        // is.
        if (isUninitialized()) {
            return;
        }
        this.metadata += 32;
        Map<Object, Object> delegate = delegateOrNull();
        if (delegate != null) {
            // With a delegate, the map returns to the uninitialized state, using the old size (at
            // least 3) as the expected size, so the next put allocates arrays sized for it.
            this.metadata = Math.min(Math.max(size(), 3), 1073741823);
            delegate.clear();
            this.table = null;
            this.size = 0;
            return;
        }
        // Only slots below size can be in use, so the fills stop there. Keys and values are nulled
        // so they are no longer referenced, while the arrays and the mask are kept.
        Arrays.fill(requireKeys(), 0, this.size, (Object) null);
        Arrays.fill(requireValues(), 0, this.size, (Object) null);
        Object table = this.table;
        Objects.requireNonNull(table);
        // An empty bucket is 0 whichever element width the table uses.
        if (table instanceof byte[]) {
            Arrays.fill((byte[]) table, (byte) 0);
        } else if (table instanceof short[]) {
            Arrays.fill((short[]) table, (short) 0);
        } else {
            Arrays.fill((int[]) table, 0);
        }
        Arrays.fill(requireEntries(), 0, this.size, 0);
        this.size = 0;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        Map<Object, Object> delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.size();
        }
        return this.size;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(@CheckForNull Object key) {
        Map<Object, Object> delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.containsKey(key);
        }
        return indexOf(key) != -1;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsValue(@CheckForNull Object value) {
        Map<Object, Object> delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.containsValue(value);
        }
        // Values have no index, so the live slots are scanned one by one.
        for (int i = 0; i < this.size; i++) {
            if (AppUtils.equalsNullSafe(value, requireValues()[i])) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set keySet() {
        KeySetView result = this.keySetView;
        if (result == null) {
            KeySetView result2 = new KeySetView(this);
            this.keySetView = result2;
            return result2;
        }
        return result;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        EntrySetView result = this.entrySetView;
        if (result == null) {
            EntrySetView result2 = new EntrySetView(this);
            this.entrySetView = result2;
            return result2;
        }
        return result;
    }

    @CheckForNull
    public final Map delegateOrNull() {
        Object obj = this.table;
        if (obj instanceof Map) {
            return (Map) obj;
        }
        return null;
    }

    public final int getHashMask() {
        // The low five bits of metadata give log2 of the bucket count, so 4 gives mask 15. The
        // result is only meaningful after allocation.
        return (1 << (this.metadata & 31)) - 1;
    }

    public final int indexOf(@CheckForNull Object key) {
        if (isUninitialized()) {
            return -1;
        }
        int hash = MiscUtils.murmurHash(key);
        int mask = getHashMask();
        Object table = this.table;
        Objects.requireNonNull(table);
        // The bucket head is a 1-based entry index, and 0 means the bucket is empty.
        int next = CompactTables.tableGet(hash & mask, table);
        if (next == 0) {
            return -1;
        }
        // Hash bits above the mask are matched first and equals second, walking the chain until a
        // zero link.
        int hashPrefix = hash & (~mask);
        do {
            int entryIndex = next - 1;
            int entry = requireEntries()[entryIndex];
            if ((entry & (~mask)) == hashPrefix && AppUtils.equalsNullSafe(key, requireKeys()[entryIndex])) {
                return entryIndex;
            }
            next = entry & mask;
        } while (next != 0);
        return -1;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        MapValuesCollection result = this.valuesView;
        if (result == null) {
            MapValuesCollection result2 = new MapValuesCollection(this);
            this.valuesView = result2;
            return result2;
        }
        return result;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Every field is transient, so the stream carries the size followed by each key and value.
        // Delegate entries are written in the delegate's iteration order.
        stream.defaultWriteObject();
        stream.writeInt(size());
        Map<Object, Object> delegate = delegateOrNull();
        if (delegate != null) {
            for (Map.Entry<Object, Object> entry : delegate.entrySet()) {
                stream.writeObject(entry.getKey());
                stream.writeObject(entry.getValue());
            }
            return;
        }
        for (int i = 0; i < this.size; i++) {
            stream.writeObject(requireKeys()[i]);
            stream.writeObject(requireValues()[i]);
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        int elementCount = stream.readInt();
        // The count becomes the expected size, at least 1 and capped, so the first put allocates
        // arrays of that length. The pairs are then re-inserted through put, which rebuilds the
        // table.
        this.metadata = Math.min(Math.max(elementCount, 1), 1073741823);
        for (int i = 0; i < elementCount; i++) {
            Object key = stream.readObject();
            Object value = stream.readObject();
            put(key, value);
        }
    }
}
