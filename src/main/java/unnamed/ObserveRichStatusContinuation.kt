/*
 * Feeds presence updates, the org statuses delegate and the user id into RichStatusFlow, then
 * copies each emitted value into richStatuses in the store.
 */
package unnamed

import io.ralravio.feature.profile.ProfileViewModel
import kotlinx.coroutines.rx2.asFlow

suspend fun ProfileViewModel.observeRichStatusChanges() {
    val userId = dispatchers.getUserId()
    val orgStatusesDelegate = interactor.orgStatusesDelegate
    RichStatusFlow(orgStatusesDelegate.presenceInteractor.observePresences().asFlow(), orgStatusesDelegate, userId).collect { statuses ->
        store.updateState { copy(richStatuses = statuses) }
    }
}
