package unnamed;

import java.util.function.IntConsumer;

/**
 * IntConsumer that forwards the given value to the player's audio renderers
 * unless the player's g0 flag is set.
 */
public final class PlayerAudioSessionConsumer implements IntConsumer {

    public final androidx.media3.exoplayer.f.e owner;

    public PlayerAudioSessionConsumer(androidx.media3.exoplayer.f.e owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(int audioSessionId) {
        androidx.media3.exoplayer.f player = this.owner.this$0;
        // While g0 is set the value is dropped, not kept for later.
        if (player.g0) {
            return;
        }
        player.v0(1, 19, audioSessionId);
    }
}
