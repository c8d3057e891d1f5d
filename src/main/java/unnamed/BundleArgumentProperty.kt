/*
 * Resolves a fragment argument as a GroupInfoBundle and throws IllegalArgumentException when the
 * stored value has another type.
 */
package unnamed

import androidx.fragment.app.Fragment

/** Reads the fragment argument stored under [key], falling back to [defaultValue]. */
class BundleArgumentProperty(private val key: String, private val defaultValue: Any?) : (Fragment) -> GroupInfoBundle {
    override fun invoke(fragment: Fragment): GroupInfoBundle {
        val value = fragment.arguments?.get(key) ?: defaultValue

        return when {
            // When both the argument and the default are null, this branch is skipped and the
            // non-null cast below fails.
            value != null && value !is GroupInfoBundle ->
                throw IllegalArgumentException("Property $key has different class type")
            else -> value as GroupInfoBundle
        }
    }
}
