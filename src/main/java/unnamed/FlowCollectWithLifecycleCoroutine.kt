/*
 * Copies a flow into produced state only while the lifecycle is at least minActiveState.
 * Collection restarts each time that state is reached again and is cancelled when the lifecycle
 * drops below it.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

// Collects in the current context unless another one was given.
internal suspend fun ProduceStateScope<Any?>.collectWithLifecycle(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<Any?>
) {
    lifecycle.repeatOnLifecycle(minActiveState) {
        if (context == EmptyCoroutineContext) {
            // Each emission overwrites value, so only the latest one is kept.
            flow.collect { value = it }
        } else {
            withContext(context) {
                flow.collect { value = it }
            }
        }
    }
}
