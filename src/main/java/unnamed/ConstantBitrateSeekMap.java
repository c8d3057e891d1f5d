/*
 * Seek map that reports a fixed duration and is always seekable, but maps every requested time to
 * the same byte offset, startPosition.
 */
package unnamed;

import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.SeekMap;

public final class ConstantBitrateSeekMap implements SeekMap {
    public final long durationUs;
    public final long startPosition;

    public ConstantBitrateSeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // With startPosition 0, a seek to 5,000,000 us gives SeekPoint(5000000, 0), so reading
        // restarts at the start offset whatever time is asked for.
        return new SeekMap.SeekPoints(new SeekPoint(timeUs, this.startPosition));
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    /**
     * Defaults the start offset to byte 0.
     */
    public ConstantBitrateSeekMap(long durationUs) {
        this(durationUs, 0L);
    }
}
