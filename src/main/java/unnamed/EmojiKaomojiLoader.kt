package unnamed

import io.ralravio.feature.chat.emoji.EmojiPanelViewModel
import kotlinx.coroutines.flow.update

class EmojiKaomojiLoader(
    private val viewModel: EmojiPanelViewModel
) {
    /**
     * Network and other failures leave the current groups untouched.
     */
    suspend operator fun invoke() {
        val kaomojiRes = viewModel.kaomojiUseCase.emojiRepository.getKaomoji()
        if (kaomojiRes is RequestResult.Success) {
            val kaomoji = kaomojiRes.value
            viewModel.state.mutableState.update { it.copy(groups = kaomoji.immutable) }
        }
        if (kaomojiRes is RequestResult.Failure) {
            val reason = kaomojiRes.error
            // On failure the kaomoji section is hidden rather than shown empty.
            viewModel.isKaomojiVisible = false
        }
    }
}
