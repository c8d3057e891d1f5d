package unnamed

class OnEachFlow(private val upstream: Flow<Any?>, private val onEachAction: suspend (Any?) -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector2<Any?>) {
        upstream.collect(
            object : FlowCollector2<Any?> {
                override suspend fun emit(value: Any?) {
                    // If onEachAction throws, the value is never emitted downstream.
                    onEachAction(value)

                    collector.emit(value)
                }
            }
        )
    }
}
