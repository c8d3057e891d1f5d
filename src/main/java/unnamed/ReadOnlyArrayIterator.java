/*
 * Base read-only iterator over part of an object array: reset installs the array, end bound and
 * cursor, hasNext compares cursor with the bound, and remove always throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ReadOnlyArrayIterator<K, V, T> implements Iterator<T>, KMappedMarker {
	public Object[] array;
	public int size;
	public int index;

	public ReadOnlyArrayIterator() {
		TrieNode.Companion.getClass();
		// Starts on the empty trie node's buffer until reset supplies real data.
		this.array = TrieNode.EMPTY.buffer;
	}

	public final void reset(int size, int index, Object[] array) {
		this.array = array;
		this.size = size;
		this.index = index;
	}

	@Override
	public final boolean hasNext() {
		return this.index < this.size;
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
