/*
 * Hides the current chat through the view model, then either leaves the screen or reports the
 * failure.
 */
package unnamed

import io.ralravio.feature.chatprofile.ChatProfileViewModel
import arrow.core.Either

class HideChatLambda(
    private val model: ChatProfileViewModel,
    private val current: Chat,
) {

    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke() {
        // A Right result closes the profile screen; a Left result shows its error message and
        // keeps the screen open.
        when (val result = model.hideChat.hideChat(current)) {
            is Either.Right -> {
                model.navigator.routerProvider.exit()
            }

            is Either.Left -> {
                model.showError(result.value.message)
            }
        }
    }

}
