/*
 * Pins or unpins a post in the current chat, depending on isPin, and shows the error message when
 * the use case returns a Left.
 */
package unnamed

import io.ralravio.feature.chat.ChatViewModel
import arrow.core.Either

internal class OnPinConfirmedAction(
    private val isPin: Boolean,
    private val model: ChatViewModel,
    private val postNo: Int
) {
    suspend fun run() {
        val result =
            if (isPin) {
                model.pinPostUseCase.pin(model.args.chatId, postNo)
            } else {
                model.pinPostUseCase.unpin(model.args.chatId, postNo)
            }
        if (result is Either.Left) {
            model.showError(result.value.message)
        }
    }
}
