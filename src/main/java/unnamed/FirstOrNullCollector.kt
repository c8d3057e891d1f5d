/*
 * Runs the predicate on each emitted value. The first match is stored in the shared reference, and
 * collection stops by throwing an abort exception that carries this collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// Stores the first value matching the predicate and aborts the collection.
private class FirstOrNullCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val result: Ref.ObjectRef<T?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            result.element = value
            // Passing this collector lets the catching code tell its own abort apart from another
            // collector's.
            throw AbortFlowException(this)
        }
    }
}
