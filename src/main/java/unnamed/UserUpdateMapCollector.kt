package unnamed

import kotlinx.coroutines.flow.FlowCollector

class UserUpdateMapCollector<in T>(
    private val collector: FlowCollector<UserInfo?>,
) : FlowCollector<List<UserInfo>> {
    /**
     * Only the first element is forwarded, and an empty list emits null.
     */
    override suspend fun emit(value: List<UserInfo>) {
        collector.emit(value.firstOrNull())
    }
}
