/*
 * Removes one post's bookmark in the view model's chat through the repository and tells the user
 * the outcome.
 */
package unnamed

import io.ralravio.feature.chat.ChatViewModel
import arrow.core.Either

suspend fun ChatViewModel.bookmarkRemove(postNo: Int): Unit {
    val chatId = this.args.chatId

    val result = bookmarkPostUseCase.bookmarkRepository.removeBookmark(chatId, postNo)

    when (result) {
        is Either.Right -> {
            // Only success drops the post from pendingPostNos; failures leave it there.
            this.pendingPostNos.remove(postNo)
            this.showMessage(
                IdTextResource(
                    StringResourceIds7.chat_bookmark_removed, null
                )
            )
        }
        is Either.Left -> {
            showError2(result.value.message)
        }
    }
    return
}
