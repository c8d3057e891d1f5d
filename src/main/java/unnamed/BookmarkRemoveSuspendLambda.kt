package unnamed

import io.ralravio.feature.chat.ChatViewModel

suspend fun ChatViewModel.bookmarkRemove(postNo: Int): Unit {
    val chatId = this.args.chatId

    val result = bookmarkPostUseCase.bookmarkRepository.removeBookmark(chatId, postNo)

    when (result) {
        is RequestResult.Success -> {
            // Removed only on success, so a failed removal leaves the post pending.
            this.pendingPostNos.remove(postNo)
            this.showMessage(
                MessageSource.fromResource(
                    StringResourceIds7.chat_bookmark_removed
                )
            )
        }
        is RequestResult.Failure -> {
            // The error must be a DefaultError; any other type throws.
            showError2((result.error as DefaultError).message)
        }
    }
    return
}
