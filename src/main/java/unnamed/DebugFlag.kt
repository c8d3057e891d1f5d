package unnamed

/**
 * A feature toggle of the debug list (DebugFeatures): its key and the text the list shows.
 */
data class DebugFlag(
    @JvmField val flag: StringKey,
    @JvmField val description: String,
)
