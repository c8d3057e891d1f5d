package unnamed

import io.ralravio.feature.encryptionkey.recipients.SelectRecipientsViewModel

internal suspend fun SelectRecipientsViewModel.subscribeToUsers(users: List<UserInfo2>) {
    // The loaded members replace the list; those already chosen stay chosen.
    stateHolder.updateState { withUsers(users) }
}
