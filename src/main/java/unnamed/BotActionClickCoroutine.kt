package unnamed

import io.ralravio.feature.chat.ChatViewModel

class BotActionClickCoroutine(
    private val model: ChatViewModel,
    private val postNo: Int,
    private val botAction: BotAction
) {
    suspend operator fun invoke() {
        val result = model.doBotActionUseCase.repository.doBotAction(model.chatArgs.peerId, postNo, botAction)
        // Only a failure is shown to the user; nothing happens here on success.
        if (result is Result.Failure) {
            model.showError2(result.error.message)
        }
    }
}
