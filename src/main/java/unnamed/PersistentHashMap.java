/*
 * Implements an immutable hash map as a HashTrieNode root plus a stored size. Reads hash the key,
 * using 0 for null, and search from the root with 0 as the starting argument. The entry, key and
 * value views and the builder each wrap this instance. remove hands its key and value to
 * root.update and returns this map when update reports no change. Otherwise it returns a new map
 * whose size is adjusted by the reported delta.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapEntries;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapValues;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapKeys;

public class PersistentHashMap<K, V> extends AbstractMapBase<K, V> implements PersistentMapLike<K, V> {
    public static final Companion CompanionObject = new Companion(null);

    public static final PersistentHashMap EMPTY;
    public final HashTrieNode<K, V> root;
    /**
     * The size is stored rather than counted, so it stays correct only while every new map adds
     * the update's sizeDelta, as remove does.
     */
    public final int size;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        HashTrieNode.Companion.getClass();
        // EMPTY wraps the empty trie node with size 0.
        EMPTY = new PersistentHashMap(HashTrieNode.EMPTY, 0);
    }

    public PersistentHashMap(HashTrieNode<K, V> node, int size) {
        this.root = node;
        this.size = size;
    }

    @Override
    public PersistentMapLike.Builder builder() {
        return createBuilder();
    }

    @Override
    public final Set<Map.Entry<K, V>> entries() {
        return new PersistentHashMapEntries(this);
    }

    public boolean containsKey(Object obj) {
        // Null keys hash to 0 here and in get and remove, so all three reach the same place in the
        // trie.
        return this.root.containsKey(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public final Set keys() {
        return new PersistentHashMapKeys(this);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Collection values() {
        return new PersistentHashMapValues(this);
    }

    public V get(Object obj) {
        return (V) this.root.get(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    public PersistentHashMapBuilder<K, V> createBuilder() {
        return new PersistentHashMapBuilder<>(this);
    }

    public final PersistentHashMap remove(Object key, MapValue value) {
        HashTrieNode.ModificationResult<K, V> result = this.root.update(key != null ? key.hashCode() : 0, (K) key, (V) value, 0);
        // Returning the same instance on a null result lets callers detect an unchanged map by
        // identity.
        if (result == null) {
            return this;
        }
        return new PersistentHashMap(result.node, this.size + result.sizeDelta);
    }
}
