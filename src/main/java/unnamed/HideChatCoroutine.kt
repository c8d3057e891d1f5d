/*
 * Coroutine body that asks the profile view model's use case to hide a chat. On failure it shows
 * the error's message, and on success it exits the current flow.
 */
package unnamed

import io.ralravio.feature.userprofile.UserProfileViewModel
import kotlinx.coroutines.CoroutineScope
import arrow.core.Either

class HideChatCoroutine(private val model : UserProfileViewModel, private val current : Chat): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val response = model.hideChatUseCase.hideChat(current)) {
            is Either.Left -> {
                model.showError(response.value.message)
            }
            is Either.Right -> {
                model.navigator.flowRouter.exit()
            }
        }
    }
}
