package unnamed

class MappedCollector<T>(val downstream: FlowCollector2<Boolean?>) : FlowCollector2<T> {

    override suspend fun emit(value: T) {
        // Each value must be a CallStateEvent; any other type throws ClassCastException.
        downstream.emit((value as CallStateEvent).enabled)
    }
}
