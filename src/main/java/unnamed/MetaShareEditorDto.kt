package unnamed

data class MetaShareEditorDto(
    @field:gs9("user_id") val userId: Int,
    @field:gs9("time_edited") val timeEdited: Double,
)
