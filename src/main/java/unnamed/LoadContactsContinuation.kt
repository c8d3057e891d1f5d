/*
 * Loads contact ids into the state's contacts; a Left result leaves the state unchanged.
 */
package unnamed

import io.ralravio.feature.userprofile.UserProfileViewModel
import arrow.core.Either

suspend fun UserProfileViewModel.loadContacts() {
    val contactIds = getContactIdsUseCase()
    if (contactIds is Either.Right) {
        stateStore.updateState {
            copy(contacts = contactIds.value)
        }
    }
}
