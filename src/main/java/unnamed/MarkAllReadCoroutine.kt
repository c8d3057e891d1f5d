package unnamed

import io.ralravio.feature.userprofile.UserProfileViewModel

private suspend fun UserProfileViewModel.markRead(current: Chat) {
    val result = markReadAllUseCase.invoke(current)
    // Success needs no state change here; only failures show an error.
    if (result is RequestResult.Failure) {
        showError(result.error.message)
    }
}
