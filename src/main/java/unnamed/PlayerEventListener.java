/*
 * Turns one player state change into a ListenerSet.Event. The kind chosen at construction picks
 * which PlayerEvents.Callback method invoke calls, and the arguments come from the
 * PlaybackSnapshot captured with it.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

public final class PlayerEventListener implements ListenerSet.Event {
    /**
     * Kinds 0 to 8 each select a specific callback; any other value, negative included, falls to
     * the default branch and reports tracks.
     */
    public final int kind;
    public final PlaybackSnapshot playback;

    public PlayerEventListener(PlaybackSnapshot playback, int kind) {
        this.kind = kind;
        this.playback = playback;
    }

    @Override
    public final void invoke(Object listener) {
        int k = this.kind;
        PlaybackSnapshot b = this.playback;
        PlayerEvents.Callback callback = (PlayerEvents.Callback) listener;
        switch (k) {
            case 0: {
                int i = androidx.media3.exoplayer.f.p0;
                // getClass on the cast listener throws NullPointerException when it is null,
                // before the callback is reached.
                callback.getClass();
                callback.onLoadingChanged(b.isLoading);
                return;
            }
            case 1: {
                int i = androidx.media3.exoplayer.f.p0;
                // Passes both the playback state and playWhenReady, unlike kind 2, which reports
                // the state alone.
                callback.onPlayerStateChanged(b.playbackState, b.playWhenReady);
                return;
            }
            case 2: {
                int i = androidx.media3.exoplayer.f.p0;
                callback.onPlaybackStateChanged(b.playbackState);
                return;
            }
            case 3: {
                int i = androidx.media3.exoplayer.f.p0;
                // The change reason comes first and the playWhenReady flag second in this call.
                callback.onPlayWhenReadyChanged(b.playWhenReadyChangeReason, b.playWhenReady);
                return;
            }
            case 4: {
                int i = androidx.media3.exoplayer.f.p0;
                callback.onSuppressionReasonChanged(b.suppressionReason);
                return;
            }
            case 5: {
                int i = androidx.media3.exoplayer.f.p0;
                // Read through the snapshot's isPlaying method rather than a field.
                callback.onIsPlayingChanged(b.isPlaying());
                return;
            }
            case 6: {
                int i = androidx.media3.exoplayer.f.p0;
                callback.onParametersChanged(b.playbackParameters);
                return;
            }
            case 7: {
                int i = androidx.media3.exoplayer.f.p0;
                callback.onErrorChanged(b.playbackError);
                return;
            }
            case 8: {
                int i = androidx.media3.exoplayer.f.p0;
                // Kinds 7 and 8 both pass playbackError, to onErrorChanged and onError
                // respectively.
                callback.onError(b.playbackError);
                return;
            }
            default: {
                int i = androidx.media3.exoplayer.f.p0;
                callback.onTracksChanged(b.trackSelection.tracks);
                return;
            }
        }
    }
}
