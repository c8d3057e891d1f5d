/*
 * Adds the chat to each listed tag in order, then clears the saving flag and closes the screen; an
 * empty list closes it at once.
 */
package unnamed

import io.ralravio.feature.chattags.create.CreateChatTagViewModel
import arrow.core.Either

suspend fun CreateChatTagViewModel.SaveChatTagsJob(
    tagsToSave: List<String>,
) {
    for (tag in tagsToSave) {
        val result = addTagToChatUseCase.tagRepository.addChatToTag(
            chatId = bundle.chatId,
            tag = tag,
        )

        // The first failure ends the loop: tags added before it are not undone, its message is
        // shown and the screen stays open.
        if (result is Either.Left) {
            stateStore.updateState { copy(isSaving = false) }
            showMessage(result.value.message)
            return
        }
    }

    stateStore.updateState { copy(isSaving = false) }
    router.exit()
}
