/*
 * Lists the users who read a post, apart from the current user, with the newest read first; a
 * failed repository or API call ends the either block with its Left.
 */
package unnamed

import arrow.core.Either
import arrow.core.raise.either
import io.ralravio.core.domain.whoread.GetWhoReadPostUseCase

suspend fun GetWhoReadPostUseCase.getWhoReadPost(
    chatId: Int,
    postNo: Int
): Either<DefaultError, List<WhoReadUser>> = either {
    val currentUserId = currentUserIdProvider.getCurrentUserId()

    val whoRead = postsRepository.whoReadPost(chatId, postNo)
        .bind()

    // If there are no 'who read' users, return an empty list
    val userIdsToReadAt = whoRead.filterKeys { it != currentUserId }
    if (userIdsToReadAt.isEmpty()) {
        return@either emptyList()
    }

    val userIds: List<Int> = userIdsToReadAt.keys.toList()

    // Sorts by readAt in descending order with nulls last, so reads at 12:00, null and 10:00 come
    // out as 12:00, 10:00, null.
    usersApi.refreshUsers(userIds).bind()
        .map { user ->
            WhoReadUser(
                id = user.id,
                name = user.name.orEmpty(),
                uniqueName = user.uniqueName.orEmpty(),
                readAt = userIdsToReadAt[user.id],
                avatarUrl = user.avatarUrl,
            )
        }
        .sortedWith(compareBy(nullsLast(reverseOrder())) { it.readAt })
}
