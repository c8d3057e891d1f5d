package unnamed

object AppLinkFormatter {
    /** A pending link for the log: its kind only, so shared text and keys stay out of the log. */
    @JvmStatic
    fun format(link: SerialBase?): String = link?.javaClass?.simpleName ?: "none"
}
