/*
 * Models every item a chat list can show as one sealed hierarchy, so a `when` over ChatMessage
 * must cover all variants. Items with sender details implement BasicMessage. Those that also wrap
 * a Post with an ownership flag implement PostMessage, a subtype of it. Collections use immutable
 * persistent types with empty defaults, and data-class equality compares every field, so a copy
 * that changes any one field is a distinct value.
 */
package unnamed

import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

sealed interface ChatMessage {
    /**
     * Redeclares the BasicMessage properties unchanged and adds post and isOwnPost, so code that
     * only needs sender fields can treat any post message as a BasicMessage.
     */
    sealed interface PostMessage : BasicMessage {
        override val avatarUrl: String
        val post: Post
        override val userName: String
        override val time: String
        override val startsGroup: Boolean
        val isOwnPost: Boolean
    }

    /**
     * In every implementation shown, startsGroup defaults to true, so a message starts a group
     * unless the caller passes false.
     */
    sealed interface BasicMessage : ChatMessage {
        val avatarUrl: String
        val userName: String
        val time: String
        val startsGroup: Boolean
    }

    /**
     * Carries only a date, with no sender or post, so it sits directly under ChatMessage.
     */
    data class DateSeparator(
        val date: LocalDate
    ) : ChatMessage

    data class EventMessage(
        val post: Post,
        val event: ChatEvent
    ) : ChatMessage

    /**
     * Holds a Post but has no isOwnPost, so it is a BasicMessage and not a PostMessage, and a
     * match on PostMessage will not catch it.
     */
    data class RobotMessage(
        val post: Post,
        override val avatarUrl: String,
        override val userName: String,
        override val time: String,
        override val startsGroup: Boolean = true,
        val linkPreview: LinkPreview? = null
    ) : BasicMessage

    /**
     * Only variant with branch reply counts, editor avatars and a collapsed form of its text;
     * collapsedTextParsed is nullable and separate from isLongText, so nothing in the type ties
     * the two together.
     */
    data class TextMessage(
        override val post: Post,
        override val avatarUrl: String,
        override val userName: String,
        override val time: String,
        override val isOwnPost: Boolean,

        val editedAtTime: String = "",
        val reactions: ImmutableMap<String, List<Int>> = persistentMapOf(),
        val branchRepliesCount: Int = 0,
        val branchRepliersAvatarUrls: ImmutableList<String> = persistentListOf(),
        val editorAvatarUrls: ImmutableList<String> = persistentListOf(),
        val isLongText: Boolean = false,
        val collapsedTextParsed: ImmutableList<ParsedTextToken>? = null,
        override val startsGroup: Boolean = true,
        val forwardedInfo: ForwardedInfo? = null,
        val linkPreview: LinkPreview? = null
    ) : PostMessage

    data class FileMessage(
        override val post: Post,
        override val avatarUrl: String,
        override val userName: String,
        override val time: String,
        override val isOwnPost: Boolean,

        val editedAtTime: String = "",
        val fileThumbnailUrl: String = "",
        val reactions: ImmutableMap<String, List<Int>> = persistentMapOf(),
        override val startsGroup: Boolean = true,
        val forwardedInfo: ForwardedInfo? = null,
    ) : PostMessage

    /**
     * fileGuid and sourceUri have no defaults even though they follow the defaulted editedAtTime,
     * so every construction must supply them, by name if editedAtTime is left out.
     */
    data class AudioMessage(
        override val post: Post,
        override val avatarUrl: String,
        override val userName: String,
        override val time: String,
        override val isOwnPost: Boolean,

        val editedAtTime: String = "",
        val fileGuid: String,
        val sourceUri: String,
        val isPlayed: Boolean = false,
        val reactions: ImmutableMap<String, List<Int>> = persistentMapOf(),
        override val startsGroup: Boolean = true,
        val forwardedInfo: ForwardedInfo? = null,
    ) : PostMessage

    /**
     * Has no Post, only uploadId and status, so it is the one BasicMessage here with no post to
     * match against.
     */
    data class FileUploadMessage(
        val uploadId: String,
        val status: UploadStatus,
        override val avatarUrl: String,
        override val userName: String,
        override val time: String,
        val fileName: String,
        override val startsGroup: Boolean = true
    ) : BasicMessage

    data class SendingMessage(
        override val post: Post,
        override val avatarUrl: String,
        override val userName: String,
        override val time: String,
        override val isOwnPost: Boolean,
        val reply: MetaReply? = null,
        override val startsGroup: Boolean = true
    ) : PostMessage

    /**
     * Unlike the other PostMessage variants, isOwnPost defaults to false here.
     */
    data class PollMessage(
        override val post: Post,
        override val avatarUrl: String,
        override val userName: String,
        override val time: String,
        override val isOwnPost: Boolean = false,
        val editedAtTime: String = "",
        val reactions: ImmutableMap<String, List<Int>> = persistentMapOf(),
        val voterAvatarUrls: ImmutableList<String> = persistentListOf(),
        val options: ImmutableList<PollOptionUi> = persistentListOf(),
        override val startsGroup: Boolean = true
    ) : PostMessage

    /**
     * Nested here but not a ChatMessage; it appears only as an element of PollMessage.options.
     */
    data class PollOptionUi(
        val id: Int,
        val text: String,
        val count: Int,
        val percentage: Int,
        val isVotedByCurrentUser: Boolean
    )

    data class DeletedMessage(
        override val post: Post,
        override val avatarUrl: String,
        override val userName: String,
        override val time: String,
        override val isOwnPost: Boolean,

        val deletedAtTime: String,
        override val startsGroup: Boolean = true
    ) : PostMessage

    /**
     * Sits directly under ChatMessage with no sender or post fields, holding just a Folding and a
     * count.
     */
    data class FoldingItem(
        val folding: Folding,
        val count: Int
    ) : ChatMessage
}
