package unnamed

import io.ralravio.feature.editserver.manualedit.vm.ManualEditViewModel

/**
 * Makes the typed addresses the current endpoint, as the server list's continue does with a chosen
 * one, then closes the screen; a failing save leaves it open.
 */
internal suspend fun ManualEditViewModel.save(endpoint: Endpoint) {
    val saved = runCatching { interactor.selectServer(endpoint) }
    // 991 keeps every field but isLoading (and isSaveEnabled, which copy$default always takes as passed).
    stateHolder.updateState { ManualEditViewState.`copy$default`(this, null, null, null, null, isSaveEnabled, false, false, false, false, false, 991) }
    if (saved.isSuccess) router.exit()
}
