package unnamed

import io.ralravio.core.data.mappers.MentionsSummaryMapper
import kotlinx.coroutines.flow.FlowCollector

class MentionsSummaryCollector(
    private val downstream: FlowCollector<List<MentionsSummary>>,
    private val mapper: MentionsSummaryMapper
) : FlowCollector<List<Mention>> {

    override suspend fun emit(value: List<Mention>) {
        // Every upstream list, empty ones included, yields exactly one downstream emission.
        val result = mapper.toMentionsSummaries(value)
        downstream.emit(result)
    }
}
