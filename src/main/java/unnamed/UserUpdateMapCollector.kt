/*
 * Forwards only the first user of each emitted list, or null when the list is empty.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class UserUpdateMapCollector<in T>(
    private val collector: FlowCollector<UserInfo2?>,
) : FlowCollector<List<UserInfo2>> {
    override suspend fun emit(value: List<UserInfo2>) {
        collector.emit(value.firstOrNull())
    }
}
