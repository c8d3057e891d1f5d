package unnamed

import io.ralravio.feature.profile.ProfileViewModel

suspend fun ProfileViewModel.observeRichStatusChanges() {
    // User id is read once, before collecting starts, and is not re-read.
    val userId = dispatchers.getUserId()
    val orgStatusesDelegate = interactor.orgStatusesDelegate
    FlowUtils.collectAllItems(
        UserStatusesFlow(orgStatusesDelegate.statusStore.observeStatuses(), orgStatusesDelegate, userId)
    ) { statuses ->
        store.updateState { it.copy(richStatuses = statuses) }
    }
}
