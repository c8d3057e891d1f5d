package unnamed

import io.ralravio.feature.userprofile.UserProfileViewModel
import kotlinx.coroutines.CoroutineScope

class HideChatCoroutine(private val model : UserProfileViewModel, private val current : Chat): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Success pops the screen; failure keeps it open and only shows the error message.
        when (val response = model.hideChatUseCase.hideChat(current)) {
            is RequestResult.Failure -> {
                model.showError(response.error.message)
            }
            is RequestResult.Success -> {
                model.navigator.router.back()
            }
        }
    }
}
