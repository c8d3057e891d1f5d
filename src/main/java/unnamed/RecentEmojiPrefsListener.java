/*
 * Bridges SharedPreferences changes into a coroutine producer: on a change to the recent-emoji
 * key, it rereads the recent emoji list from the repository and offers it to the channel.
 */
package unnamed;

import android.content.SharedPreferences;

import io.ralravio.core.data.emoji.EmojiRepositoryImpl;
import kotlinx.coroutines.channels.ProducerScope;

public final class RecentEmojiPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ProducerScope sink;
    public final EmojiRepositoryImpl repository;

    public RecentEmojiPrefsListener(ProducerScope producerScope, EmojiRepositoryImpl emojiRepositoryImpl) {
        this.sink = producerScope;
        this.repository = emojiRepositoryImpl;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // A null key refreshes as well as the recent-emoji key.
        if (str == null || (str.hashCode() == -1011480460 && str.equals("emoji_recent"))) {
            // trySend does not suspend and its result is ignored, so a value the channel cannot
            // take is dropped; the hashCode test only speeds the check, and equals decides.
            this.sink.trySend(EmojiRepositoryImpl.readRecentEmojis(this.repository));
        }
    }
}
