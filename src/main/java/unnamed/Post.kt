/*
 * Holds one chat post, identified by chatId and postNo, with its text, metadata, timestamps and
 * delivery state. The derived properties and predicates read only these fields, mostly meta,
 * status, event and textParsed. Classification compares status strings exactly and checks event
 * type by prefix.
 */
package unnamed

import java.time.OffsetDateTime

data class Post(
    val chatId: Int,
    val postNo: Int,
    val userId: Int,

    var event: PostEvent? = null,
    val meta: Meta? = null,
    val replyNo: Int? = null,
    val uuid: String? = "",
    val text: String = "",
    val textParsed: List<ParsedTextToken>? = null,
    val timeCreated: OffsetDateTime? = null,
    val timeEdited: OffsetDateTime? = null,
    val uniqueName: String? = null,
    val timeUserUpdated: OffsetDateTime? = null,
    val status: String? = null,
    val avatarUrl: RalravioUrl? = null,
    val state: PostState = PostState.DELIVERED,
    val presenceStatus: PresenceStatus = PresenceStatus.NA,
    val isRead: Boolean = true,
    val postType: PostType = PostType.PLAIN,
    val decryptedText: DecryptionResult? = null
) {
    /**
     * A new PostUid is built from chatId and postNo on every read.
     */
    val postUid: PostUid
        get() = PostUid(chatId, postNo)

    val branchId: Int?
        get() = meta?.branch?.chatId

    val file: RalravioFile?
        get() = meta?.file

    // Only delivered, non-empty posts with a real post number can be folded.
    fun allowFoldings(): Boolean {
        return state == PostState.DELIVERED &&
                postNo != Int.MAX_VALUE &&
                postNo != 0 &&
                !isEmpty()
    }

    fun hasBranch(): Boolean {
        return branchId != null
    }

    fun hasFiles(): Boolean {
        return meta?.file != null
    }

    fun isDeleted(): Boolean {
        // Only a missing file and exactly empty text count here; status plays no part, so a post
        // can be deleted without isEmpty being true.
        return meta?.file == null && text == ""
    }

    fun isEvent(): Boolean {
        return event != null
    }

    fun isEmpty(): Boolean {
        return status == "empty"
    }

    fun isTwoStepRequired(): Boolean {
        return status == "two_step_required"
    }

    fun isRobot(): Boolean {
        // The prefix match ignores case, so "ROBOT_join" counts; a null event or type gives false.
        return isEvent() && event?.type?.startsWith("robot", true) == true
    }

    fun isPoll(): Boolean {
        return meta?.vote != null
    }

    fun isChecklist(): Boolean {
        // A null textParsed gives false, as does a list with no "checkbox" token.
        return textParsed?.any { it.type == "checkbox" } == true
    }
}
