/*
 * Stores the picked emoji string as recent through the use case's emoji repository.
 */
package unnamed

import io.ralravio.feature.chat.emoji.EmojiPanelViewModel

internal suspend fun EmojiPanelViewModel.EmojiPickedCoroutine(
    value: String
) {
    addRecentEmojiUseCase.emojiRepository.addRecentEmoji(value)
}
