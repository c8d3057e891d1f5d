/*
 * Builds a Markdown link from the frontend host and the nickname, shows a copied message, then
 * puts the link on the clipboard. If fetching the host throws, the exception is caught and nothing
 * is shown or copied.
 */
package unnamed

import io.ralravio.R
import io.ralravio.feature.profilesettings.ProfileSettingsViewModel
import arrow.core.Either
import io.ralravio.core.domain.clipboard.CopyToClipboardUseCase

internal suspend fun ProfileSettingsViewModel.copyProfileLink() {
    val frontendHostResult =
        try {
            Either.Right(interactor.hostUrlRepository.getFrontendHost())
        } catch (e: Exception) {
            Either.Left(e)
        }

    if (frontendHostResult is Either.Right) {
        val host = frontendHostResult.value
        val nickname = store.state.value.nickname
        // For example, nickname N and host H give [N](H#/threads/new-pm/N).
        val link =
            buildString {
                append("[")
                append(nickname)
                append("](")
                append(host)
                append("#/threads/new-pm/")
                append(nickname)
                append(")")
            }
        showMessage(PlainErrorMessage(resourceManager.getString(R.string.copied)))
        CopyToClipboardUseCase.invoke(copyToClipboardUseCase, link)
    }
}
