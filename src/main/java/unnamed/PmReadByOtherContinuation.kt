/*
 * Returns the largest read value reported for a chat by other users, skipping key 0 and the
 * current user; a failed call or an empty result gives 0.
 */
package unnamed

import io.ralravio.core.data.post.repository.PostsRepositoryV2

suspend fun PostsRepositoryV2.getPmReadByOther(chatId: Int, currentUserId: Int): Int {
    val result = postApi.getReadPosts(chatId)
    return result.getOrNull()
        ?.filterKeys { it != 0 && it != currentUserId }
        ?.values
        ?.maxOrNull()
        ?: 0
}
