package unnamed

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel

/**
 * Copies a markdown link to a new private thread, e.g. nickname "ann" and host "h/" give
 * "[ann](h/#/threads/new-pm/ann)". If the host lookup throws, nothing is posted or copied.
 */
internal suspend fun ProfileSettingsViewModel.copyProfileLink() {
    val frontendHostResult =
        try {
            Outcome.Success(interactor.hostProvider.getFrontendHost())
        } catch (e: Exception) {
            val error = AppError(textResource(R.string.common_smth_went_wrong))
            Outcome.Failure(error)
        }

    if (frontendHostResult is Outcome.Success) {
        val host = frontendHostResult.value
        val nickname = store.getState().value.nickname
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
        effects.post(resourceManager.getString(R.string.copied))
        copyToClipboardUseCase.copyText(link)
    }
}
