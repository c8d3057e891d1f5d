package unnamed

import com.github.terrakok.cicerone.Screen
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Turns a Destination into the screen that shows it. NavigationModule (and the feature modules)
 * register one factory per destination class; createScreen looks it up by the destination's class.
 */
object NavigationRegistry {
    @JvmField
    val factories = ConcurrentHashMap<KClass<out Destination>, (Destination) -> Screen>()

    @JvmStatic
    fun createScreen(destination: Destination): Screen {
        val factory = factories[destination::class]
            ?: throw IllegalStateException("No screen registered for ${destination::class.java.simpleName}")
        return factory(destination)
    }

    /** The same as [createScreen], as the callers that index the registry write it. */
    @JvmStatic
    operator fun get(destination: Destination): Screen = createScreen(destination)
}
