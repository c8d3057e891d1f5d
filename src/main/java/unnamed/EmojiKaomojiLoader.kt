/*
 * Loads kaomoji names from the emoji repository on each call. On success it writes them into the
 * panel state as an immutable list; on failure it hides the kaomoji section.
 */
package unnamed

import io.ralravio.feature.chat.emoji.EmojiPanelViewModel
import arrow.core.Either
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

class EmojiKaomojiLoader(
    private val viewModel: EmojiPanelViewModel
) {
    suspend operator fun invoke() {
        val kaomojiRes = viewModel.kaomojiUseCase.emojiRepository.loadEmojiNames()
        if (kaomojiRes is Either.Right) {
            val kaomoji = kaomojiRes.value
            viewModel.state.mutableState().update { EmojiPanelViewState.copy(it, null, null, kaomoji.toImmutableList(), 7) }
        }
        if (kaomojiRes is Either.Left) {
            val reason = kaomojiRes.value
            // On failure only the visibility flag changes, and the kaomoji list in the state keeps
            // its old value.
            viewModel.isKaomojiVisible = false
        }
    }
}
