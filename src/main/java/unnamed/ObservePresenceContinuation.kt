package unnamed

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel

suspend fun ProfileSettingsViewModel.observePresence() {
    // Current user is looked up per emission; presence is null if absent.
    FlowUtils.collectAllItems(interactor.presenceRepository.observePresences()) { onlines ->
        val presence = onlines[userProvider.getCurrentUserId()]
        store.updateState { it.copy(presence = presence) }
    }
}
