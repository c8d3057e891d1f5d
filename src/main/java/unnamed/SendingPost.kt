package unnamed

/** A post of the user that is still being sent (or failed), shown in its chat's row. */
data class SendingPost(
    val chatId: Int,
    val state: PostState? = PostState.SENDING,
    val text: String,
    val uuid: String,
)
