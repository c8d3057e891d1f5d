package unnamed

/** A chat in the tag settings lists: its id and title, and whether the tag holds it. */
data class ChatEntry(val id: Int, val title: String, val isAttached: Boolean)
