package unnamed

class MentionsRowsCollector2 {
    /**
     * Emits one EmptyParams, returning once the collector has accepted it.
     */
    suspend fun collect(collector: FlowCollector2<EmptyParams>) {
        collector.emit(EmptyParams)
    }
}
