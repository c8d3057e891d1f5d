/*
 * Reads a flat array of alternating keys and values, returning one pair per call.
 */
package unnamed;

public final class MapEntryIterator<K, V> extends x9b {
	@Override
	public final Object next() {
		int i = this.c;
		this.c = i + 2;
		Object[] array = this.a;
		return new w76<>(array[i], array[i + 1]);
	}
}
