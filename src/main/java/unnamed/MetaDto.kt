package unnamed

/**
 * Every field is nullable and defaults to null, so a payload may omit any key. chat and thread
 * share the MetaThreadDto type.
 */
data class MetaDto(
    @gs9("chat")
    val chat: MetaThreadDto? = null,
    @gs9("user")
    val user: MetaUserDto? = null,
    @gs9("reply")
    val reply: MetaReplyDto? = null,
    @gs9("reactions")
    val reactions: Map<String, List<Int>>? = null,
    @gs9("ver")
    val ver: Int? = null,
    @gs9("file")
    val file: FileDto? = null,
    @gs9("organization_id")
    val organizationId: Int? = null,
    @gs9("vote")
    val vote: PollDto? = null,
    @gs9("shareedit")
    val shareEdit: Boolean? = null,
    @gs9("shareedit_editors")
    val shareEditEditors: List<MetaShareEditorDto>? = null,
    @gs9("branch")
    val branch: MetaBranchDto? = null,
    @gs9("forwarded_from")
    val forwardedFrom: MetaForwardedFromDto? = null,
    @gs9("thread")
    val thread: MetaThreadDto? = null,
    @gs9("preview")
    val preview: MetaPreviewDto? = null,
)
