/*
 * Passes a trie node and an array of eight new KeySegmentIterator objects to HashMapIteratorBase,
 * and each instance gets its own array.
 */
package unnamed;

public final class SegmentedHashMap<K, V> extends HashMapIteratorBase<K, V, K> {
    public SegmentedHashMap(TrieNodeSource<K, V> node) {
        super(node, createSegments());
    }

    private static ReadOnlyArrayIterator[] createSegments() {
        ReadOnlyArrayIterator[] segments = new ReadOnlyArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            segments[i] = new KeySegmentIterator();
        }
        return segments;
    }
}
