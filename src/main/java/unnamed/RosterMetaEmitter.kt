/*
 * Bridges to a downstream collector: each list emitted upstream is turned by RosterMetaMapper into
 * a map keyed by Int and passed on in the same order.
 */
package unnamed

import io.ralravio.core.data.contacts.ContactsRepository
import io.ralravio.core.data.mappers.RosterMetaMapper
import kotlinx.coroutines.flow.FlowCollector

class RosterMetaEmitter(
    private val collector: FlowCollector<Map<Int, RosterMeta>>,
    private val repository: ContactsRepository,
) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        collector.emit(RosterMetaMapper.toMetaMap(value) as Map<Int, RosterMeta>)
    }
}
