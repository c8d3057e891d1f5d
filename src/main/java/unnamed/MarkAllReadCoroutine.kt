/*
 * Runs the mark-read-all use case for the chat. Only a Left result has an effect here, which is to
 * show its error message.
 */
package unnamed

import io.ralravio.feature.userprofile.UserProfileViewModel
import arrow.core.Either

internal suspend fun UserProfileViewModel.markRead(current: Chat) {
    val result = markReadAllUseCase.markReadAll(current)
    if (result is Either.Left) {
        showError(result.value.message)
    }
}
