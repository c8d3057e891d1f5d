/*
 * Reads a fragment String argument by key, using the default when the argument is missing or null.
 */
package unnamed

import androidx.fragment.app.Fragment

class StringArgumentDefault(
    private val key: String,
    private val defaultValue: Any?,
) : (Fragment) -> String? {
    override fun invoke(fragment: Fragment): String? {
        val value = fragment.arguments?.get(key) ?: defaultValue
        // Any other value type, from arguments or the default, throws.
        if (value != null && value !is String) {
            error("Property $key has different class type")
        }
        return value
    }
}
