package unnamed

/** The text a tooltip screen was opened with (its "tooltip" argument). */
class TooltipConfig(
    @JvmField val text: String,
)
