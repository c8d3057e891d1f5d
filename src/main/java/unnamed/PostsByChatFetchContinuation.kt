/*
 * Fetches one chat's posts for the given numbers, with duplicates removed, and pairs the result
 * with the chat id.
 */
package unnamed

import io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2

internal suspend fun BookmarkRepositoryV2.PostsByChatFetchContinuation(
    chatId: Int,
    postNos: List<Int>,
): Pair<Int, List<Post>> = this.postsRepository.getPostsByNums(
    chatId = chatId,
    postNums = postNos.toSet(),
).let { chatId to it }
