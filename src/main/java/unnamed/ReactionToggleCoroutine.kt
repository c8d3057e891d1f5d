package unnamed

import io.ralravio.feature.mentions.MentionsViewModel

suspend fun MentionsViewModel.reactionToggle(chatId: Int, postNo: Int, emoji: String, userId: Int) {
    // A failed reaction is only logged, and both lists and the rows stay as they were.
    val updated = try {
        reactToPostUseCase(chatId, postNo, emoji, userId)
    } catch (e: Throwable) {
        Logger.e(e, "Failed to react to post from the notifications feed")
        return
    }
    // Every matching entry gets the updated post, not only the first.
    mentionsList.forEachIndexed { i, m ->
        if (m.chatId == chatId && m.postNumber == postNo) {
            mentionsList[i] = m.copy(post = updated)
        }
    }
    reactionsList.forEachIndexed { i, u ->
        if (u.chatId == chatId && u.postNo == postNo) {
            reactionsList[i] = u.copy(post = updated)
        }
    }
    rebuildRows()
}
