package unnamed

/** The paragraph of a post that the user chose to quote in the reply being written; null when none. */
object ParagraphHolder {
    private var text: String? = null

    val paragraphText: String?
        get() = text

    fun setParagraphText(value: String?) {
        text = value
    }
}
