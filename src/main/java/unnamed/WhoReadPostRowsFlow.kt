/*
 * A cold flow. Each collect call starts its own collection of the upstream RowsInput flow, and
 * WhoReadPostRowsCollector turns every value into a row list for the given collector. Nothing runs
 * until collect is called.
 */
package unnamed

import io.ralravio.feature.whoreadpost.WhoReadPostViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.collections.immutable.ImmutableList

internal class WhoReadPostRowsFlow(
    private val upstream: Flow<WhoReadPostViewModel.RowsInput>,
    private val viewModel: WhoReadPostViewModel,
) : Flow<ImmutableList<WhoReadPostRow>> {
    override suspend fun collect(collector: FlowCollector<ImmutableList<WhoReadPostRow>>) {
        upstream.collect(
            WhoReadPostRowsCollector(
                collector,
                viewModel,
            ),
        )
    }
}
