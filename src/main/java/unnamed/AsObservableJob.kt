/*
 * Bridges a Flow into an RxJava ObservableEmitter: each collected value goes to onNext, and normal
 * completion or cancellation completes the emitter. Other failures go to the emitter, then to
 * RxJavaPlugins, then to the coroutine exception handler.
 */
package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.handleCoroutineException

private class AsObservableJob(
    private val source: Flow<Any>,
    private val emitter: ObservableEmitter<Any>,
) {
    @OptIn(InternalCoroutinesApi::class)
    suspend fun CoroutineScope.invoke() {
        try {
            source.collect(ObservableCollector(emitter))
            emitter.onComplete()
        } catch (exception: Throwable) {
            // Cancellation counts as a normal end, not an error.
            if (exception is CancellationException) {
                emitter.onComplete()
            } else if (!emitter.tryOnError(exception)) {
                try {
                    RxJavaPlugins.onError(exception)
                } catch (e: Throwable) {
                    // If the global handler throws, its exception is kept as suppressed before the
                    // original goes to the context's handler.
                    exception.addSuppressed(e)
                    handleCoroutineException(coroutineContext, exception)
                }
            }
        }
    }

    internal class ObservableCollector<T>(
        private val emitter: ObservableEmitter<T>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) = emitter.onNext(value)
    }
}
