/*
 * Works as a mutable map over a persistent hash trie, starting from an ImmutableHashMap's root and
 * size. Mutations replace root through Node operations that receive this map. put and remove(key)
 * clear operationResult before the call and return whatever it holds after. setRoot drops the
 * cached snapshot whenever the root changes, and buildSnapshot rebuilds and caches an
 * ImmutableHashMap on demand, creating a new ownership token each time. updateSize records size
 * changes and increments both change counters.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SnapshotBackedMap<K, V> extends BaseMap<K, V> implements Map {
    public static final int INITIAL;
    /**
     * Cleared to null before put and remove(key), and returned to their callers afterwards.
     */
    public V operationResult;
    public int modCount;
    public int changeCount;
    public ImmutableHashMap<K, V> snapshot;
    /**
     * Replaced by a fresh token in the constructor and on each snapshot build.
     */
    public OwnershipToken ownership;
    public Node<K, V> root;
    public int size;

    static {
        INITIAL = 0;
    }

    public SnapshotBackedMap(ImmutableHashMap<K, V> map) {
        super();
        this.snapshot = map;
        this.ownership = new OwnershipToken();
        this.root = map.root;
        this.size = map.size;
    }

    @Override
    public final Set<Map.Entry<K, V>> getEntries() {
        return new EntrySet<>(this);
    }

    @Override
    public final Set<K> getKeys() {
        return new KeySet<>(this);
    }

    @Override
    public final void clear() {
        // Sets size through updateSize, so the counters increase even when the map was already
        // empty.
        Node empty = Node.EMPTY;
        setRoot(empty);
        updateSize(0);
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A null key is looked up with hash 0, and the search starts at shift 0.
        return root.hasKey(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final Collection<V> getValues() {
        return new Values<>(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map) {
            int size = this.size;
            Map map = (Map) obj;
            // Only maps of equal size are compared. The four trie-backed types are compared node
            // by node, and any other Map falls back to BaseMap's equality.
            if (size == map.size()) {
                if (map instanceof ImmutableHashMap) {
                    return root.equalsNode(((ImmutableHashMap) obj).root, new ValueEquality(16, (byte) 0));
                }
                if (map instanceof SnapshotBackedMap) {
                    return root.equalsNode(((SnapshotBackedMap) obj).root, new ValueEquality(17, (byte) 0));
                }
                if (map instanceof OrderedSnapshotMap) {
                    return root.equalsNode(((OrderedSnapshotMap) obj).backingMap.root, new ValueEquality(18, (byte) 0));
                }
                if (map instanceof OrderedMapBuilder) {
                    return root.equalsNode(((OrderedMapBuilder) obj).backingBuilder.root, new ValueEquality(19, (byte) 0));
                }
                return super.equals(obj);
            }
        }
        return false;
    }

    public final ImmutableHashMap<K, V> buildSnapshot() {
        ImmutableHashMap immutableHashMap = snapshot;
        // Repeated calls without a root change return the same cached instance.
        if (immutableHashMap == null) {
            immutableHashMap = new ImmutableHashMap<>(root, getSize());
            snapshot = immutableHashMap;
            ownership = new OwnershipToken();
        }
        return immutableHashMap;
    }

    @Override
    public final V get(Object obj) {
        return (V) root.find(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    public final void setRoot(Node<K, V> newRoot) {
        // Setting the same root reference keeps the cached snapshot.
        if (newRoot != this.root) {
            this.root = newRoot;
            snapshot = null;
        }
    }

    public final void updateSize(int newSize) {
        this.size = newSize;
        modCount++;
        changeCount++;
    }

    @Override
    public final Object put(Object key, Object value) {
        operationResult = null;
        setRoot(root.insert(key != null ? key.hashCode() : 0, (K) key, (V) value, 0, this));
        return operationResult;
    }

    @Override
    public final void putAll(Map map) {
        if (!map.isEmpty()) {
            ImmutableHashMap immutableHashMap;
            // A trie merge is used only when the other map is an ImmutableHashMap, or a
            // SnapshotBackedMap whose snapshot is built first. Other maps go through super.putAll.
            if (map instanceof ImmutableHashMap) {
                immutableHashMap = (ImmutableHashMap) map;
            } else {
                immutableHashMap = null;
            }
            if (immutableHashMap == null) {
                SnapshotBackedMap builder;
                if (map instanceof SnapshotBackedMap) {
                    builder = (SnapshotBackedMap) map;
                } else {
                    builder = null;
                }
                if (builder != null) {
                    immutableHashMap = builder.buildSnapshot();
                } else {
                    immutableHashMap = null;
                }
            }
            if (immutableHashMap == null) {
                super.putAll(map);
                return;
            }
            Counter counterBox = new Counter(0, 1, null);
            int thisSize = this.size;
            setRoot(this.root.merge(immutableHashMap.root, 0, counterBox, this));
            // The new size is the other size plus this size minus counterBox.count, so 5 and 3
            // entries with count 2 give 6.
            int newSize = immutableHashMap.size + thisSize - counterBox.count;
            // updateSize runs only when the size actually changed, leaving the counters untouched
            // otherwise.
            if (thisSize != newSize) {
                updateSize(newSize);
            }
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int beforeSize = getSize();
        Node updatedNode = this.root.deleteEntry(key != null ? key.hashCode() : 0, (K) key, (V) value, 0, this);
        // A null node from the deletion becomes Node.EMPTY, so root is never null.
        if (updatedNode == null) {
            updatedNode = Node.EMPTY;
        }
        setRoot(updatedNode);
        // Reports removal by comparing the size before and after the deletion.
        return beforeSize != getSize();
    }

    @Override
    public final V remove(Object key) {
        operationResult = null;
        Node result = this.root.delete(key != null ? key.hashCode() : 0, (K) key, 0, this);
        // As with the pair removal, a null result is replaced by the empty node.
        if (result == null) {
            result = Node.EMPTY;
        }
        setRoot(result);
        return operationResult;
    }
}
