/*
 * Fills the profile settings from the cached contacts of the user stored in prefs, read on the IO
 * dispatcher, before the network profile arrives.
 */
package unnamed

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel
import io.ralravio.feature.profilesettings.ProfileSettingsViewState
import kotlinx.coroutines.withContext

class ProfileSettingsContactsLoader(
    private val viewModel: ProfileSettingsViewModel
) {
    suspend operator fun invoke() {
        val repository = viewModel.getCachedProfileContactsUseCase.profileRepository
        val res = withContext(repository.dispatchers.io()) {
            repository.profileContactsCache.getContacts(repository.prefs.userId)
        } ?: return
        val email = res.email
        val isEmailSet = !email.isNullOrBlank()
        // A blank or missing email shows the current user's emailInactive text instead; for
        // example, "  " counts as unset.
        val stringrep = if (isEmailSet) res.email ?: "" else viewModel.interactor.currentUser.emailInactive
        // Menu items depend on whether the cached account has a password.
        val menuItems = viewModel.buildMenuItems(res.hasPassword)
        // The cached contacts are shown as STALE until the server's profile comes; they never
        // replace it.
        viewModel.store.updateState {
            if (profileSource == ProfileSource.NETWORK) this
            else ProfileSettingsViewState.copy(this, null, null, null, stringrep, res.phone.orEmpty(), null, res.hasPassword, ProfileSource.STALE, false, isEmailSet, false, menuItems, false, false, null, false, false, null, false, null, false, false, false, false, false, 67104039)
        }
    }
}
