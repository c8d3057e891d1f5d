package unnamed;

import android.media.MediaPlayer;

import io.ralravio.core.data.media.MediaRepository;

/**
 * Releases the repository's player once its signal has played to the end.
 */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaRepository repository;

    public MediaCompletionListener(MediaRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.repository.stopPlayer();
    }
}
