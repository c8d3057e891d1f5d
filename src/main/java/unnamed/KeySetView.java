/*
 * Presents the keys of a CompactHashMap as a Set, passing clear, contains and size straight to the
 * map. Iteration and removal use the map's delegate Map when one exists, and otherwise its own
 * compact storage.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class KeySetView extends AbstractSet {
	public final CompactHashMap map;

	public KeySetView(CompactHashMap map) {
		this.map = map;
	}

	@Override
	public final void clear() {
		this.map.clear();
	}

	@Override
	public final boolean contains(@CheckForNull Object key) {
		return this.map.containsKey(key);
	}

	@Override
	public final Iterator iterator() {
		CompactHashMap map = this.map;
		Map delegate = map.getDelegate();
		if (delegate != null) {
			return delegate.keySet().iterator();
		} else {
			Iterator iterator = new CompactHashMapIterator(map, 0);
			return iterator;
		}
	}

	@Override
	public final boolean remove(@CheckForNull Object key) {
		CompactHashMap map = this.map;
		Map delegate = map.getDelegate();
		if (delegate != null) {
			return delegate.keySet().remove(key);
		} else {
			Object removed = map.removeEntry(key);
			Object absent = CompactHashMap.ABSENT;
			boolean result = true;
			// removeEntry returns the ABSENT sentinel when the key was missing, which becomes
			// false.
			if (removed == absent) {
				result = false;
			}

			return result;
		}
	}

	@Override
	public final int size() {
		return this.map.size();
	}
}
