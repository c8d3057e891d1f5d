package unnamed

import io.ralravio.feature.encryptionkey.recipients.SelectRecipientsViewModel

internal suspend fun SelectRecipientsViewModel.subscribeToUsers(users: List<*>) {
    // The untyped users list goes to CaseFunction along with this view model.
    stateHolder.updateState(CaseFunction(16, users, this))
}
