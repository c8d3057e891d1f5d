/*
 * Walks a persistent hash map's nodes by following links: each node stores the next key, and next
 * looks that key up in the backing map. The mod count is taken at construction and refreshed after
 * remove. next throws if the map was changed structurally in any other way. remove deletes the
 * last returned key and is allowed only once after each next.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlinx.coroutines.flow.FlowKt;

public class PersistentHashMapIterator<K, V> implements Iterator<MapNode<V>>, KMappedMarker {
    public boolean hasCurrent;
    public int index;
    public Object nextKey;
    public final PersistentHashMap<K, V> map;
    public Object lastKey;
    public int expectedModCount;

    public PersistentHashMapIterator(Object obj, PersistentHashMap<K, V> persistentHashMap) {
        persistentHashMap.getClass();
        this.nextKey = obj;
        this.map = persistentHashMap;
        this.lastKey = FlowKt.DEFAULT_CONCURRENCY_PROPERTY_NAME;
        this.expectedModCount = persistentHashMap.backing.structuralModCount;
    }

    @Override
    public final boolean hasNext() {
        // The walk ends when index reaches the backing size; it does not test for a null next key.
        return this.index < this.map.backing.size();
    }

    @Override
    public final MapNode<V> next() {
        if (this.map.backing.structuralModCount == this.expectedModCount) {
            if (hasNext()) {
                Object obj = this.nextKey;
                this.lastKey = obj;
                this.hasCurrent = true;
                this.index++;
                Object node = this.map.backing.get(obj);
                // The key came from following links, so a failed lookup means its hash no longer
                // matches where it was stored.
                if (node == null) {
                    throw new ConcurrentModificationException(
                            IntKeyedCallback.appendAndJoin(new StringBuilder("Hash code of a key ("), this.nextKey, ") has changed after it was added to the persistent map."));
                } else {
                    // Moves along the chain to the key this node points to.
                    this.nextKey = ((MapNode<?>) node).nextKey;
                    return (MapNode<V>) node;
                }
            } else {
                Logger4.throwNoSuchElement();
                return null;
            }
        } else {
            IntKeyedCallback.throwConcurrentModification();
            return null;
        }
    }

    @Override
    public final void remove() {
        if (this.hasCurrent) {
            ScreenFactoryBinder.bind(this.map).remove(this.lastKey);
            this.lastKey = null;
            this.hasCurrent = false;
            // This removal changed the mod count itself, so resyncing stops the next call from
            // throwing.
            this.expectedModCount = this.map.backing.structuralModCount;
            // One element fewer remains. Example: size 3, index 1 becomes size 2, index 0, which
            // keeps the hasNext comparison correct.
            this.index--;
            return;
        }
        // Reached when remove is called before any next or twice in a row.
        HashUtils.throwIllegalRemove();
    }
}
