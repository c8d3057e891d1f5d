/*
 * Keeps the profile settings view state in step with presence updates, reading the current user's
 * entry from each emitted collection and writing it into the store.
 */
package unnamed

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel
import io.ralravio.feature.profilesettings.ProfileSettingsViewState
import kotlinx.coroutines.rx2.asFlow

suspend fun ProfileSettingsViewModel.observePresence() {
    interactor.dispatcher.observePresences().asFlow().collect { onlines ->
        val presence = onlines[getCurrentUserIdUseCase.getCurrentUserId()]
        store.updateState { ProfileSettingsViewState.copy(this, null, null, null, null, null, presence, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 67108831) }
    }
}
