package unnamed;

public final class ArrayMapEntryIterator<K, V> extends ArrayIteratorBase {
    public final ArrayBackedMap<K, V> map;

    public ArrayMapEntryIterator(ArrayBackedMap<K, V> map) {
        super();
        map.getClass();
        this.map = map;
    }

    // Keys and values sit side by side in the array, so each entry takes two slots.
    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 2;
        Object[] entries = this.array;
        // The index must be even and leave room for the value slot. Each call returns a new entry
        // bound to this map.
        return new HashMapEntry(this.map, entries[i], entries[i + 1]);
    }
}
