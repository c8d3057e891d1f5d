/*
 * Looks up a fragment argument by key, falls back to the default, and returns it as
 * ManageChatTagsBundle.
 */
package unnamed

import androidx.fragment.app.Fragment

class ArgumentsReader(
    private val key: String,
    private val defaultValue: Any?
) : (Fragment) -> ManageChatTagsBundle {

    override fun invoke(thisRef: Fragment): ManageChatTagsBundle {
        val value = thisRef.arguments?.get(key) ?: defaultValue
        // Null skips this check; any other non-bundle value throws ClassCastException naming the
        // key.
        if (value != null && value !is ManageChatTagsBundle) {
            throw ClassCastException("Property $key has different class type")
        }
        return value as ManageChatTagsBundle
    }
}
