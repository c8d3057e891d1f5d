package unnamed

/** A post of the open chat that the server deleted at the user's request. */
data class PostDeletedEvent(val postNo: Int)
