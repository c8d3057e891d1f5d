/*
 * Mutable builder over a persistent hash trie: edits change the trie nodes in place, handing this
 * builder to each trie call, and build() wraps the current trie in an immutable map. The ownership
 * token decides which nodes may be changed in place; build replaces it whenever it makes a new
 * map, so later edits do not alter that map. Size changes go through setSize, which also counts
 * them in modCount, and put and remove report the old value through operationResult.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.collections.AbstractMutableMap;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntries;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderValues;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderKeys;
import kotlinx.collections.immutable.internal.MutabilityOwnership;
import kotlinx.collections.immutable.PersistentMap;
import kotlinx.collections.immutable.internal.DeltaCounter;

public class PersistentHashMapBuilder<K, V> extends AbstractMutableMap<K, V> implements PersistentMap.Builder<K, V> {
    /**
     * Reset to null by put and remove, which then return whatever the trie call leaves in it.
     */
    public V operationResult;
    public int modCount;
    /**
     * The last map built, or the one this builder started from; build returns it again while the
     * trie is unchanged.
     */
    public PersistentHashMap<K, V> map;
    public MutabilityOwnership ownership;
    public TrieNode<K, V> node;
    /**
     * Can change during a trie call, which is why remove(key, value) detects a removal by
     * comparing it before and after.
     */
    public int size;

    public PersistentHashMapBuilder(PersistentHashMap<K, V> persistentHashMap) {
        this.map = persistentHashMap;
        this.ownership = new MutabilityOwnership();
        PersistentHashMap<K, V> current = this.map;
        this.node = current.root;
        this.size = current.getSize();
    }

    @Override
    public final Set<Map.Entry<K, V>> getEntries() {
        return new PersistentHashMapBuilderEntries<>(this);
    }

    @Override
    public final Set<K> getKeys() {
        return new PersistentHashMapBuilderKeys<>(this);
    }

    @Override
    public final void clear() {
        TrieNode.Companion.getClass();
        // Swapping in the shared empty node leaves the old trie untouched, so maps already built
        // keep their entries.
        TrieNode empty = TrieNode.EMPTY;
        empty.getClass();
        this.node = empty;
        setSize(0);
    }

    @Override
    public boolean containsKey(Object obj) {
        // A null key hashes as 0; the search starts at the root with shift 0.
        return this.node.containsKey(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Collection<V> getValues() {
        return new PersistentHashMapBuilderValues<>(this);
    }

    @Override
    public PersistentHashMap<K, V> build() {
        TrieNode<K, V> trieNode = this.node;
        PersistentHashMap persistentHashMap = this.map;
        // a new map is only created when the trie changed since the last build
        if (trieNode != persistentHashMap.root) {
            // A fresh token before the map is made keeps later edits to this builder from changing
            // nodes now shared with the returned map.
            this.ownership = new MutabilityOwnership();
            persistentHashMap = new PersistentHashMap<>(this.node, getSize());
        }
        this.map = persistentHashMap;
        return persistentHashMap;
    }

    @Override
    public V get(Object obj) {
        return (V) this.node.get(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    /**
     * Every size change passes through here, so modCount counts them.
     */
    public final void setSize(int size) {
        this.size = size;
        this.modCount++;
    }

    @Override
    public final V put(K k, V v) {
        this.operationResult = null;
        this.node = this.node.mutablePut(k != null ? k.hashCode() : 0, k, v, 0, this);
        return this.operationResult;
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        PersistentHashMap other;
        // Fast path: a persistent hash map, or another builder after building it, is merged trie
        // to trie; any other map falls back to super.putAll, entry by entry.
        if (map instanceof PersistentHashMap) {
            other = (PersistentHashMap) map;
        } else {
            other = null;
        }
        if (other == null) {
            PersistentHashMapBuilder builder;
            if (map instanceof PersistentHashMapBuilder) {
                builder = (PersistentHashMapBuilder) map;
            } else {
                builder = null;
            }
            if (builder != null) {
                other = builder.build();
            } else {
                other = null;
            }
        }
        if (other != null) {
            // The counter collects keys found in both maps; for example 3 keys here, 4 in the
            // other and 2 shared give 4 + 3 - 2 = 5.
            DeltaCounter counter = new DeltaCounter(0, 1, null);
            int oldSize = this.size;
            TrieNode<K, V> trieNode = this.node;
            TrieNode otherRoot = other.root;
            otherRoot.getClass();
            this.node = trieNode.mutablePutAll(otherRoot, 0, counter, this);
            // keys present in both maps are counted once
            int newSize = other.size + oldSize - counter.count;
            // setSize runs only when the size changed, so merging no new keys leaves modCount as
            // it was.
            if (oldSize != newSize) {
                setSize(newSize);
            }
            return;
        }
        super.putAll(map);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        // Returns true only when the size dropped, meaning the key was found with the given value
        // and removed.
        int oldSize = getSize();
        TrieNode trieNode = this.node.mutableRemoveEntry(obj != null ? obj.hashCode() : 0, (K) obj, (V) obj2, 0, this);
        // A null result means the trie became empty; the shared empty node takes its place so node
        // is never null.
        if (trieNode == null) {
            TrieNode.Companion.getClass();
            trieNode = TrieNode.EMPTY;
            trieNode.getClass();
        }
        this.node = trieNode;
        return oldSize != getSize();
    }

    @Override
    public V remove(Object obj) {
        // Reset first so that removing a missing key returns null rather than a value left by an
        // earlier call.
        this.operationResult = null;
        TrieNode trieNode = this.node.mutableRemove(obj != null ? obj.hashCode() : 0, (K) obj, 0, this);
        if (trieNode == null) {
            TrieNode.Companion.getClass();
            trieNode = TrieNode.EMPTY;
            trieNode.getClass();
        }
        this.node = trieNode;
        return this.operationResult;
    }
}
