/*
 * Collecting this flow collects the upstream triples through a new MentionsRowsCollector each
 * time. Rows are rebuilt for every upstream value.
 */
package unnamed

import io.ralravio.feature.mentions.MentionsListItem
import io.ralravio.feature.mentions.MentionsViewModel
import io.ralravio.feature.mentions.MentionsViewModel.RowsInput
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MentionsRowsFlow(
    private val upstream: Flow<Triple<RowsInput, Map<Int, UserPresence>, Map<String, String>>>,
    private val viewModel: MentionsViewModel
) : Flow<ImmutableList<MentionsListItem>> {

    override suspend fun collect(collector: FlowCollector<ImmutableList<MentionsListItem>>) {
        // Suspends until upstream completes, and any error from building rows reaches the caller.
        upstream.collect(
            MentionsRowsCollector(collector, viewModel)
        )
    }
}
