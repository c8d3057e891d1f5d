/*
 * Four trackers each compare the player's current state with a stored baseline, and raise a
 * StuckPlayerException once that baseline has stayed unchanged for the tracker's own timeout. The
 * constructor registers a listener whose B callback runs all four checks in order, and builds
 * handler from clock and this monitor. Each tracker passes its own id to the handler's n and a
 * calls: 1 for position, 2 for buffering, 3 for end and 4 for index. In every tracker, a fresh
 * start or a differing observation resets the baseline and timestamp, an unchanged observation
 * past the timeout reports, and leaving the watched condition clears tracking.
 */
package unnamed;

import androidx.media3.common.util.StuckPlayerException;

import java.util.Objects;
import androidx.media3.common.util.Util;

/**
 * Watches the player and reports a {@link StuckPlayerException} when playing, buffering,
 * ending or a suppressed state makes no progress within the tracker's timeout.
 */
public final class StuckPlayerMonitor {
    public final BufferingTracker bufferingTracker;
    public final ez1 clock;
    public final EndTracker endTracker;
    public final ho4 handler;
    public final IndexTracker indexTracker;
    public final PositionTracker positionTracker;
    public final vw7.c playerListener;
    /**
     * Reused by every tracker as the second argument of timeline.g; EndTracker reads its e and d
     * after that call.
     */
    public final z1b.b period;
    public final vw7 player;
    /**
     * Declared as StuckListener, but each report casts it to androidx.media3.exoplayer.f.b, so any
     * other implementation throws ClassCastException on the first report.
     */
    public final StuckListener stuckListener;

    public StuckPlayerMonitor(vw7 player,
                              StuckListener stuckListener,
                              ez1 clock,
                              int positionTrackingDisabledTimeoutMs,
                              int bufferingTrackingDisabledTimeoutMs,
                              int endingTrackingDisabledTimeoutMs,
                              int currentIndexTrackingDisabledTimeoutMs) {
        this.player = player;
        this.stuckListener = stuckListener;
        this.clock = clock;
        period = new z1b.b();
        handler = clock.d(player.y(), new zy5(this, 1));
        positionTracker = new PositionTracker(positionTrackingDisabledTimeoutMs);
        bufferingTracker = new BufferingTracker(bufferingTrackingDisabledTimeoutMs);
        endTracker = new EndTracker(endingTrackingDisabledTimeoutMs);
        indexTracker = new IndexTracker(currentIndexTrackingDisabledTimeoutMs);

        playerListener = new vw7.c() {
            @Override
            public void B(vw7.b bVar) {
                // Runs all four checks in a fixed order on every callback, whatever bVar holds;
                // each check decides on its own whether its condition applies.
                positionTracker.check();
                bufferingTracker.check();
                endTracker.check();
                indexTracker.check();
            }
        };
        // Registered last, after every tracker field is assigned, so B never sees a null tracker.
        player.F(playerListener);
    }

    public final class BufferingTracker {

        public Object lastMediaId;
        public int lastWindowIndex;
        public int lastItemIndex;
        public long lastPositionMs;
        public boolean tracking;
        public long trackingSinceMs;
        public final int timeoutMs;

        public BufferingTracker(int timeoutMs) {
            this.timeoutMs = timeoutMs;
        }

        public final void check() {
            ho4 currentHandler = handler;

            vw7 player = StuckPlayerMonitor.this.player;
            // When S() is false the tracker stops, and if it had been tracking it first passes 2
            // to the handler's n; a later true S() starts a fresh baseline.
            if (!player.S()) {
                if (tracking) {
                    currentHandler.n(2);
                }
                tracking = false;
                return;
            }

            z1b timeline = player.x();
            Object mediaId = timeline.p() ? null : timeline.l(player.H());
            int windowIndex = player.s();
            int itemIndex = player.L();
            long positionMs = player.d0();
            // The offset from period e is subtracted from the position only when a media id exists
            // and s() is -1.
            if (mediaId != null && windowIndex == -1) {
                positionMs -= Util.U(timeline.g(mediaId, period).e);
            }

            long currentTimeMs = clock.e();

            // The baseline matches only if tracking is on and the media id, both indices and the
            // position are all equal; Objects.equals lets two null media ids match.
            boolean sameAsLastObservation = tracking
                    && Objects.equals(mediaId, lastMediaId)
                    && windowIndex == lastWindowIndex
                    && itemIndex == lastItemIndex
                    && positionMs == lastPositionMs;

            if (sameAsLastObservation) {
                // Example: with timeoutMs 10000 and a baseline set at 5000, a check at 15000 or
                // later reports, while one at 14999 does not. trackingSinceMs is not reset after a
                // report, so each later unchanged check past the timeout reports again.
                if (currentTimeMs - trackingSinceMs >= timeoutMs) {
                    StuckListener listener = stuckListener;
                    StuckPlayerException exception = new StuckPlayerException(2, timeoutMs);
                    ((androidx.media3.exoplayer.f.b) listener).F(exception);
                }
            } else {
                // A new observation restarts the timeout from now and re-arms id 2 with timeoutMs.
                tracking = true;
                trackingSinceMs = currentTimeMs;
                lastMediaId = mediaId;
                lastWindowIndex = windowIndex;
                lastItemIndex = itemIndex;
                lastPositionMs = positionMs;
                ho4 currentHandler2 = handler;
                currentHandler2.n(2);
                currentHandler2.a(2, timeoutMs);
            }
        }
    }

    public final class PositionTracker {
        public final int timeoutMs;

        public Object lastMediaId;
        public int lastWindowIndex;
        public int lastItemIndex;
        public long lastPositionMs;
        public long lastBufferedMs;
        public boolean tracking;
        public long trackingSinceMs;

        public PositionTracker(int timeoutMs) {
            this.timeoutMs = timeoutMs;
        }

        public final void check() {
            ho4 handler = StuckPlayerMonitor.this.handler;

            vw7 player = StuckPlayerMonitor.this.player;
            // Watched only while R() is 2, D() is true and w() is 0; otherwise tracking stops, and
            // id 1 is passed to n if tracking was active.
            if (player.R() == 2 && player.D() && player.w() == 0) {
                z1b timeline = player.x();
                Object mediaId = timeline.p() ? null : timeline.l(player.H());
                int windowIndex = player.s();
                int itemIndex = player.L();
                long positionMs = player.P();
                long currentPlayerPositionMs = player.d0();
                long bufferedPositionMs = player.j();

                // The buffered position is shifted back by how far P() is ahead of d0(), never
                // below 0. Example: P 12000, d0 10000 and j 15000 give a gap of 2000 and a
                // buffered value of 13000. If P is behind d0, the gap is 0 and j is used as it is.
                long positionGapMs = Math.max(0L, positionMs - currentPlayerPositionMs);
                bufferedPositionMs = Math.max(0L, bufferedPositionMs - positionGapMs);
                if (mediaId != null && windowIndex == -1) {
                    positionMs -= Util.U(timeline.g(mediaId, period).e);
                }

                long currentTimeMs = clock.e();

                // Unlike in BufferingTracker, a change in the adjusted buffered value alone also
                // restarts the baseline.
                boolean canContinueTracking = tracking
                        && Objects.equals(mediaId, lastMediaId)
                        && windowIndex == lastWindowIndex
                        && itemIndex == lastItemIndex
                        && (positionMs == lastPositionMs && bufferedPositionMs == lastBufferedMs);

                if (!canContinueTracking) {
                    tracking = true;
                    trackingSinceMs = currentTimeMs;
                    lastMediaId = mediaId;
                    lastWindowIndex = windowIndex;
                    lastItemIndex = itemIndex;
                    lastPositionMs = positionMs;
                    lastBufferedMs = bufferedPositionMs;
                    ho4 currentHandler2 = handler;
                    currentHandler2.n(1);
                    currentHandler2.a(1, timeoutMs);
                } else if (currentTimeMs - trackingSinceMs >= timeoutMs) {
                    StuckListener listener = stuckListener;
                    StuckPlayerException exception = new StuckPlayerException(1, timeoutMs);
                    ((androidx.media3.exoplayer.f.b) listener).F(exception);
                }
            } else {
                if (tracking) {
                    handler.n(1);
                }
                tracking = false;
            }
        }
    }

    public final class EndTracker {

        public Object lastMediaId;
        public int lastWindowIndex;
        public int lastItemIndex;
        public boolean tracking;
        public long trackingSinceMs;
        public final int timeoutMs;

        public EndTracker(int timeoutMs) {
            this.timeoutMs = timeoutMs;
        }

        public final void check() {
            StuckPlayerMonitor detector = StuckPlayerMonitor.this;
            z1b timeline = detector.player.x();
            Object mediaId = timeline.p() ? null : timeline.l(detector.player.H());
            int windowIndex = detector.player.s();
            int itemIndex = detector.player.L();
            long positionMs = detector.player.d0();
            long durationUs;
            // A media id with s() of -1 takes both the position offset and the duration from
            // period; a valid s() uses getDuration(); otherwise the duration is the sentinel.
            if (mediaId != null && windowIndex == -1) {
                timeline.g(mediaId, detector.period);
                positionMs += -Util.U(detector.period.e);
                durationUs = Util.U(detector.period.d);
            } else if (windowIndex != -1) {
                durationUs = detector.player.getDuration();
            } else {
                // Duration is unknown.
                durationUs = -9223372036854775807L;
            }

            boolean isOnDuration = detector.player.S();
            // Tracking applies only when S() is true, the duration is known and the position has
            // reached it.
            if (!isOnDuration || durationUs == -9223372036854775807L || positionMs < durationUs) {
                handler.n(3);
                if (isOnDuration && durationUs != -9223372036854775807L) {
                    // Check again once the remaining duration has elapsed at the current playback speed.
                    int delayMs = (int) Math.ceil((durationUs - positionMs) / detector.player.b().a);
                    handler.a(3, delayMs);
                }
                // Any check before the end clears tracking, so reaching the end again starts a new
                // baseline.
                tracking = false;
            } else {
                long currentTimeMs = detector.clock.e();
                // Position is not compared here: once playback is at or past the end, only a
                // change of media id or of either index restarts the timeout.
                boolean canContinueTracking = tracking
                        && Objects.equals(mediaId, lastMediaId)
                        && windowIndex == lastWindowIndex
                        && itemIndex == lastItemIndex;

                if (!canContinueTracking) {
                    tracking = true;
                    trackingSinceMs = currentTimeMs;
                    lastMediaId = mediaId;
                    lastWindowIndex = windowIndex;
                    lastItemIndex = itemIndex;
                    handler.n(3);
                    handler.a(3, timeoutMs);
                } else if (currentTimeMs - trackingSinceMs >= timeoutMs) {
                    StuckPlayerMonitor detector2 = StuckPlayerMonitor.this;
                    ((androidx.media3.exoplayer.f.b) detector2.stuckListener).F(new StuckPlayerException(3, timeoutMs));
                }
            }
        }
    }

    public interface StuckListener {
    }

    public final class IndexTracker {
        public boolean tracking;
        public long trackingSinceMs;
        public int lastWindowIndex;
        public final int timeoutMs;

        public IndexTracker(int timeoutMs) {
            this.timeoutMs = timeoutMs;
        }

        public final void check() {
            ho4 handler = StuckPlayerMonitor.this.handler;

            vw7 player = StuckPlayerMonitor.this.player;
            // lastWindowIndex here stores w(), not s() as in the other trackers.
            int windowIndex = player.w();
            // No tracking while D() is false, R() is 1 or 4, or w() is 0 or 1; any other w() value
            // starts or continues the baseline.
            if (!player.D() ||
                    player.R() == 1 ||
                    player.R() == 4 ||
                    windowIndex == 0 ||
                    windowIndex == 1) {
                if (tracking) {
                    handler.n(4);
                }
                tracking = false;
            } else {
                long currentTime = clock.e();
                // A w() value different from the baseline restarts the timeout rather than
                // reporting.
                boolean canContinueTracking = tracking && lastWindowIndex == windowIndex;

                if (!canContinueTracking) {
                    tracking = true;
                    trackingSinceMs = currentTime;
                    lastWindowIndex = windowIndex;
                    handler.n(4);
                    handler.a(4, timeoutMs);
                } else if (currentTime - trackingSinceMs >= timeoutMs) {
                    StuckListener listener = stuckListener;
                    StuckPlayerException exception = new StuckPlayerException(4, timeoutMs);
                    ((androidx.media3.exoplayer.f.b) listener).F(exception);
                }
            }
        }
    }
}
