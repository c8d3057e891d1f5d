package unnamed

/** Content type of each section row in the lazy list. */
class ContentTypeProvider(
    private val sectionIds: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // All rows share one content type.
        val key = sectionIds[index]
        // A constant type lets Compose reuse any row's slot for any other row.
        return "section"
    }
}
