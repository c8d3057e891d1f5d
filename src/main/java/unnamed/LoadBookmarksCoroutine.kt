package unnamed

import io.ralravio.feature.chat.ChatViewModel
import arrow.core.Either

class LoadBookmarksCoroutine(private val model: ChatViewModel) {
    suspend fun run() {
        val result = model.getBookmarksForChatUseCase.repository.getBookmarksForChat(model.args.chatId)
        if (result is Either.Right) {
            // Cleared only on success, so a failed load keeps the earlier ids.
            model.pendingPostNos.clear()
            model.pendingPostNos.addAll(result.value.map { it.getPostId() })
        }

        if (result is Either.Left) {
            // Failure is only logged.
            Logger.log("Bookmarks load failed: ${result.value}")
        }
    }
}
