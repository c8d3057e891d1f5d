/*
 * Plays one short call sound for each PhoneSignal through an Android MediaPlayer kept in the
 * player field. At most one player is held at a time: playSignal first calls stopPlayer, which
 * stops and releases the previous player, and only then creates a new one. Each new player is
 * handed a MediaCompletionListener built with this repository.
 */
package io.ralravio.core.data.media;

import android.content.Context;
import android.media.MediaPlayer;

import javax.inject.Inject;

import unnamed.CallResourceIds;
import unnamed.MediaCompletionListener;
import unnamed.PhoneSignal;
import kotlin.NoWhenBranchMatchedException;

public final class MediaRepository {
    public final Context context;

    /**
     * Null until the first playSignal, and again after stopPlayer; it is replaced on each
     * playSignal.
     */
    public MediaPlayer player;

    @Inject
    public MediaRepository(Context context) {
        context.getClass();
        this.context = context;
    }

    public final void playSignal(final PhoneSignal phoneSignal) {
        phoneSignal.getClass();
        final int val;
        // Any constant not listed here throws NoWhenBranchMatchedException. A null signal has
        // already thrown NullPointerException at the getClass check.
        switch (phoneSignal) {
            case GROUP_CALL -> val = CallResourceIds.group_call;
            case HANG_UP -> val = CallResourceIds.phone_hang_up;
            case HOOK -> val = CallResourceIds.phone_off_hook;
            case RING -> val = CallResourceIds.phone_ring;
            case ROTARY -> val = CallResourceIds.phone_rotary;
            case USER_IN -> val = CallResourceIds.phone_user_in;
            case USER_OUT -> val = CallResourceIds.phone_user_out;
            case PROBLEMS -> val = CallResourceIds.phone_user_problems;
            default -> {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Releasing the old player first keeps two sounds from overlapping and frees its native
        // resources before the new player is created.
        this.stopPlayer();
        // MediaPlayer.create returns null when the resource cannot be prepared. In that case every
        // null-guarded step below is skipped and nothing plays.
        final MediaPlayer created = MediaPlayer.create(this.context, val);
        this.player = created;
        if (created != null) {
            // Sets both channels to half of full volume.
            created.setVolume(0.5f, 0.5f);
        }
        final MediaPlayer player = this.player;
        if (player != null) {
            player.setLooping(false);
        }
        final MediaPlayer player1 = this.player;
        if (player1 != null) {
            player1.setOnCompletionListener(new MediaCompletionListener(this));
        }
        final MediaPlayer player2 = this.player;
        if (player2 != null) {
            player2.start();
        }
    }

    /**
     * Does nothing when no player is held, so repeated calls are harmless.
     */
    public final void stopPlayer() {
        if (this.player != null) {
            try {
                final MediaPlayer player = this.player;
                if (player != null) {
                    player.stop();
                }
            }
            // stop() is not allowed in every player state; the player is released anyway
            catch (IllegalStateException ex) {}
            final MediaPlayer player2 = this.player;
            if (player2 != null) {
                player2.release();
            }
            // Clearing the field stops later calls from touching a player that has already been
            // released.
            this.player = null;
        }
    }
}
