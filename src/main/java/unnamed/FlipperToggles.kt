package unnamed

/**
 * Built-in values of the feature toggles, before any local override (LocalTogglesStorage): every
 * toggle starts off.
 */
object FlipperToggles {
    private val enabledByDefault: Set<StringKey> = emptySet()

    @JvmStatic
    fun isEnabled(key: StringKey): Boolean = key in enabledByDefault
}
