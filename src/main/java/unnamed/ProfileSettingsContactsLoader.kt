package unnamed

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel
import kotlinx.coroutines.withContext

class ProfileSettingsContactsLoader(
    private val viewModel: ProfileSettingsViewModel
) {
    suspend operator fun invoke() {
        val repository = viewModel.getCachedProfileContactsUseCase.profileRepository
        // The cache is read on the io dispatcher. With no cached contacts, the state is left
        // unchanged.
        val res = withContext(repository.dispatchers.io) {
            repository.readCachedContacts()
        } ?: return
        val email = res.email
        val isEmailSet = TextChecks.hasText(email)
        // When hasText rejects the email, the inactive-email resource text is shown.
        val stringrep = if (isEmailSet) res.email ?: "" else viewModel.interactor.resources.emailInactive
        viewModel.store.updateState(ProfileSettingsUpdater(res, viewModel, stringrep, isEmailSet))
    }
}
