/*
 * Fetches the profile and folds the result into the settings screen's state. Success fills the
 * state from the server and builds the menu from the password flag. Failure ends initialization
 * and reports the error.
 */
package unnamed

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel
import io.ralravio.feature.profilesettings.ProfileSettingsViewState
import arrow.core.Either

internal suspend fun ProfileSettingsViewModel.LoadProfileDataCoroutine() {
    when (val result = interactor.getProfile()) {
        is Either.Right -> {
            val profile = result.value
            val isEmailExist = !profile.email.isNullOrBlank()
            // A null or blank profile email falls back to the current user's emailInactive, and
            // isEmailExist records which source was used.
            val email = if (isEmailExist) {
                profile.email.orEmpty()
            } else interactor.currentUser.emailInactive
            // The server's profile: avatar, names, contacts, password and two-step flags and the
            // menu that the password decides; the shimmer ends.
            val menuItems = buildMenuItems(profile.hasPassword)
            store.updateState { ProfileSettingsViewState.copy(this, profile.url.orEmpty(), profile.name.orEmpty(), profile.uniqueName.orEmpty(), email, profile.phone.orEmpty(), null, profile.hasPassword, ProfileSource.NETWORK, false, isEmailExist, profile.twoStepEnabled, menuItems, false, false, null, false, false, null, false, null, false, false, false, false, false, 67102752) }
        }

        is Either.Left -> {
            val error = result.value
            // On failure only the init flag is cleared; the other state fields keep their values.
            store.updateState { onInitChange(false) }
            showError(error.message)
        }
    }
}
