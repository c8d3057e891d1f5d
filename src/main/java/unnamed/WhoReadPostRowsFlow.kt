package unnamed

import io.ralravio.feature.whoreadpost.WhoReadPostViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect starts a fresh upstream collection and turns every input into one row list.
 */
private class WhoReadPostRowsFlow(
    private val upstream: Flow<WhoReadPostViewModel.RowsInput>,
    private val viewModel: WhoReadPostViewModel,
) : Flow<EntityList<WhoReadPostRow>> {
    override suspend fun collect(collector: FlowCollector<EntityList<WhoReadPostRow>>) {
        upstream.collect(
            WhoReadPostRowsCollector(
                collector,
                viewModel,
            ),
        )
    }
}
