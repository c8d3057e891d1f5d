/*
 * Maps one chat record from JSON through Gson's SerializedName keys, and adds two permission
 * checks computed from the admin list and the read-only flag. Every field except id is nullable,
 * so any key missing from the payload is read as null rather than failing the parse.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * Gson fills the fields reflectively and does not enforce Kotlin's non-null types, so a payload
 * without "id" leaves id at 0. Gson has no built-in adapter for OffsetDateTime, so the time fields
 * parse only if the Gson instance in use has one.
 */
data class ChatDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("allow_api")
    val allowApi: Boolean?,
    @SerializedName("custom_title")
    val customTitle: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("history_mode")
    val historyMode: String?,
    @SerializedName("history_start")
    val historyStart: Int?,
    @SerializedName("inviter_id")
    val inviterId: Int?,
    @SerializedName("is_favorite")
    val isFavorite: Boolean?,
    @SerializedName("last_msg")
    val lastMsg: String?,
    @SerializedName("last_read_post_no")
    val lastReadPostNo: Int?,
    @SerializedName("org_visible")
    val orgVisible: Boolean?,
    @SerializedName("organization_id")
    val organizationId: Int?,
    @SerializedName("pinned")
    val pinned: List<Int>?,
    @SerializedName("posts_count")
    val postsCount: Int?,
    @SerializedName("posts_live_time")
    val postsLiveTime: Int?,
    @SerializedName("read_only")
    val readOnly: Boolean?,
    @SerializedName("thread_admins")
    val threadAdmins: List<Int>?,
    @SerializedName("thread_groups")
    val threadGroups: List<Int>?,
    @SerializedName("thread_guests")
    val threadGuests: List<Int>?,
    @SerializedName("thread_users_all")
    val threadUsersAll: List<Int>?,
    @SerializedName("time_created")
    val timeCreated: OffsetDateTime?,
    @SerializedName("time_edited")
    val timeEdited: OffsetDateTime?,
    @SerializedName("time_updated")
    val timeUpdated: OffsetDateTime?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("tnew")
    val tnew: Boolean?,
    @SerializedName("tshow")
    val tshow: Boolean?,
    @SerializedName("two_step_required")
    val twoStepRequired: Boolean?,
    @SerializedName("user_time_edited")
    val userTimeEdited: OffsetDateTime?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("parent_id")
    val parentId: Int?,
    @SerializedName("branches")
    val branches: List<BranchInfoDto>?,
    @SerializedName("is_voice")
    val isVoice: Boolean?,
    @SerializedName("mode_deny_groups")
    val denyGroups: Boolean?,
    @SerializedName("mode_deny_voice_message")
    val denyVoiceMessage: Boolean?,
    @SerializedName("mode_forward_rule")
    val forwardRule: String?
){
    // A null admin list counts as no admins, so the result is false, never null. For example,
    // threadAdmins [3, 8] gives true for uid 8 and false for uid 5.
    fun isAdmin(uid: Int) = threadAdmins?.contains(uid)?: false
    // Only an explicit readOnly of true restricts the user, so null counts as writable, and admins
    // are always exempt. For example, with readOnly true and threadAdmins [3], uid 3 gives false
    // and uid 4 gives true.
    fun readOnlyWithoutAdm(uid: Int) = !isAdmin(uid) && readOnly == true
}
