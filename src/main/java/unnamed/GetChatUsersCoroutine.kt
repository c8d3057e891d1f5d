/*
 * Builds one chat user item per mention user, in input order; presence is looked up by user id and
 * is null when missing.
 */
package unnamed

private suspend fun getChatUsersCoroutine(
    mentionUsers: List<UserInfo2>,
    usersLastVisits: Map<Int, UserPresence>,
    subscribedIds: Set<Int>,
): List<ChatUserItem> {
    return mentionUsers.map { mentionUser ->
        ChatUserItem(
            user = mentionUser,
            presence = usersLastVisits[mentionUser.id],
            isSubscription = subscribedIds.contains(mentionUser.id)
        )
    }
}
