/*
 * Turns one post into a typed list cell. It first sets the author's presence from the given user
 * map, then recalculates mentions using the current user's id, admin flag and group ids. It then
 * asks BuildPostCellUseCase for a ChatMessage and wraps that message in the matching PostCellItem.
 * A null post returns null, and so do the cell kinds that are not standalone posts.
 */
package io.ralravio.core.domain.post

import io.ralravio.core.domain.chat.BuildPostCellUseCase
import javax.inject.Inject
import unnamed.ChatMessage
import unnamed.LinkPreviewSettings
import unnamed.MentionScope
import unnamed.Post
import unnamed.PostCellItem
import unnamed.PostMentions
import unnamed.PresenceStatus
import unnamed.SessionPreferences
import unnamed.UserPresence

class BuildPostMessageUseCase @Inject constructor(
    private val currentUser: SessionPreferences,
    private val buildPostCellUseCase: BuildPostCellUseCase,
) {

    fun buildPostMessage(
        post: Post?,
        users: Map<Int, UserPresence>,
        mentionScope: MentionScope
    ): PostCellItem? {
        if (post == null) {
            return null
        }

        val user = users[post.userId]

        // take the author's known presence, NA when the user is not loaded
        val presence = user?.status ?: PresenceStatus.NA
        // The post is copied only when its status differs, so an unchanged post passes through as
        // the same instance. For example, a post holding ONLINE whose author is missing from users
        // gets NA, so a copy is made with presenceStatus NA.
        val updatedPost = post.let { p ->
            val needsPresenceUpdate = p.presenceStatus != presence
            if (needsPresenceUpdate) {
                p.copy(presenceStatus = presence)
            } else {
                p
            }
        }.let {
            // Mentions are updated after presence, so the result keeps the corrected status and
            // adds the mention state for this user and their groups.
            PostMentions.updateMentions(
                post = it,
                currentUserId = currentUser.userId,
                currentUserIsAdmin = mentionScope.isCurrentUserAdmin,
                groupIds = mentionScope.userGroupIds
            )
        }

        // Always uses no branch chats and a fresh LinkPreviewSettings, whatever the chat's own
        // settings are.
        return when (val postCell =
            buildPostCellUseCase.buildPostCell(updatedPost, emptyMap(), LinkPreviewSettings())) {
            is ChatMessage.DeletedMessage -> {
                PostCellItem.Deleted(cell = postCell)
            }

            is ChatMessage.EventMessage -> {
                PostCellItem.Event(cell = postCell)
            }

            is ChatMessage.RobotMessage -> {
                PostCellItem.Robot(cell = postCell)
            }

            is ChatMessage.TextMessage -> {
                PostCellItem.Text(cell = postCell)
            }

            is ChatMessage.FileMessage -> {
                PostCellItem.File(cell = postCell)
            }

            is ChatMessage.PollMessage -> {
                PostCellItem.Poll(cell = postCell)
            }

            is ChatMessage.AudioMessage -> {
                PostCellItem.Audio(cell = postCell)
            }

            is ChatMessage.DateSeparator,
            is ChatMessage.FileUploadMessage,
            is ChatMessage.FoldingItem,
            is ChatMessage.SendingMessage -> {
                // Date separators, upload and sending placeholders and folding items produce no
                // PostCellItem. Callers get null here, the same as for a null post, and must
                // handle both.
                null
            }
        }
    }
}
