/*
 * Asks the bookmark repository to bookmark one post in the view model's current chat, then reports
 * the outcome to the user through the view model.
 */
package unnamed

import io.ralravio.feature.chat.ChatViewModel
import arrow.core.Either

class BookmarkPostAction(
    private val model: ChatViewModel,
    private val postNo: Int,
) {
    suspend fun invokeSuspend() {
        val result = model.bookmarkPostUseCase.bookmarkRepository.addBookmark(
            model.args.chatId,
            postNo,
        )

        when (result) {
            is Either.Right -> {
                // Only a successful add records the post number as pending, and it does so before
                // the confirmation message is shown.
                model.pendingPostNos.add(postNo)
                model.showMessage(IdTextResource(
                    StringResourceIds7.chat_bookmark_added, null
                ))
            }
            is Either.Left -> {
                val error = result.value
                model.showError2(error.message)
            }
        }
    }
}
