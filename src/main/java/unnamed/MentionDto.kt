/*
 * Data class Gson reads from one mention's JSON: flags for its kind and read state, the
 * organization, thread, post and user it belongs to, and its text, status, timestamps and meta.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps these
 * defaults for absent keys: a missing is_read reads as true, other flags as false, the rest as
 * null.
 */
data class MentionDto(
    @SerializedName("in_thread_no") val postNumner: Int? = null,
    @SerializedName("is_group") val isGroup: Boolean = false,
    @SerializedName("is_keyword") val isKeyword: Boolean = false,
    @SerializedName("is_person") val isPerson: Boolean = false,
    @SerializedName("is_pm") val isPm: Boolean = false,
    @SerializedName("is_read") val isRead: Boolean = true,
    @SerializedName("is_reply") val isReply: Boolean = false,
    @SerializedName("mention_id") val mentionId: Int? = null,
    @SerializedName("organization_id") val organizationId: Int? = null,
    @SerializedName("post_id") val postId: Int? = null,
    @SerializedName("post_no") val postNo: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("thread_id") val threadId: Int? = null,
    @SerializedName("time_created") val timeCreated: OffsetDateTime? = null,
    @SerializedName("time_edited") val timeEdited: OffsetDateTime? = null,
    @SerializedName("user_id") val userId: Int? = null,
    @SerializedName("meta") val meta: MentionMetaDto? = null
)
