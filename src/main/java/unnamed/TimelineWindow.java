/*
 * Immutable timing data for one media window: its own header, raw and default durations, segment
 * sizes, seek data and start and end offsets.
 */
package unnamed;

public final class TimelineWindow {
	public final long[] segmentSizes;
	public final int startOffset;
	public final SeekData seekMap;
	public final MediaHeaders.Header window;
	public final long durationUs;
	public final long defaultDurationUs;
	public final int endOffset;
	
	public final long getDurationUs() {
		// Both -1 and 0 count as no duration, and the method then returns Long.MIN_VALUE + 1 as a
		// sentinel.
		boolean isDurationUsUnset = (durationUs == -1L || durationUs == 0L);
		if (isDurationUsUnset) {
			return -9223372036854775807L;
		} else {
			MediaHeaders.Header window = this.window;
			// Scales by window.scale, then subtracts the offsets only when both are set; for
			// example, scale 2, durationUs 100 and offsets 10 and 20 give 170, and toDuration
			// receives 169.
			long durationUs = (window.scale * this.durationUs);
			if (this.startOffset != -1 && this.endOffset != -1) {
				durationUs -= this.startOffset + this.endOffset;
			}
			// Offsets that use up the whole span also return the sentinel.
			if (durationUs <= 0L) {
				return -9223372036854775807L;
			} else {
				return MediaUtil.toDuration(window.rate, durationUs - 1);
			}
		}
	}
	
	public TimelineWindow(MediaHeaders.Header window, long durationUs, long defaultDurationUs, long segmentSizes[], SeekData seekMap, int startOffset, int endOffset) {
		// Keeps its own Header built from the argument instead of the caller's instance.
		this.window = new MediaHeaders.Header(window);
		this.durationUs = durationUs;
		this.defaultDurationUs = defaultDurationUs;
		this.segmentSizes = segmentSizes;
		this.seekMap = seekMap;
		this.startOffset = startOffset;
		this.endOffset = endOffset;
	}
}
