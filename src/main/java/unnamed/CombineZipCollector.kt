/*
 * Applies transform to the first two elements of args and emits the result to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CombineZipCollector(
    private val transform: suspend (Any?, Any?) -> Any?,
) {

    public suspend fun invoke(collector: FlowCollector<Any?>, args: Array<Any?>) {
        val result = transform(args[0], args[1])
        collector.emit(result)
    }
}
