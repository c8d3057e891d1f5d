/*
 * Loads the model's chat bookmarks. On success it replaces pendingPostNos with their post ids; on
 * failure it only logs, and pendingPostNos stays unchanged.
 */
package unnamed

import io.ralravio.feature.chat.ChatViewModel
import arrow.core.Either
import timber.log.Timber

class LoadBookmarksCoroutine(private val model: ChatViewModel) {
    suspend fun run() {
        val result = model.getBookmarksForChatUseCase.bookmarkRepository.getBookmarksForChat(model.args.chatId)
        if (result is Either.Right) {
            model.pendingPostNos.clear()
            model.pendingPostNos.addAll(result.value.map { it.postId })
        }

        if (result is Either.Left) {
            Timber.i("Bookmarks load failed: ${result.value}")
        }
    }
}
