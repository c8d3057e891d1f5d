/*
 * Supplies the TwoStepDisableBundle stored under a given key in a Fragment's arguments, falling
 * back to the configured default.
 */
package io.ralravio.feature.twostepdisable

import androidx.fragment.app.Fragment
import unnamed.TwoStepDisableBundle

internal class ArgumentsBundleGetter(
    private val key: String,
    private val defaultValue: Any? = null,
) : (Fragment) -> TwoStepDisableBundle {

    override fun invoke(thisRef: Fragment): TwoStepDisableBundle {
        val value = thisRef.arguments?.get(key) ?: defaultValue
        // A null value also passes this check; any other non-matching type ends in a
        // ClassCastException.
        if (value is TwoStepDisableBundle?) return value as TwoStepDisableBundle

        throw ClassCastException("Property $key has different class type")
    }
}
