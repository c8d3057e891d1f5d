/*
 * Runs a suspending transform on one value and emits the result to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitMapped(
    transform: suspend (Any?) -> Any?,
    value: Any?,
) {
    emit(transform(value))
}
