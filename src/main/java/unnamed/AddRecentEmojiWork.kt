package unnamed

import androidx.core.content.edit
import io.ralravio.core.data.emoji.EmojiRepositoryImpl

private suspend fun EmojiRepositoryImpl.AddRecentEmojiWork(emoji: String) {
    val currentEmojis = readRecentEmojis()
    // Moving current emoji to the front of the list
    val newDataForPrefs = (listOf(emoji) + currentEmojis.filter { it != (emoji) })
        // taking head up to limit
        .take(32)

    preferences.edit { putString("emoji_recent", newDataForPrefs.joinToString("\n")) }
}
