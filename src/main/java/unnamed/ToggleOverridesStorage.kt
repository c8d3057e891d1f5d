package unnamed

/**
 * Local overrides of feature toggles, by toggle key.
 */
interface ToggleOverridesStorage {
    fun loadOverrides(): Map<String, Boolean>

    fun setOverride(featureFlag: String, enabled: Boolean)

    fun clear()
}
