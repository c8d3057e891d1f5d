package unnamed

/**
 * A feature flag of the debug toggles list: its key and the text the toggles screen shows for it.
 * The feature toggles (ItemFilter.matches) answer whether it is on.
 */
data class DebugFlag(@JvmField val flag: StringKey, @JvmField val description: String)
