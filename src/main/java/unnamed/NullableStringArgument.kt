/*
 * Reads a fragment String argument by key, using the default when the key is missing or holds
 * null.
 */
package unnamed

import androidx.fragment.app.Fragment

class NullableStringArgument(
    private val key: String,
    private val defaultValue: Any?,
) : (Fragment) -> String? {
    override fun invoke(fragment: Fragment): String? {
        val value = fragment.arguments?.get(key) ?: defaultValue
        // A non-String argument or default throws IllegalStateException.
        if (value != null && value !is String) {
            error("Property $key has different class type")
        }
        return value
    }
}
