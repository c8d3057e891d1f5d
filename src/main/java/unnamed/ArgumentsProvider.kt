/*
 * Reads one named entry from a fragment's arguments and returns it as ChangePasswordArgs, throwing
 * ClassCastException when the stored value has another type.
 */
package unnamed

import androidx.fragment.app.Fragment
import io.ralravio.feature.changepassword.ChangePasswordArgs

class ArgumentsProvider(private val name: String, private val default: Any?) : (Fragment) -> ChangePasswordArgs {

    override fun invoke(fragment: Fragment): ChangePasswordArgs {

        // A missing key and a stored null both fall back to default.
        val value = (fragment.arguments?.get(name) ?: default)

        if (value != null && value !is ChangePasswordArgs) {
            throw ClassCastException("Property $name has different class type")
        }
        return value as ChangePasswordArgs
    }
}
