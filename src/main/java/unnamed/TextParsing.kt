package unnamed

/** Small text helpers of the chat input and of post text. */
object TextParsing {
    /** The marks that show a checkbox of a post's text ("[x](label)") as checked. */
    val checkedMarks: Set<Char> = setOf('x', 'X')

    /**
     * The word that ends at [cursor] in [text]: from the last whitespace before it up to it; null
     * when [cursor] is outside the text.
     */
    fun findTokenBeforeCursor(cursor: Int, text: String): String? {
        if (cursor < 0 || cursor > text.length) return null
        val start = text.lastIndexOfAny(charArrayOf(' ', '\n', '\t'), cursor - 1) + 1
        return text.substring(start, cursor)
    }
}
