package unnamed

/** The paragraph picker: the non-blank lines of the post's text. */
data class ChooseParagraphState(
    val paragraphs: List<String> = emptyList(),
)
