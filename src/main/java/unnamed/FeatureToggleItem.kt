package unnamed

/**
 * One row of the debug toggle list: the toggle's key and text, its effective value, and whether a
 * local override sets it.
 */
data class FeatureToggleItem(
    @JvmField val key: String,
    @JvmField val description: String,
    @JvmField val enabled: Boolean,
    @JvmField val overridden: Boolean,
)
