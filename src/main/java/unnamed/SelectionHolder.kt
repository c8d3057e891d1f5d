package unnamed

/**
 * The content shared into the app and the chat picked for it; the chat screen sends the content
 * when it opens that chat.
 */
interface SelectionHolder {
    val link: DeeplinkLink?

    var pendingId: Int?

    fun clear()
}
