/*
 * A cold flow of roster metadata maps: each collect subscribes to the upstream list flow anew, and
 * a RosterMetaEmitter converts every list for the caller.
 */
package unnamed

import io.ralravio.core.data.contacts.ContactsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RosterMetaFlow(
    private val upstream: Flow<List<Any?>>,
    private val repository: ContactsRepository,
) : Flow<Map<Int, RosterMeta>> {

    override suspend fun collect(collector: FlowCollector<Map<Int, RosterMeta>>) {
        upstream.collect(RosterMetaEmitter(collector, repository))
    }
}
