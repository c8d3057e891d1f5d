package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The coroutine dispatchers that repositories and view models run their work on. */
interface DispatcherProvider {
    fun io(): CoroutineDispatcher

    fun main(): CoroutineDispatcher

    fun default(): CoroutineDispatcher
}
