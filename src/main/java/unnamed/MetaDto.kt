/*
 * Gson model of a metadata object in which every section is nullable and defaults to null, so any
 * JSON key that is absent reads as null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The chat and thread keys both map to MetaThreadDto, reactions maps each string key to a list of
 * ints, and shareedit_editors lists the editors beside the shareedit flag.
 */
data class MetaDto(
    @SerializedName("chat")
    val chat: MetaThreadDto? = null,
    @SerializedName("user")
    val user: MetaUserDto? = null,
    @SerializedName("reply")
    val reply: MetaReplyDto? = null,
    @SerializedName("reactions")
    val reactions: Map<String, List<Int>>? = null,
    @SerializedName("ver")
    val ver: Int? = null,
    @SerializedName("file")
    val file: RalravioFileDto? = null,
    @SerializedName("organization_id")
    val organizationId: Int? = null,
    @SerializedName("vote")
    val vote: PollDto? = null,
    @SerializedName("shareedit")
    val shareEdit: Boolean? = null,
    @SerializedName("shareedit_editors")
    val shareEditEditors: List<MetaShareEditorDto>? = null,
    @SerializedName("branch")
    val branch: MetaBranchDto? = null,
    @SerializedName("forwarded_from")
    val forwardedFrom: MetaForwardedFromDto? = null,
    @SerializedName("thread")
    val thread: MetaThreadDto? = null,
    @SerializedName("preview")
    val preview: MetaPreviewDto? = null,
)
