/*
 * Reads a CreateChatTagBundle from a fragment's arguments under the given name and falls back to
 * the default when it is absent.
 */
package unnamed

import androidx.fragment.app.Fragment

internal class BundleArgumentProvider : Function1<Fragment, CreateChatTagBundle> {

    private val name: String
    private val default: CreateChatTagBundle?

    constructor(name: String, default: CreateChatTagBundle?) {
        this.name = name
        this.default = default
    }

    override fun invoke(fragment: Fragment): CreateChatTagBundle {
        val value = fragment.arguments?.get(name) ?: default
        // A value of another type throws IllegalStateException; when both argument and default are
        // null, the cast below fails.
        if (value != null && value !is CreateChatTagBundle) {
            error("Property $name has different class type")
        }
        return value as CreateChatTagBundle
    }
}
