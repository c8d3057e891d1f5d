package unnamed

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel

private suspend fun ProfileSettingsViewModel.observeProfileChangesCoroutine() {
    val usersRepository = interactor.usersRepository
    // Watches only the current user's record
    val usersByIdsFlow = usersRepository.usersDao.getUsersByIdsFlow(listOf(getCurrentUserIdUseCase()))
    // Suspends while collecting and returns only when the flow completes.
    CurrentUserFlow(UserModelsFlow(usersByIdsFlow, usersRepository))
        .collect { mentionUser ->
            mentionUser?.let {
                store.updateState(ProfileSettingsAction.UpdateUserDisplay(it))
            }
        }
}
