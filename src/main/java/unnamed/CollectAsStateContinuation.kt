/*
 * Collects flow and writes each emitted value into the scope's value. It switches to context with
 * withContext only when that context is not EmptyCoroutineContext, and it suspends until the flow
 * completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CollectAsStateContinuation(
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
) {

    suspend operator fun invoke(scope: xc8<Any?>) {
        if (context == EmptyCoroutineContext) {
            flow.collect { scope.value = it }
        } else {
            withContext(context) {
                flow.collect { scope.value = it }
            }
        }
    }
}
