package unnamed

/**
 * Emits only each state's title, one per upstream value, in order.
 */
class ExpandedCallMappedFlow(
    val source: Flow<ExpandedCallUiState>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) = source.collect(
        ExpandedCallMappedCollector(
            collector
        )
    )
}
