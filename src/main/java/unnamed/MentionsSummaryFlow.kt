/*
 * Each collection sends the upstream entity lists through a new MentionsSummaryCollector, giving
 * domain summary lists, and hands the mapper to that collector.
 */
package unnamed

import io.ralravio.core.data.mappers.MentionsSummaryMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MentionsSummaryFlow(
    private val upstream: Flow<List<MentionsSummaryEntity>>,
    private val mapper: MentionsSummaryMapper
) : Flow<List<MentionsSummary>> {

    override suspend fun collect(collector: FlowCollector<List<MentionsSummary>>) {
        upstream.collect(
            MentionsSummaryCollector(collector, mapper)
        )
    }
}
