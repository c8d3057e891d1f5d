package unnamed

/** The tooltip screen's state: the text it shows. */
data class TooltipContent(
    val text: String = "",
)
