package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the true values of the source flow.
class TrueValueFlow(
    private val source: Flow<Boolean>,
) : Flow<Boolean> {
    /**
     * Each collect call collects source again and drops its false values.
     */
    override suspend fun collect(
        collector: FlowCollector<Boolean>,
    ) {
        source.collect(
            TrueValueCollector(
                downstream = collector,
            ),
        )
    }
}
