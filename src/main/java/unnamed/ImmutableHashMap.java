/*
 * Implements a persistent map on a hash trie, held as a root node plus an element count. Null keys
 * hash to 0, and every lookup starts at the root at shift 0. with and without return this map
 * itself when the trie reports no change; otherwise they wrap the new root in a new map with the
 * count adjusted.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImmutableHashMap<K, V> extends AbstractImmutableMap<K, V> implements ImmutableMapOps<K, V> {


    public static final Companion Companion = new Companion(null);

    /**
     * Shared empty map with size 0. without returns it when the last entry is removed.
     */
    public static final ImmutableHashMap EMPTY = new ImmutableHashMap(HashTrieNode.EMPTY, 0);

    public final HashTrieNode<K, V> root;
    /**
     * Kept next to the root so getSize needs no trie walk. put changes it by sizeDelta and removal
     * changes it by one.
     */
    public final int size;


    public ImmutableHashMap(HashTrieNode<K, V> root, int size) {
        this.root = root;
        this.size = size;
    }

    @Override
    public final Set<Map.Entry<K, V>> getEntries() {
        return new EntrySetView2(this);
    }

    @Override
    public final Set getKeys() {
        return new KeySetView(this);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Collection getValues() {
        return new ValueCollectionView(this);
    }

    @Override
    public final boolean containsKey(Object obj) {
        return this.root.containsKey(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public final V get(Object obj) {
        return (V) this.root.get(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    @MarkedApi
    public final ImmutableHashMap<K, V> with(K key, V value) {
        HashTrieNode.ModificationResult<K, V> result = this.root.put(key != null ? key.hashCode() : 0, key, value, 0);
        // A null result means the trie did not change, so the same instance comes back. Otherwise
        // the size moves by the delta the trie reports.
        return result == null ? this : new ImmutableHashMap<>(result.node, this.size + result.sizeDelta);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A different size rules out equality before any entries are compared.
        if (!(obj instanceof Map) || this.size != ((Map) obj).size()) {
            return false;
        }
        // Each known trie-backed map type is compared root to root, using an EntryMatcher with its
        // own kind number. Any other Map falls back to the general equals.
        if (obj instanceof OrderedImmutableMap) {
            return this.root.equalsWith(((OrderedImmutableMap) obj).hashMap.root, new EntryMatcher(12, (byte) 0));
        }
        if (obj instanceof OrderedImmutableMapBuilder) {
            return this.root.equalsWith(((OrderedImmutableMapBuilder) obj).hashMapBuilder.root, new EntryMatcher(13, (byte) 0));
        }
        if (obj instanceof ImmutableHashMap) {
            return this.root.equalsWith(((ImmutableHashMap) obj).root, new EntryMatcher(14, (byte) 0));
        }
        if (obj instanceof SnapshotBackedMap) {
            return this.root.equalsWith(((SnapshotBackedMap) obj).root, new EntryMatcher(15, (byte) 0));
        }
        return super.equals(obj);
    }

    @Override
    @MarkedApi
    public final ImmutableHashMap without(Integer num) {
        // The root coming back as the same reference means the key was absent. A null root means
        // the map is now empty and maps to EMPTY. Anything else means exactly one entry went.
        HashTrieNode<K, V> newRoot = this.root.remove(num.hashCode(), 0, num);
        if (this.root == newRoot) {
            return this;
        }
        if (newRoot == null) {
            return EMPTY;
        }
        return new ImmutableHashMap<>(newRoot, this.size - 1);
    }


    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
