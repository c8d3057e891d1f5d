/*
 * Reads a ChatBundle from a fragment's arguments by key and falls back to the default value when
 * the key is missing or stored as null.
 */
package io.ralravio.ui.chat

import androidx.fragment.app.Fragment
import unnamed.ChatBundle

class ChatBundleProvider(
    private val key: String,
    private val defaultValue: Any?,
) :
    (Fragment) -> ChatBundle? {
    override fun invoke(thisRef: Fragment): ChatBundle? {
        val value = thisRef.arguments?.get(key) ?: defaultValue
        // require throws IllegalArgumentException when the argument or the default is neither null
        // nor a ChatBundle.
        require(value == null || value is ChatBundle) { "Property $key has different class type" }
        @Suppress("UNCHECKED_CAST")
        return value
    }
}
