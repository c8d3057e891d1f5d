/*
 * Holds the optional extra data of a message, with every field nullable and defaulting to null, so
 * a `Meta()` with no arguments carries nothing.
 */
package unnamed

data class Meta(
    val chat: MetaThread? = null,
    val user: MetaUser? = null,
    val reply: MetaReply? = null,
    val reactions: Map<String, List<Int>>? = null,
    val ver: Int? = null,
    val file: RalravioFile? = null,
    val organizationId: Int? = null,
    val vote: Poll? = null,
    val shareEdit: Boolean? = null,
    val shareEditEditors: List<MetaShareEditor>? = null,
    val branch: MetaBranch? = null,
    val forwardedFrom: ForwardedMetaInfo? = null,
    val thread: MetaThread? = null,
    val preview: MetaPreview? = null,
)
