/*
 * On each upstream value, fetches rich statuses on the delegate's IO dispatcher and forwards all
 * their markup tokens flattened into one list; a failed fetch emits an empty list.
 */
package unnamed

import io.ralravio.core.data.organization.OrgStatusesDelegate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class RichStatusCollector<T>(
    private val downstream: FlowCollector<List<ParsedTextToken>>,
    private val delegate: OrgStatusesDelegate,
    private val limit: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val richStatuses = withContext(delegate.dispatchers.io()) {
            delegate.getRichStatus(limit)
        }
        downstream.emit(richStatuses.getOrNull()?.flatMap { it.markup } ?: emptyList())
    }
}
