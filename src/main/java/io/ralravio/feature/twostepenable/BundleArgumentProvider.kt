/*
 * Looks up a fragment argument by key, falls back to a default, and fails fast unless the value is
 * a TwoStepEnableBundle.
 */
package io.ralravio.feature.twostepenable

import androidx.fragment.app.Fragment
import unnamed.TwoStepEnableBundle

class BundleArgumentProvider(
    private val key: String,
    private val defaultValue: Any?
) : (Fragment) -> TwoStepEnableBundle {
    override fun invoke(fragment: Fragment): TwoStepEnableBundle {
        val property = fragment.arguments?.get(key) ?: defaultValue
        // A value of any other type raises an error that names the key.
        if (property != null && property !is TwoStepEnableBundle) error("Property $key has different class type")
        return property as TwoStepEnableBundle
    }
}
