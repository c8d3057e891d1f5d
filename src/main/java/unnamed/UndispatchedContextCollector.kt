/*
 * Emits each value downstream inside the given context without redispatching.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

internal class UndispatchedContextCollector<T>(
    downstream: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    /**
     * Computed once at construction and reused by every emit.
     */
    private val contextValue = context.threadContextElements()
    private val contextCollector: suspend (T) -> Unit = { value ->
        downstream.emit(value)
    }

    override suspend fun emit(value: T) = withContextUndispatched(context, value, contextValue, contextCollector)
}
