package unnamed

class ExpandedCallMappedCollector(val downstream: FlowCollector<String>) : FlowCollector<ExpandedCallUiState> {

    /**
     * Each upstream state is forwarded downstream as its title alone.
     */
    override suspend fun emit(value: ExpandedCallUiState) = downstream.emit(value.title)
}
