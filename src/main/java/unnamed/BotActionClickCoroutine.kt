/*
 * Runs a bot action for one post in the current chat and shows the failure's message if it fails;
 * a success needs no further handling.
 */
package unnamed

import io.ralravio.feature.chat.ChatViewModel
import arrow.core.Either

class BotActionClickCoroutine(
    private val model: ChatViewModel,
    private val postNo: Int,
    private val botAction: BotAction
) {
    suspend operator fun invoke() {
        val result = model.doBotActionUseCase.postsRepository.doBotAction(model.args.chatId, postNo, botAction)
        if (result is Either.Left) {
            model.showError2(result.value.message)
        }
    }
}
