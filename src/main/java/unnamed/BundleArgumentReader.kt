/*
 * Returns the fragment argument stored under key, or defaultValue when the arguments or that entry
 * are missing, cast to InviteBundle.
 */
package unnamed

import androidx.fragment.app.Fragment

internal class BundleArgumentReader(val key: String, val defaultValue: Any?) : (Fragment) -> InviteBundle {
    override fun invoke(fragment: Fragment): InviteBundle {
        val b = fragment.arguments

        var value: Any? = defaultValue
        val arg = b?.get(key)
        if (arg != null) {
            value = arg
        }
        // Any non-null value of another type fails here with an IllegalStateException naming the
        // key.
        if (value != null && value !is InviteBundle) {
            error("Property $key has different class type")
        }
        return value as InviteBundle
    }
}
