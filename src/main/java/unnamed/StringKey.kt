package unnamed

/**
 * The key of a feature flag: the name under which its value source and the local overrides store it.
 */
data class StringKey(@JvmField val key: String)
