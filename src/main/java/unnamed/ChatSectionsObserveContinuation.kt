/*
 * Emits a single null into the given collector and then returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChatSectionsObserveContinuation {
suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(null)
    }
}
