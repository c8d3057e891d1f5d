package unnamed

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2
import io.ralravio.feature.chatactions.create.CreateChatViewModel
import kotlinx.coroutines.withContext

private suspend fun CreateChatViewModel.createChat(
    orgId: Int,
    orgVisible: Boolean,
    readOnly: Boolean,
    twoStepRequired: Boolean,
    title: String,
    description: String?,
) {
    // The progress indicator stays on for the whole network call.
    stateHolder.updateState(CreateChatTransform(isProgress = true))
    val repository: ChatsRepositoryV2 = createChatUseCase.repository
    // The repository call runs on the io dispatcher, off the caller's thread.
    val result = withContext(repository.dispatchers.io()) {
        repository.createChat(orgId, orgVisible, readOnly, twoStepRequired, title, description)
    }
    when (result) {
        is Result2.Success -> {
            val chatId = result.value
            // Progress is turned off in both branches before navigating or showing the error.
            stateHolder.updateState(CreateChatTransform(isProgress = false))
            // The new chat's id opens the add-users step.
            router.addPrimaryStep(NavigationStep.of(Destination.AddUsersToChat(chatId)))
        }
        is Result2.Failure -> {
            val error = result.value
            stateHolder.updateState(CreateChatTransform(isProgress = false))
            showError(error.message)
        }
    }
}
