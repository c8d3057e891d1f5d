package unnamed

import io.ralravio.core.data.post.repository.PostsRepositoryV2

// An empty text removes the draft, otherwise the draft is stored with the current time.
suspend fun PostsRepositoryV2.saveDraftCoroutine(
    text: String,
    chatId: Int,
    postNo: Int?,
    isEdit: Boolean
) {
    // Removal takes only chatId, so postNo and isEdit play no part here.
    if (text.isEmpty()) {
        postsDao.removeDraftPost(chatId)
    } else {
        val post = DraftPostEntity(
            chatId,
            postNo,
            isEdit,
            text,
            clock.millis()
        )
        postsDao.insertDraftPost(post)
    }
}
