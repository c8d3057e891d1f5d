/*
 * Gives a map entry whose key and value are copied from the owner's current entry at construction.
 * Its setValue writes through to the owner's map only while the map's modCount still matches the
 * owner's expectedModCount.
 */
package unnamed;

import java.util.Map;

public final class EntryOwnerEntry implements Map.Entry<Object, Object>, KMutableEntryMarker {
    public final Object key;
    public final EntryOwner<Object, Object> owner;
    public Object value;

    public EntryOwnerEntry(EntryOwner<Object, Object> entryOwner) {
        this.owner = entryOwner;
        Map.Entry<? extends Object, ? extends Object> entry = entryOwner.entry;
        entry.getClass();
        this.key = entry.getKey();
        Map.Entry<? extends Object, ? extends Object> entry2 = entryOwner.entry;
        entry2.getClass();
        this.value = entry2.getValue();
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        EntryOwner<Object, Object> entryOwner = this.owner;
        MutableMapImpl<Object, Object> mutableMapImpl = entryOwner.map;
        // A differing modCount means the map changed after the owner recorded expectedModCount, so
        // the write is refused through throwConcurrentModification.
        if (mutableMapImpl.builder().modCount == entryOwner.expectedModCount) {
            Object obj2 = this.value;
            mutableMapImpl.put(this.key, obj);
            // The cached value is updated after the put, and the old cached value, not the map's,
            // is returned.
            this.value = obj;
            return obj2;
        }
        ConcurrentModification.throwConcurrentModification();
        return null;
    }
}
