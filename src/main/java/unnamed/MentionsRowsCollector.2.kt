package unnamed

class MentionsRowsCollector {
    /**
     * Emits one EmptyParams, returning once the collector has accepted it.
     */
    suspend fun collect(collector: FlowCollector2<EmptyParams>) {
        collector.emit(EmptyParams)
    }
}
