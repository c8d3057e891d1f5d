/*
 * Asks the posts DAO for a chat's expired-version posts, using the entry's key and deduplicated
 * values.
 */
package unnamed

import io.ralravio.core.data.post.repository.PostsRepository

private suspend fun PostsRepository.`syncExpiredVersion`(chatId: Int, entry: Map.Entry<Int, List<Long>>) =
    postsDao.postsWithExpiredVer(
        chatId,
        entry.key, entry.value.`distinct`()
    )
