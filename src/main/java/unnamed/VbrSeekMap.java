/*
 * Seek map for audio stored as equal-sized blocks. The frame count is the data byte range divided
 * by blockSize, and both time and byte offset grow linearly with the frame index. getSeekPoints
 * rounds the requested time down to a frame and clamps it to the stream. It returns that frame's
 * point, plus the next frame's point when the target lies between the two.
 */
package unnamed;

import java.math.RoundingMode;

public final class VbrSeekMap implements SeekTable {
    public final AudioFormatHeader header;
    public final int samplesPerFrame;
    public final long dataStartPosition;
    public final long durationUs;
    public final long frameCount;

    public VbrSeekMap(final AudioFormatHeader header, final int samplesPerFrame, final long dataStartPosition, final long dataEndPosition) {
        this.header = header;
        this.samplesPerFrame = samplesPerFrame;
        this.dataStartPosition = dataStartPosition;
        // Integer division drops a trailing partial block; 10,000 data bytes with a blockSize of
        // 1,024 give 9 frames.
        long totalFrames = (dataEndPosition - dataStartPosition) / header.blockSize;
        this.frameCount = totalFrames;
        this.durationUs = this.blockIndexToTimeUs(this.frameCount);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekTable.Points getSeekPoints(final long timeUs) {
        AudioFormatHeader fmt = this.header;
        // With rate 44,100, samplesPerFrame 1,152 and timeUs 1,000,000, this is 44,100,000,000 /
        // 1,152,000,000, which rounds down to frame 38.
        long seekFrame = fmt.rate * timeUs / (this.samplesPerFrame * 1000000L);
        long frames = this.frameCount;
        long clampedFrame = MediaUtil.constrain(seekFrame, 0L, frames - 1L);
        long byteOffset = fmt.blockSize * clampedFrame;
        long start = this.dataStartPosition;
        long firstTimeUs = this.blockIndexToTimeUs(clampedFrame);
        SeekEntry firstPoint = new SeekEntry(firstTimeUs, byteOffset + start);
        // A second point is added only when the first lies before timeUs and a later frame exists;
        // an exact hit or the last frame returns a single point.
        if (firstTimeUs < timeUs && clampedFrame != frames - 1L) {
            long nextFrame = clampedFrame + 1L;
            long nextOffset = fmt.blockSize * nextFrame + start;
            long nextTimeUs = this.blockIndexToTimeUs(nextFrame);
            SeekEntry nextPoint = new SeekEntry(nextTimeUs, nextOffset);
            return new SeekTable.Points(firstPoint, nextPoint);
        }
        return new SeekTable.Points(firstPoint);
    }

    public final long blockIndexToTimeUs(final long index) {
        long sampleCount = index * this.samplesPerFrame;
        long sampleRate = this.header.rate;
        String tag = MediaUtil.DEVICE_INFO;
        // The result is samples * 1,000,000 / rate, rounded down; frame 38 at 1,152 samples per
        // frame is 43,776 samples, which at 44,100 Hz gives 992,653 µs.
        return MediaUtil.scaleLarge(sampleCount, 1000000L, sampleRate, RoundingMode.DOWN);
    }
}
