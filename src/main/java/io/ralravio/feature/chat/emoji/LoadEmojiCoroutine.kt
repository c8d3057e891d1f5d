package io.ralravio.feature.chat.emoji

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import unnamed.EmojiGroup
import unnamed.EmojiState
import unnamed.RequestResult

/**
 * Builds the emoji panel content and shows it. Only a Failure result clears hasRecentEmojis.
 */
private suspend fun EmojiPanelViewModel.loadEmoji() {
    val result = emojiGroupsUseCase()
    if (result is RequestResult.Success) {
        val groups = result.value
        // The mapping and flattening run on the provider's dispatcher, not the caller's.
        val content = withContext(resourceProvider.dispatcher()) {
            EmojiPanelViewModel.EmojiContent(
                items = groups.map { group ->
                    EmojiGroup(
                        category = group.category,
                        emojis = group.emojis
                            .map { emoji ->
                                EmojiState(
                                    value = emoji.value,
                                    skinTones = emoji.skinTones.toImmutableList()
                                )
                            }
                            .toImmutableList()
                    )
                }.toImmutableList(),
                // every emoji value together with all of its skin tone variants
                renderable = groups.flatMap { group ->
                    group.emojis.flatMap { emoji ->
                        listOf(emoji.value) + emoji.skinTones
                    }
                }.toHashSet()
            )
        }
        // Both the renderable set and the groups are updated before filterEmojis runs.
        visibleEmojis = content.renderable
        _state.mutableFlow.update { state -> state.copy(groups = content.items) }
        filterEmojis()
    }
    // Non-success results other than Failure change nothing here.
    if (result is RequestResult.Failure) {
        hasRecentEmojis = false
    }
}
