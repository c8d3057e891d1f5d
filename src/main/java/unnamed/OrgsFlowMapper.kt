/*
 * A cold flow that, on each collect, collects the upstream and turns each emitted organization
 * list into EditServerInfo items through OrgMapper.
 */
package unnamed

import io.ralravio.core.data.mappers.OrgMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrgsFlowMapper(private val upstream: Flow<*>, private val mapper: OrgMapper) : Flow<List<EditServerInfo>> {

    override suspend fun collect(collector: FlowCollector<List<EditServerInfo>>) {
        upstream.collect(OrgsFlowMapperCollector(collector, mapper))
    }
}
