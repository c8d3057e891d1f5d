/*
 * Computes how far playback has progressed as a fraction in [0, 1] for playing or paused states,
 * and returns 0 for any other state, including null.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class ProgressFractions {
    public static final float progressFraction(PlaybackState state) {
        if (state instanceof PlaybackState.PlayingState) {
            PlaybackState.PlayingState playing = (PlaybackState.PlayingState)state;
            long duration = playing.duration;
            float fraction;
            // A zero or negative duration yields 0 rather than dividing by it.
            if (duration > 0) {
                // For example, position 30000 of duration 120000 gives 0.25. A position past the
                // end clamps to 1, and a negative position clamps to 0.
                fraction = RangesKt.coerceIn((float)playing.position / (float)duration, 0.0F, 1.0F);
            } else {
                fraction = 0.0F;
            }
            return fraction;
        }

        if (state instanceof PlaybackState.PausedState) {
            PlaybackState.PausedState paused = (PlaybackState.PausedState)state;
            long duration = paused.duration;
            float fraction;
            if(duration > 0) {
                fraction = RangesKt.coerceIn((float)paused.position / (float)duration, 0.0F, 1.0F);
            } else {
                fraction = 0.0F;
            }
            return fraction;
        }

        return 0.0F;
    }
}
