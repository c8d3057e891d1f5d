// Stand-in for toothpick-ktp's property delegates: `by inject()` takes its value from the scope its owner is injected with.
package toothpick.ktp.delegate

import java.util.WeakHashMap
import kotlin.reflect.KProperty
import toothpick.Injector
import toothpick.InjectorImpl
import toothpick.Scope
import toothpick.Toothpick

inline fun <reified T : Any> inject(): EagerDelegateProvider<T> = EagerDelegateProvider(T::class.java)

abstract class DelegateProvider<T : Any> {
    abstract operator fun provideDelegate(thisRef: Any, property: KProperty<*>): InjectDelegate<T>
}

/** Its delegate is filled once, when Toothpick injects the owner. */
class EagerDelegateProvider<T : Any> @JvmOverloads constructor(
    private val clazz: Class<T>,
    private val name: String? = null,
) : DelegateProvider<T>() {

    constructor(clazz: Class<T>, qualifier: Class<out Annotation>?) : this(clazz, qualifier?.canonicalName)

    override fun provideDelegate(thisRef: Any, property: KProperty<*>): InjectDelegate<T> =
        InjectDelegate(clazz, name).also { DelegateInjector.register(thisRef, it) }
}

class InjectDelegate<T : Any>(private val clazz: Class<T>, private val name: String?) {
    private var instance: T? = null

    fun onEntryPointInjected(scope: Scope) {
        instance = if (name == null) scope.getInstance(clazz) else scope.getInstance(clazz, name)
    }

    operator fun getValue(thisRef: Any, property: KProperty<*>): T =
        instance ?: throw IllegalStateException("${property.name} was read before its owner was injected")
}

/**
 * Toothpick's injector, wrapped: after the generated member injectors run, the delegates that the
 * object registered are filled from the same scope.
 */
internal object DelegateInjector : Injector {
    private val memberInjector = InjectorImpl()
    private val delegates = WeakHashMap<Any, MutableList<InjectDelegate<*>>>()

    init {
        Toothpick::class.java.getDeclaredField("injector").apply { isAccessible = true }.set(null, this)
    }

    fun register(owner: Any, delegate: InjectDelegate<*>) {
        synchronized(delegates) { delegates.getOrPut(owner) { mutableListOf() }.add(delegate) }
    }

    override fun <T> inject(obj: T, scope: Scope) {
        memberInjector.inject(obj, scope)
        val registered = synchronized(delegates) { delegates[obj]?.toList() } ?: return
        registered.forEach { it.onEntryPointInjected(scope) }
    }
}
