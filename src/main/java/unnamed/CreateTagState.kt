package unnamed

/**
 * The new-tags screen: the chat's title and the tag inputs, the last of which is kept empty for
 * the next tag. [canSave] while every input is valid and at least one holds a name.
 */
data class CreateTagState(
    val chatTitle: String,
    val tags: List<TagItem> = listOf(TagItem(id = 0)),
    val isSaving: Boolean = false,
) {
    val canSave: Boolean
        get() = tags.all { it.isValid } && tags.any { it.name.isNotBlank() }
}

/** One tag input: its id in the list, the typed name and whether that name is a valid tag. */
data class TagItem(
    val id: Long,
    val name: String = "",
    val isValid: Boolean = true,
)
