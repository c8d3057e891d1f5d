/*
 * Adapts each upstream value for the downstream collector: casts it to a list of OrganizationDb,
 * maps it with OrgMapper and emits the result.
 */
package unnamed

import io.ralravio.core.data.mappers.OrgMapper
import kotlinx.coroutines.flow.FlowCollector

class OrgsFlowMapperCollector(private val collector: FlowCollector<List<EditServerInfo>>, private val mapper: OrgMapper) :
    FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val data = value as List<OrganizationDb>
        collector.emit(mapper.toOrgList(data))
    }
}
