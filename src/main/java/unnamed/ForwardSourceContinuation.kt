/*
 * Builds a forward summary: it loads the chosen posts, then joins the names of their distinct
 * authors.
 */
package unnamed

import io.ralravio.core.domain.forward.GetForwardSourceUseCase

internal suspend fun GetForwardSourceUseCase.getForwardSource(
    sourceChatId: Int,
    postNos: List<Int>,
): ForwardSource {
    val posts = postsRepository.getPostsByNums(sourceChatId, postNos.toSet())
    // Duplicate user IDs are dropped before loading, and users without a name are skipped, so
    // authors can be empty.
    val senderNames =
        usersRepository.loadUsers(posts.map { it.userId }.toSet().toList())
            .mapNotNull { it.name }
            .joinToString(", ")

    // count is the number of requested post numbers, duplicates included, not the number of posts
    // found.
    return ForwardSource(
        count = postNos.size,
        authors = senderNames,
    )
}
