/*
 * Fetches the chat named by the recipients source; on success it loads the chat's users who are
 * also returned by getChatUsers, leaving out the current user, and passes them to the view model's
 * subscription.
 */
package unnamed

import io.ralravio.feature.encryptionkey.recipients.SelectRecipientsViewModel
import kotlinx.coroutines.CoroutineScope
import arrow.core.Either

/**
 * It takes the shape of a suspend function of a scope, but never uses that scope.
 */
public class LoadChatRoutine(private val viewModel: SelectRecipientsViewModel) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        // The chat is read once; its members who have a key are the ones the message can go to,
        // and failure only updates state.
        when (val result = viewModel.getChatUseCase.chatDelegate.getChat(viewModel.recipientsSource.chatId)) {
            is Either.Right -> {
                val users = result.value.threadUsersAll
                val getChatUsersUseCase = viewModel.getChatUsersUseCase
                val chatId = viewModel.recipientsSource.chatId
                val usersRepository = getChatUsersUseCase.usersRepository
                val withKeys = getChatUsersUseCase.getChatUsers(chatId)
                val currentUserId = usersRepository.session.getUserId()
                // The filter keeps the order of threadUsersAll and drops the current user's id, so
                // a chat holding only that user loads an empty list.
                val members = usersRepository.loadUsers(users.filter { it in withKeys && it != currentUserId })
                viewModel.subscribeToUsers(members)
            }
            is Either.Left -> {
                viewModel.stateHolder.updateState { loadFailed() }
            }
        }
    }
}
