/*
 * Starts the fetch for one status as an async child of the given scope and returns the Deferred of
 * its status and tokens pair.
 */
package unnamed

import io.ralravio.core.data.organization.OrgStatusesDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class SingleStatusScope(private val statusEntity: UserRichStatus, private val status: String, private val delegate: OrgStatusesDelegate) {
    fun invoke(scope: CoroutineScope): Deferred<Pair<String, List<ParsedTextToken>>> {
        return scope.async { SingleStatusFetch(statusEntity, status, delegate).invoke() }
    }
}
