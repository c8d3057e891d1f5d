package unnamed

import arrow.core.Either
import io.ralravio.feature.chatactions.startconversation.StartConversationViewModel

/** Loads the user's contacts into the start conversation screen's state; a failure shows its error. */
suspend fun loadContacts(viewModel: StartConversationViewModel) {
    when (val result = ContactsLoadContinuation(viewModel.contacts.repository).invokeSuspend()) {
        is Either.Right -> viewModel.stateHolder.updateState { copy(contacts = result.value) }
        is Either.Left -> viewModel.showError(result.value.message)
    }
}
