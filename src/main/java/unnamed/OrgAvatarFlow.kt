/*
 * Maps each chat list state from the upstream flow to its orgAvatar, emitting one avatar per state
 * in order; consecutive equal avatars are not deduplicated.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrgAvatarFlow(
    private val upstream: Flow<ChatListState>,
) : Flow<AvatarUrl> {

    override suspend fun collect(collector: FlowCollector<AvatarUrl>) {
        upstream.collect(
            OrgAvatarCollector(collector)
        )
    }

    class OrgAvatarCollector(
        private val collector: FlowCollector<AvatarUrl>,
    ) : FlowCollector<ChatListState> {

        override suspend fun emit(value: ChatListState) {
            collector.emit(value.orgAvatar)
        }
    }
}
