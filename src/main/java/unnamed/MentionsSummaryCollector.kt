package unnamed

import io.ralravio.core.data.mappers.MentionsSummaryMapper
import kotlinx.coroutines.flow.FlowCollector

class MentionsSummaryCollector(
    private val downstream: FlowCollector<List<MentionsSummary>>,
    private val mapper: MentionsSummaryMapper
) : FlowCollector<List<MentionsSummaryEntity>> {

    override suspend fun emit(value: List<MentionsSummaryEntity>) {
        // Every upstream list, empty ones included, yields exactly one downstream emission.
        val result = MentionsSummaryMapper.toDomainList(value) as List<MentionsSummary>
        downstream.emit(result)
    }
}
