package unnamed

import io.ralravio.feature.chat.ChatViewModel
import arrow.core.Either

class BookmarkPostAction(
    private val model: ChatViewModel,
    private val postNo: Int,
) {
    suspend fun invokeSuspend() {
        val result = model.bookmarkPostUseCase.repository.bookmarkPost(
            model.args.chatId,
            postNo,
        )

        when (result) {
            is Either.Right -> {
                // The post number is recorded only after the repository reports success; a failure
                // leaves pendingPostNos unchanged and shows the error message instead.
                model.pendingPostNos.add(postNo)
                model.showMessage(TextResource.fromId(
                    StringResourceIds7.chat_bookmark_added
                ))
            }
            is Either.Left -> {
                val error = result.value
                model.showError2((error as DefaultError).message)
            }
        }
    }
}
