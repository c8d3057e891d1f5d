package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each list emitted by the source [Flow] to its first element.
 */
class UserUpdateMapFlow(private val upstream: Flow<List<UserInfo2>>) : Flow<UserInfo2?> {
    override suspend fun collect(collector: FlowCollector<UserInfo2?>) {
        upstream.collect(UserUpdateMapCollector<List<UserInfo2>>(collector))
    }
}
