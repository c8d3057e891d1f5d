package unnamed

import io.ralravio.feature.chat.emoji.EmojiPanelViewModel
import kotlinx.coroutines.flow.update
import arrow.core.Either

class EmojiKaomojiLoader(
    private val viewModel: EmojiPanelViewModel
) {
    /**
     * Network and other failures leave the current groups untouched.
     */
    suspend operator fun invoke() {
        val kaomojiRes = viewModel.kaomojiUseCase.emojiRepository.getKaomoji()
        if (kaomojiRes is Either.Right) {
            val kaomoji = kaomojiRes.value
            viewModel.state.mutableState.update { it.copy(groups = kaomoji.immutable) }
        }
        if (kaomojiRes is Either.Left) {
            val reason = kaomojiRes.value
            // On failure the kaomoji section is hidden rather than shown empty.
            viewModel.isKaomojiVisible = false
        }
    }
}
