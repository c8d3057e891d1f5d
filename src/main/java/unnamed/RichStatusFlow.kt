/*
 * For each value of the source flow, emits rich status markup tokens through RichStatusCollector;
 * source values only trigger a refetch and are otherwise ignored.
 */
package unnamed

import io.ralravio.core.data.organization.OrgStatusesDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RichStatusFlow(
    private val source: Flow<*>,
    private val delegate: OrgStatusesDelegate,
    private val limit: Int,
) : Flow<List<ParsedTextToken>> {
    override suspend fun collect(collector: FlowCollector<List<ParsedTextToken>>) {
        source.collect(RichStatusCollector(collector, delegate, limit))
    }
}
