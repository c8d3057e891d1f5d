/*
 * Cache built on mq7 that passes its builder and eight fresh fab segments to the parent
 * constructor.
 */
package unnamed;

public final class SegmentedCache<K, V> extends mq7<K, V, V> {
    public SegmentedCache(kq7<K, V> builder) {
        super(builder, createSegments());
    }

    /** Creates the eight segments. */
    private static x9b[] createSegments() {
        // Static, so it can run before super() finishes.
        x9b[] segments = new x9b[8];
        for (int i = 0; i < 8; i++) {
            segments[i] = new fab<>();
        }
        return segments;
    }
}
