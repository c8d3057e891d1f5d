/*
 * Emits values downstream while the predicate holds. The first rejected value is not emitted, and
 * AbortFlowException, which carries this collector as its owner, stops collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class TakeWhileCollector(
    @JvmField val predicate: suspend (Any?) -> Boolean,
    @JvmField val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!predicate(value)) throw AbortFlowException(this)
        downstream.emit(value)
    }
}
