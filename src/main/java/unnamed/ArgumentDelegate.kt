package unnamed

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment property read from the fragment's arguments by reader, on first access; later reads
 * return the same value.
 */
class ArgumentDelegate<T>(private val reader: (Fragment) -> T) : ReadOnlyProperty<Fragment, T> {
    private var read = false
    private var value: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (!read) {
            value = reader(thisRef)
            read = true
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}

/** The screen's argument, as NavigationModule's screens store it in the arguments under "arguments". */
@Suppress("DEPRECATION")
inline fun <reified T> requiredArgs(): ArgumentDelegate<T> = ArgumentDelegate { fragment ->
    fragment.requireArguments().get("arguments") as T
}
