/*
 * Holds a chat id, text, optional reply number, uuid and user id, and passes them to
 * postsDao.addSendingPost only when the suspending run is called; construction does nothing.
 */
package unnamed

import io.ralravio.core.data.post.repository.PostsRepositoryV2

class AddSendingPostCoroutine(
    private val repository: PostsRepositoryV2,
    private val chatId: Int,
    private val text: String,
    private val replyPostNo: Int?,
    private val uuid: String,
    private val userId: Int,
)
{
    suspend fun run()
    {
        repository.postsDao.addSendingPost(
            chatId,
            text,
            replyPostNo,
            uuid,
            userId
        )
    }
}
