package unnamed

import java.time.OffsetDateTime

/**
 * A chat as the app shows it: the stored chat fields, plus the per-render values (mentions,
 * presence of the other user of a personal chat, draft, post being sent) that the chat list fills in.
 */
data class Chat(
    val id: Int,
    val allowApi: Boolean,
    val customTitle: String?,
    val description: String?,
    val historyMode: String?,
    val historyStart: Int?,
    val inviterId: Int?,
    val isFavorite: Boolean?,
    val lastMsg: String?,
    val lastReadPostNo: Int?,
    val orgVisible: Boolean?,
    val organizationId: Int?,
    val pinned: List<Int>,
    val postsCount: Int?,
    val postsLiveTime: Int?,
    val readOnly: Boolean?,
    val threadAdmins: List<Int>,
    val threadGroups: List<Int>,
    val threadGuests: List<Int>,
    val threadUsersAll: List<Int>,
    val timeCreated: OffsetDateTime?,
    val timeEdited: OffsetDateTime?,
    val timeUpdated: OffsetDateTime?,
    val title: String?,
    val isNewThread: Boolean?,
    val showThread: Boolean?,
    val twoStepRequired: Boolean?,
    val userTimeEdited: OffsetDateTime?,
    val type: String,
    val readOnlyWithoutAdm: Boolean,
    val isAdmin: Boolean,
    val parentId: Int?,
    val branches: List<BranchInfo>,
    val isVoice: Boolean,
    val denyGroups: Boolean,
    val denyVoiceMessage: Boolean,
    val forwardRule: ForwardRule,
    val mentionsCount: Int = 0,
    val presenceStatus: PresenceStatus? = null,
    val draftText: String? = null,
    val sendingPost: SendingPost? = null,
    val pmUserStatus: String? = null,
) {
    /** A personal chat between two users. */
    val pm: Boolean
        get() = type == ChatType.PM.value

    /** A branch hangs under a post of its parent chat. */
    val isBranch: Boolean
        get() = parentId != null && parentId != 0

    /** The title to show: the custom title where one is set, else the chat's title. */
    val xTitle: String
        get() = customTitle?.takeIf { it.isNotBlank() } ?: title.orEmpty()

    /** Posts after the last one read; negative when the read mark is ahead of the count. */
    val unreadCount: Int
        get() = (postsCount ?: 0) - (lastReadPostNo ?: 0)

    /** The other user of a personal chat, or null for any other chat. */
    fun pmUserId(currentUserId: Int): Int? =
        if (pm) threadUsersAll.firstOrNull { it != currentUserId } else null
}
