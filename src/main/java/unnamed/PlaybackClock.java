/*
 * Derives a playback position from basePosition plus the time elapsed on an ElapsedClock since
 * startTime, scaled by the playback speed, but only while isPlaying is set. setPosition and
 * setPlaybackParams reset that anchor, so later reads continue from the current position.
 */
package unnamed;

public final class PlaybackClock implements PositionClock {
    public final ElapsedClock clock;
    public long basePosition;
    public long startTime;
    public boolean isPlaying;
    public PlaybackSpeed playbackParams;

    public PlaybackClock(ElapsedClock clock) {
        this.clock = clock;
        this.playbackParams = PlaybackSpeed.DEFAULT;
    }

    public final void setPosition(long newPosition) {
        this.basePosition = newPosition;
        if (this.isPlaying) {
            this.startTime = this.clock.elapsedMillis();
        }
    }

    @Override
    public final PlaybackSpeed getPlaybackParams() {
        return this.playbackParams;
    }

    @Override
    public final void setPlaybackParams(PlaybackSpeed playbackParams) {
        if (this.isPlaying) {
            // Rebasing first keeps the time already played at the old speed. At speed 2 after 1000
            // ms elapsed, that span is folded into basePosition, and the new speed applies only to
            // later time.
            setPosition(getCurrentPosition());
        }
        this.playbackParams = playbackParams;
    }

    @Override
    public final long getCurrentPosition() {
        long position = this.basePosition;
        if (!this.isPlaying) {
            return position;
        }
        long elapsed = this.clock.elapsedMillis() - this.startTime;
        float speed = this.playbackParams.speed;
        if (speed == 1.0f) {
            elapsed = TimeConversions.toPositionUnits(elapsed);
        } else {
            elapsed = elapsed * this.playbackParams.scaledRate;
        }
        return position + elapsed;
    }
}
