/*
 * Exposes the sending-entity flow as a flow of posts: each collect wraps the downstream collector
 * in SendingPostsCollector with the repository.
 */
package unnamed

import io.ralravio.core.data.post.repository.PostsRepositoryV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SendingPostsFlow2(
    val flow: Flow<List<PostSendingEntity>>,
    val repository: PostsRepositoryV2
) : Flow<List<Post?>> {
    override suspend fun collect(collector: FlowCollector<List<Post?>>) {
        flow.collect(SendingPostsCollector(collector, repository))
    }
}
