package unnamed

import io.ralravio.feature.chat.ChatViewModel

class LoadBookmarksCoroutine(private val model: ChatViewModel) {
    suspend fun run() {
        val result = model.getBookmarksForChatUseCase.repository.getBookmarksForChat(model.args.chatId)
        if (result is RequestResult.Success) {
            // Cleared only on success, so a failed load keeps the earlier ids.
            model.pendingPostNos.clear()
            model.pendingPostNos.addAll(result.value.map { it.getPostId() })
        }

        if (result is RequestResult.Failure) {
            // Failure is only logged.
            Logger.log("Bookmarks load failed: ${result.value}")
        }
    }
}
