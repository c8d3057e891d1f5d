/*
 * Creates a chat through the repository on its IO dispatcher while the screen shows loading. It
 * then clears loading and either opens the add-users screen for the new chat id or shows the error
 * message.
 */
package unnamed

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2
import io.ralravio.feature.chatactions.create.CreateChatViewModel
import kotlinx.coroutines.withContext
import arrow.core.Either

internal suspend fun CreateChatViewModel.createChat(
    orgId: Int,
    orgVisible: Boolean,
    readOnly: Boolean,
    twoStepRequired: Boolean,
    title: String,
    description: String?,
) {
    stateHolder.updateState { copy(isLoading = true) }
    val repository: ChatsRepositoryV2 = createChatUseCase.chatsRepository
    val result = withContext(repository.dispatcher.io()) {
        // A null description is sent as an empty string. The repository takes orgVisible last,
        // unlike this function's parameter order.
        repository.createChat(orgId, readOnly, twoStepRequired, title, description.orEmpty(), orgVisible)
    }
    when (result) {
        is Either.Right -> {
            val chatId = result.value
            stateHolder.updateState { copy(isLoading = false) }
            router.navigateTo(NavigationRegistry.createScreen(Destination.AddUsersToChat(chatId)))
        }
        is Either.Left -> {
            val error = result.value
            stateHolder.updateState { copy(isLoading = false) }
            showError(error.message)
        }
    }
}
