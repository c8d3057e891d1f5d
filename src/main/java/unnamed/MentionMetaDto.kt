/*
 * Gson fills this from mention JSON, mapping each wire key through SerializedName, so thread_id
 * arrives as chatId; every field is nullable, so a missing key stays null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MentionMetaDto(
    @SerializedName("thread_id")
    val chatId: Int?,

    @SerializedName("in_thread_no")
    val postNumber: Int?,

    @SerializedName("pm")
    val pm: Boolean?,

    @SerializedName("organization_id")
    val organizationId: Int?,

    @SerializedName("org_title")
    val orgTitle: String?,

    @SerializedName("thread_title")
    val chatTitle: String?,

    @SerializedName("event")
    val event: PostEventDto?,

    @SerializedName("user_id")
    val userId: Int?,

    @SerializedName("reply_to")
    val replyTo: Int?,
)
