/*
 * Immutable insertion-ordered set. A persistent hash map keys each element to Links holding its
 * previous and next neighbours, and first and last mark the two ends; ModifierExt.EMPTY stands for
 * "no neighbour" and fills both ends of the empty set. adding and removing return a new set that
 * shares unchanged map nodes, or this when nothing changes. Bulk operations go through
 * OrderedSetBuilder. Iteration starts at first and follows the links.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.collections.immutable.PersistentSet;

public final class PersistentOrderedSet<E> extends AbstractSet2<E> implements PersistentSet<E> {
    public static final Companion INSTANCE = new Companion(null);
    public static final PersistentOrderedSet EMPTY;
    public final Object first;
    public final Object last;
    public final PersistentHashMap<E, Links> map;

    static {
        ModifierExt end = ModifierExt.EMPTY;
        PersistentHashMap.Companion.getClass();
        // The empty set's ends are both the ModifierExt.EMPTY marker.
        EMPTY = new PersistentOrderedSet<>(end, end, Objects.requireNonNull(PersistentHashMap.EMPTY));
    }

    public PersistentOrderedSet(Object first, Object last, PersistentHashMap<E, Links> map) {
        this.first = first;
        this.last = last;
        this.map = map;
    }

    @Override
    public final PersistentOrderedSet adding(Object element) {
        PersistentHashMap map = this.map;
        // A duplicate returns the same instance, and the element keeps its original position.
        if (map.containsKey(element)) {
            return this;
        }
        if (isEmpty()) {
            // The sole element becomes both first and last.
            PersistentHashMap newMap = map.put(element, new Links());
            return new PersistentOrderedSet<>(element, element, newMap);
        }
        // Link the new element after the current last one.
        Object obj = this.last;
        Object obj2 = map.get(obj);
        // The last element must have an entry; if last and map disagree, this throws
        // NullPointerException.
        obj2.getClass();
        Links links = (Links) obj2;
        // Example: adding c to [a, b] rewrites b's links to (a, c), gives c a previous of b, and
        // makes c the new last.
        PersistentHashMap newMap = map.put(obj, new Links(links.previous, element)).put(element, new Links(obj));
        return new PersistentOrderedSet<>(this.first, element, newMap);
    }

    @Override
    public final PersistentSet<E> addingAll(Collection<? extends E> elements) {
        OrderedSetBuilder orderedSetBuilder = new OrderedSetBuilder<>(this);
        orderedSetBuilder.addAll(elements);
        return orderedSetBuilder.build();
    }

    @Override
    public final OrderedSetBuilder builder() {
        return new OrderedSetBuilder<>(this);
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final Iterator<E> iterator() {
        return new OrderedSetIterator<>(this.first, this.map);
    }

    @Override
    public final PersistentOrderedSet removing(Object element) {
        PersistentHashMap map = this.map;
        Links links = (Links) map.get(element);
        // An absent element leaves the set unchanged.
        if (links == null) {
            return this;
        }
        Object previous = links.previous;
        Object next = links.next;
        TrieNode node = map.node;
        // Removes the entry straight from the trie, hashing null as 0. An unchanged node keeps the
        // map, a null node becomes the empty map, and otherwise the count drops by one.
        TrieNode trieNodeRemoveEntry = node.removeEntry(element != null ? element.hashCode() : 0, 0, element);
        if (node != trieNodeRemoveEntry) {
            if (trieNodeRemoveEntry == null) {
                PersistentHashMap.Companion.getClass();
                map = PersistentHashMap.EMPTY;
                map.getClass();
            } else {
                map = new PersistentHashMap<>(trieNodeRemoveEntry, map.count - 1);
            }
        }
        // Relink the neighbours of the removed element to each other.
        ModifierExt end = ModifierExt.EMPTY;
        // Example: removing b from [a, b, c] sets a's next to c and c's previous to a. Removing a,
        // whose previous is the end marker, makes b the new first through the newFirst choice
        // below.
        if (previous != end) {
            Object obj = map.get(previous);
            obj.getClass();
            Links previousLinks = (Links) obj;
            map = map.put(previous, new Links(previousLinks.previous, next));
        }
        if (next != end) {
            Object obj2 = map.get(next);
            obj2.getClass();
            Links nextLinks = (Links) obj2;
            map = map.put(next, new Links(previous, nextLinks.next));
        }
        Object newFirst = previous != end ? this.first : next;
        Object newLast = next != end ? this.last : previous;
        return new PersistentOrderedSet<>(newFirst, newLast, map);
    }

    @Override
    public final PersistentSet<E> removingAll(Collection<? extends E> elements) {
        OrderedSetBuilder orderedSetBuilder = new OrderedSetBuilder<>(this);
        orderedSetBuilder.removeAll(elements);
        return orderedSetBuilder.build();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker cu) {
        }
    }
}
