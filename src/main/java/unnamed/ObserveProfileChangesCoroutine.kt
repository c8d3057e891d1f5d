/*
 * Keeps the profile settings view state in step with the current user's stored record. It first
 * fetches the current user id, then watches the user table for that id alone. Each emission
 * carries the avatar thumbnail, name and unique name into the state.
 */
package unnamed

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel
import io.ralravio.feature.profilesettings.ProfileSettingsViewState

internal suspend fun ProfileSettingsViewModel.observeProfileChangesCoroutine() {
    val usersRepository = interactor.usersRepository
    val userId = getCurrentUserIdUseCase.getCurrentUserId()
    // Watches only the current user's record
    val usersByIdsFlow = usersRepository.userDao.getUsersByIdsFlow(listOf(userId))
    // Null emissions leave the state unchanged, and a missing name or unique name is shown as an
    // empty string.
    CurrentUserFlow(usersByIdsFlow, usersRepository, userId)
        .collect { mentionUser ->
            mentionUser?.let {
                // The stored user's name, unique name and avatar replace the shown ones.
                store.updateState { ProfileSettingsViewState.copy(this, it.avatarUrl.thumbUrl, it.name.orEmpty(), it.uniqueName.orEmpty(), null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 67108856) }
            }
        }
}
