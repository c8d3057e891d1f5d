package unnamed

import io.ralravio.feature.chat.emoji.EmojiPanelViewModel

class ObserveRecentEmoji(private val model: EmojiPanelViewModel) {
    suspend operator fun invoke(value: List<GroupEmoji>) {
        model.groupEmojis = value
        // While loading, filtering is skipped, but the new groups are still stored.
        if (!model.isLoading) {
            model.filterEmojis()
        }
    }
}
