@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref.ObjectRef

// Stores the first value that matches the predicate and aborts the collection.
class FirstWhileCollector(
    val predicate: suspend (Any?) -> Boolean,
    val result: ObjectRef<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            result.element = value
            // Throwing stops upstream at the first match; with no match, result is left unchanged.
            throw AbortFlowException(this)
        }
    }
}
