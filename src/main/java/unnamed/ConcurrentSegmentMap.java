/*
 * Builds a segmented map by passing the caller's factory and a new array of eight DefaultSegment
 * instances to SegmentMapBase.
 */
package unnamed;

public final class ConcurrentSegmentMap<K, V> extends SegmentMapBase<K, V, V> {
    public ConcurrentSegmentMap(MapFactory<K, V> factory) {
        super(factory, createSegments());
    }

    private static MapSegment[] createSegments() {
        MapSegment[] segments = new MapSegment[8];
        for (int i = 0; i < 8; i++) {
            segments[i] = new DefaultSegment<>();
        }
        return segments;
    }
}
