/*
 * Wraps another timeline and rewrites each period it returns so that the period always comes back
 * marked as a placeholder; the placeholder state of the period's window decides how the period is
 * rewritten.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;

public final class AdjustedPeriodTimeline extends ForwardingTimeline {
    /**
     * Scratch window that every getPeriod call reuses instead of allocating a new one for each
     * lookup.
     */
    public final Timeline.Window window = new Timeline.Window();

    public AdjustedPeriodTimeline(Timeline timeline) {
        super(timeline);
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        Timeline.Period resolved = this.timeline.getPeriod(periodIndex, period, setIds);
        if (this.timeline.getWindow(resolved.windowIndex, this.window, 0L).isPlaceholder()) {
            resolved.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdPlaybackState.NONE, true);
        } else {
            resolved.isPlaceholder = true;
        }
        return resolved;
    }
}
