/*
 * Works out the mention flags in a post's parsed text for the current user. A special mention
 * takes the user's admin flag, a user mention records whether its id is the current user, and a
 * group mention records whether its id is in groupIds. Only items whose flag differs are copied.
 */
package unnamed

/**
 * The mention flags of a post's parsed text, worked out for the current user: the rule that
 * QueueDrainSubscriber's companion applies to a chat message, here for a Post, as
 * BuildPostMessageUseCase calls it.
 */
object PostMentions {
    @JvmStatic
    fun updateMentions(
        post: Post,
        currentUserId: Int,
        currentUserIsAdmin: Boolean,
        groupIds: Set<Int>
    ): Post {
        // A post without parsed text is returned unchanged.
        val textParsed = post.textParsed ?: return post
        // The map lambda sets this whenever it copies an item, so only a real change builds a new
        // Post.
        var hasChanged = false

        val updatedItems = textParsed.map { item ->
            when (item.type) {
                "mention_special" -> {
                    if (item.isMentionedUserAdmin != currentUserIsAdmin) {
                        hasChanged = true
                        item.copy(isMentionedUserAdmin = currentUserIsAdmin)
                    } else item
                }

                "mention" -> {
                    val targetId = item.id
                    val isTargetCurrentUser = (targetId == currentUserId)

                    if (item.isCurUserMentioned != isTargetCurrentUser) {
                        hasChanged = true
                        item.copy(isCurUserMentioned = isTargetCurrentUser)
                    } else item
                }

                "mention_group" -> {
                    // A group mention with a null id never counts as one of the user's groups.
                    val isPartOfGroup = item.id != null && item.id in groupIds

                    if (item.isPartOfMentionedGroup != isPartOfGroup) {
                        hasChanged = true
                        item.copy(isPartOfMentionedGroup = isPartOfGroup)
                    } else item
                }

                else -> item
            }
        }

        // When every flag already matches, the same post object is returned. For example, user 7
        // reading a mention of 7 that already has isCurUserMentioned set gets the post back
        // unchanged.
        return if (hasChanged) {
            post.copy(textParsed = updatedItems)
        } else {
            post
        }
    }
}
