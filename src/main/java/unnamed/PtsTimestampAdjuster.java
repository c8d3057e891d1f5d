/*
 * Shifts media timestamps so that the first sample lands on a chosen start time, and unwraps
 * 33-bit 90 kHz PTS values before shifting. The first adjust after reset fixes the offset, and
 * later calls reuse it. lastSampleTimestamp keeps the latest input so unwrapping can pick the
 * nearby wrap period. Every method synchronizes on the instance.
 */
package unnamed;

import java.math.RoundingMode;
import androidx.media3.common.util.Util;

public final class PtsTimestampAdjuster {

    /**
     * Start time in microseconds. Long.MAX_VALUE means no shift, and Long.MAX_VALUE - 1 means the
     * start time is read from threadLocalTimestamp.
     */
    public long firstSampleTimestamp;
    public long timestampOffset;
    public long lastSampleTimestamp;

    /**
     * When firstSampleTimestamp is Long.MAX_VALUE - 1, the calling thread must have set this,
     * because adjust unboxes it.
     */
    public final ThreadLocal<Long> threadLocalTimestamp = new ThreadLocal<>();

    public PtsTimestampAdjuster(long firstSampleTimestamp) {
        reset(firstSampleTimestamp);
    }

    public final long adjust(long microsecondPtsUs) {
        long firstTimestamp;
        synchronized (this) {
            // The unset marker, Long.MIN_VALUE + 1, passes through unchanged and does not fix the
            // offset.
            if (microsecondPtsUs == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            boolean offsetSet = false;
            synchronized (this) {
                if (this.timestampOffset != -9223372036854775807L) {
                    offsetSet = true;
                }
            }
            if (!offsetSet) {
                long storedFirst = this.firstSampleTimestamp;
                // 9223372036854775806L means the first timestamp comes from the thread-local
                if (storedFirst == 9223372036854775806L) {
                    Long shared = this.threadLocalTimestamp.get();
                    firstTimestamp = shared.longValue();
                } else {
                    firstTimestamp = storedFirst;
                }
                // With a start of 1,000,000 and a first input of 5,000,000, the offset is
                // -4,000,000, so 5,500,000 later maps to 1,500,000.
                this.timestampOffset = firstTimestamp - microsecondPtsUs;
                // Wakes any threads waiting on this object's monitor now that the offset is known.
                notifyAll();
            }
            this.lastSampleTimestamp = microsecondPtsUs;
            return microsecondPtsUs + this.timestampOffset;
        }
    }

    public final synchronized long unwrapNearest(long ptsMs) {
        if (ptsMs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long lastTimestamp = this.lastSampleTimestamp;
        if (lastTimestamp != -9223372036854775807L) {
            // Pick the 33-bit wrap closest to the last timestamp
            long lastPts = Util.Q(lastTimestamp, 90000L, 1000000L, RoundingMode.DOWN);
            // Adding 2^32 before dividing by 2^33 rounds to the nearest wrap index. With a last
            // value of 8,589,934,000 ticks, wrapCount is 1, so an input of 100 becomes
            // 8,589,934,692 rather than 100.
            long wrapCount = (4294967296L + lastPts) / 8589934592L;
            long previousWrap = ((wrapCount - 1) * 8589934592L) + ptsMs;
            ptsMs = (wrapCount * 8589934592L) + ptsMs;
            if (Math.abs(previousWrap - lastPts) < Math.abs(ptsMs - lastPts)) {
                ptsMs = previousWrap;
            }
        }
        // The input is treated as 90 kHz ticks and scaled to microseconds, rounding down, before
        // it is shifted.
        return adjust(Util.Q(ptsMs, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long unwrapNotBefore(long ptsMs) {
        if (ptsMs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long lastTimestamp = this.lastSampleTimestamp;
        if (lastTimestamp != -9223372036854775807L) {
            // Pick the first 33-bit wrap not before the last timestamp
            long lastPts = Util.Q(lastTimestamp, 90000L, 1000000L, RoundingMode.DOWN);
            // Floor division picks the wrap period of the last timestamp. With a last value of
            // 1000 ticks, an input of 500 gives a sameWrap of 500, which is earlier, so 500 + 2^33
            // is used.
            long wrapCount = lastPts / 8589934592L;
            long sameWrap = (wrapCount * 8589934592L) + ptsMs;
            ptsMs = ((wrapCount + 1) * 8589934592L) + ptsMs;
            if (sameWrap >= lastPts) {
                ptsMs = sameWrap;
            }
        }
        return adjust(Util.Q(ptsMs, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long getFirstSampleTimestamp() {
        long storedFirst = this.firstSampleTimestamp;
        // Both sentinel start values are reported as unset.
        return storedFirst == Long.MAX_VALUE || storedFirst == 9223372036854775806L ? -9223372036854775807L : storedFirst;
    }

    public final synchronized void reset(long firstSampleTimestamp) {
        this.firstSampleTimestamp = firstSampleTimestamp;
        // Long.MAX_VALUE fixes the offset at 0 so adjust passes values through. Any other value
        // leaves the offset unset until the first adjust.
        this.timestampOffset = firstSampleTimestamp == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.lastSampleTimestamp = -9223372036854775807L;
    }
}
