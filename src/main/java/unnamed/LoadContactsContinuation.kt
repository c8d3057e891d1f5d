package unnamed

import io.ralravio.feature.userprofile.UserProfileViewModel

suspend fun UserProfileViewModel.loadContacts() {
    val contactIds = getContactIdsUseCase()
    // Any non-success result leaves the current contacts state unchanged.
    if (contactIds is RequestResult.Success) {
        stateStore.updateState { state ->
            state.copy(contacts = contactIds.data)
        }
    }
}
