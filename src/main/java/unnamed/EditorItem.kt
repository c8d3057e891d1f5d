package unnamed

/** One editor of a post as the screen lists it: who, and the day and time of the edit. */
data class EditorItem(
    val userId: Int,
    val name: String,
    val uniqueName: String,
    val avatarUrl: String,
    val date: ErrorMessage,
    val time: String,
)
