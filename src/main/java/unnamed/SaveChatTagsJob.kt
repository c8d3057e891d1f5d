package unnamed

import io.ralravio.feature.chattags.create.CreateChatTagViewModel

suspend fun CreateChatTagViewModel.SaveChatTagsJob(
    tagsToSave: List<String>,
) {
    for (tag in tagsToSave) {
        val result = addTagToChatUseCase.repository.addTagToChat(
            chatId = tagSource.chatId(),
            tag = tag,
        )

        // Stops at the first failed tag; earlier tags stay added and the screen stays open.
        if (result is RequestResult.Failure) {
            stateStore.updateState { copy(isLoading = false) }
            showMessage(result.error.message)
            return
        }
    }

    stateStore.updateState { copy(isLoading = false) }
    router.close(ExitWithResult(null))
}
