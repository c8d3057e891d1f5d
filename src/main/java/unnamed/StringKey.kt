package unnamed

/**
 * The key a feature toggle is stored and overridden under.
 */
data class StringKey(@JvmField val key: String)
