/*
 * Reads a fragment String argument by key, falling back to the default, and always returns
 * non-null.
 */
package unnamed

import androidx.fragment.app.Fragment

class StringArgumentStrict(
    private val key: String,
    private val defaultValue: Any?,
) : (Fragment) -> String {
    override fun invoke(fragment: Fragment): String {
        val value = fragment.arguments?.get(key) ?: defaultValue
        if (value != null && value !is String) {
            error("Property $key has different class type")
        }
        // A missing argument with a null default fails at this cast.
        return value as String
    }
}
