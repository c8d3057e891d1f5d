/*
 * Reads a ChatBundle from a fragment's arguments under key and falls back to defaultValue when it
 * is missing. A value of another type throws ClassCastException, and a null result fails the final
 * non-null cast.
 */
package io.ralravio.ui.managechatusers

import androidx.fragment.app.Fragment
import unnamed.ChatBundle as CurrentChatBundle

class BundleArgumentReader(
    private val key: String,
    private val defaultValue: Any?
) : (Fragment) -> CurrentChatBundle {
    @Suppress("DEPRECATION")
    override fun invoke(thisRef: Fragment): CurrentChatBundle {
        val value = thisRef.arguments?.get(key) ?: defaultValue
        if (value != null && value !is CurrentChatBundle) {
            throw ClassCastException("Property $key has different class type")
        }
        return value as CurrentChatBundle
    }
}
