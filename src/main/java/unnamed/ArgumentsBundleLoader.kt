/*
 * Loads an EndpointBundle from a fragment's arguments by key, using the default when it is absent
 * and rejecting a value of any other type.
 */
package unnamed

import androidx.fragment.app.Fragment

class ArgumentsBundleLoader(private val key: String, private val defaultValue: Any? = null) : (Fragment) -> EndpointBundle {

    override fun invoke(fragment: Fragment): EndpointBundle {
        val arguments = fragment.arguments
        // Null arguments, a missing key or a stored null all fall back to defaultValue.
        val value = arguments?.get(key) ?: defaultValue
        if (value != null && value !is EndpointBundle) {
            throw ClassCastException("Property $key has different class type")
        }
        // Throws when neither the arguments nor the default provide a value
        return value as EndpointBundle
    }

}
