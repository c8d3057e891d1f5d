// Stand-in for toothpick-ktp's binding DSL: module { }, bind and the CanBeNamed/CanBeBound steps, over Toothpick's Module and Binding.
package toothpick.ktp.binding

import javax.inject.Provider
import kotlin.reflect.KClass
import toothpick.config.Binding
import toothpick.config.Module

fun module(bindings: Module.() -> Unit): Module = Module().apply(bindings)

inline fun <reified T : Any> Module.bind(): CanBeNamed<T> = bind(T::class)

fun <T : Any> Module.bind(key: KClass<T>): CanBeNamed<T> = CanBeNamed(bind(key.java))

open class CanBeBound<T : Any>(open val delegate: Binding<T>.CanBeBound) {

    fun singleton(): Binding<T>.CanBeReleasable = delegate.singleton()

    fun toInstance(instance: T) {
        delegate.toInstance(instance)
    }

    fun toClass(implementation: KClass<out T>): Binding<T>.CanBeSingleton = delegate.to(implementation.java)

    inline fun <reified P : T> toClass(): Binding<T>.CanBeSingleton = toClass(P::class)

    fun toProvider(providerClass: KClass<out Provider<out T>>): Binding<T>.CanProvideSingletonOrSingleton =
        delegate.toProvider(providerClass.java)
}

class CanBeNamed<T : Any>(override val delegate: Binding<T>.CanBeNamed) : CanBeBound<T>(delegate) {

    /**
     * Only a qualifier annotation class can name a binding in this stub, while toothpick-ktp's
     * CanBeNamed also offers withName taking a String name.
     */
    fun withName(annotationClass: KClass<out Annotation>): CanBeBound<T> =
        CanBeBound(delegate.withName(annotationClass.java))
}
