package unnamed

/** The text of the post whose paragraphs are offered, as the screen's arguments hold it. */
class ParagraphsHolder(
    @JvmField val text: String?,
)
