/*
 * Passes an AnimateScrollByContinuation for value to scroll.withContext at default MutatePriority,
 * then returns the float the block stored in a shared FloatRef.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

internal object FloatProducerHelper {
    suspend fun awaitFloat(scroll: Spacing, value: Float, producer: FloatProducer): Float {
        val consumed = Ref.FloatRef()
        val block = AnimateScrollByContinuation(value, producer, consumed, null)
        scroll.withContext(MutatePriority.Default, block)
        return consumed.element
    }
}
