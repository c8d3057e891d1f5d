/*
 * Playback fragment that forwards the start, stop and pause hooks to its AudioPlayer and exposes
 * that player as the playback target.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class PlayerFragment extends BasePlayerFragment {
    public final AudioPlayer audioPlayer;

    public PlayerFragment(AudioPlayer audioPlayer, Alignment alignment, PlayerIndication id, float penetration, PlayerRole role, boolean renderType, String fragment, ConstraintsSizeResolver contentLoader) {
        super(alignment, id, penetration, role, renderType, fragment, contentLoader);
        this.audioPlayer = audioPlayer;
    }

    @Override
    public final void onStartPlayback() {
        CoroutineScope scope = getCoroutineScope();
        AudioPlayer player = this.audioPlayer;
        // The scope is set before start, so the player runs in the fragment's current coroutine
        // scope.
        player.scope = scope;
        player.start();
    }

    @Override
    public final void onStopPlayback() {
        this.audioPlayer.stop();
    }

    @Override
    public final void onPausePlayback() {
        this.audioPlayer.pause(null);
    }

    @Override
    public final PlaybackTarget getPlayer() {
        return this.audioPlayer;
    }
}
