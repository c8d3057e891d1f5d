package io.ralravio.feature.chat.emoji

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.withContext
import unnamed.EmojiGroup
import unnamed.EmojiKaomojiLoader
import unnamed.Emoji
import unnamed.EmojiPanelViewState
import arrow.core.Either

/**
 * Builds the emoji panel content and shows it. Only a Failure result clears hasRecentEmojis.
 * onPanelVisibilityChange starts it when the panel first opens; isLoading holds until it ends.
 */
suspend fun EmojiPanelViewModel.loadEmoji() {
    val result = emojiGroupsUseCase.emojiRepository.loadEmojis()
    if (result is Either.Right) {
        val groups = result.value
        // The mapping and flattening run on the provider's dispatcher, not the caller's.
        val content = withContext(resourceProvider.default()) {
            EmojiPanelViewModel.EmojiContent(
                groups.map { group ->
                    EmojiGroup(
                        category = group.category,
                        emojis = group.emojis
                            .map { emoji ->
                                Emoji(
                                    value = emoji.value,
                                    skinTones = emoji.skinTones.toImmutableList()
                                )
                            }
                            .toImmutableList()
                    )
                }.toImmutableList(),
                // every emoji value together with all of its skin tone variants
                groups.flatMap { group ->
                    group.emojis.flatMap { emoji ->
                        listOf(emoji.value) + emoji.skinTones
                    }
                }.toHashSet()
            )
        }
        // Both the renderable set and the groups are updated before filterEmojis runs.
        visibleEmojis = content.renderable
        state.updateState { EmojiPanelViewState.copy(this, content.items, null, null, 13) }
        filterEmojis()
    }
    // Non-success results other than Failure change nothing here.
    if (result is Either.Left) {
        hasRecentEmojis = false
    }
    EmojiKaomojiLoader(this)()
    isLoading = false
}
