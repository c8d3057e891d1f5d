package unnamed

import io.ralravio.feature.chat.ChatViewModel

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
            is RequestResult.Success -> {
                // The post number is recorded only after the repository reports success; a failure
                // leaves pendingPostNos unchanged and shows the error message instead.
                model.pendingPostNos.add(postNo)
                model.showMessage(TextResource.fromId(
                    StringResourceIds7.chat_bookmark_added
                ))
            }
            is RequestResult.Failure -> {
                val error = result.error
                model.showError2((error as DefaultError).message)
            }
        }
    }
}
