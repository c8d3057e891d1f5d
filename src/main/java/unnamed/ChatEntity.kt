/*
 * Holds one chat as an immutable value whose state advances only by building new copies. Its two
 * applyUpdate overloads merge partial update objects field by field, and a null in the update
 * leaves the current value in place.
 */
package unnamed

import java.time.OffsetDateTime

/**
 * Only id, readOnlyWithoutAdm and isAdmin must be supplied. Every other field has a default, and
 * title defaults to an empty string instead of null.
 */
data class ChatEntity(
    val id: Int,
    val allowApi: Boolean? = null,
    val customTitle: String? = null,
    val description: String? = null,
    val historyMode: String? = null,
    val historyStart: Int? = null,
    val inviterId: Int? = null,
    val isFavorite: Boolean? = null,
    val lastMsg: String? = null,
    val lastReadPostNo: Int? = null,
    val orgVisible: Boolean? = null,
    val organizationId: Int? = null,
    val pinned: List<Int> = emptyList(),
    val postsCount: Int? = null,
    val postsLiveTime: Int? = null,
    val readOnly: Boolean? = null,
    val threadAdmins: List<Int> = emptyList(),
    val threadGroups: List<Int> = emptyList(),
    val threadGuests: List<Int> = emptyList(),
    val threadUsersAll: List<Int> = emptyList(),
    val timeCreated: OffsetDateTime? = null,
    val timeEdited: OffsetDateTime? = null,
    val timeUpdated: OffsetDateTime? = null,
    val title: String? = "",
    val isNewThread: Boolean? = null,
    val showThread: Boolean? = null,
    val twoStepRequired: Boolean? = null,
    val userTimeEdited: OffsetDateTime? = null,
    val parentId: Int? = null,
    val type: String = "",
    val readOnlyWithoutAdm: Boolean,
    val isAdmin: Boolean,
    val isVoice: Boolean = false,
    val denyGroups: Boolean? = null,
    val denyVoiceMessage: Boolean? = null,
    val forwardRule: String? = null
) {
    /**
     * For example, with postsCount 10, an update whose posts_count is null keeps 10, while
     * posts_count 12 gives 12.
     */
    fun applyUpdate(update: ChatUpdateEntity): ChatEntity {
        // copy leaves the receiver unchanged, and every field not listed carries over as it is.
        return copy(
            lastMsg = update.last_msg ?: lastMsg,
            lastReadPostNo = update.last_read_post_no ?: lastReadPostNo,
            postsCount = update.posts_count ?: postsCount,
            timeUpdated = update.time_updated ?: timeUpdated
        )
    }

    /**
     * Only the read position and post count change here; lastMsg and timeUpdated stay as they are.
     */
    fun applyUpdate(status: ChatUpdateStatusEntity): ChatEntity {
        return copy(
            lastReadPostNo = status.last_read_post_no ?: lastReadPostNo,
            postsCount = status.posts_count ?: postsCount
        )
    }
}
