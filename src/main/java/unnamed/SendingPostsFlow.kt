/*
 * Wraps an upstream flow of post lists so that each list goes through the repository's post mapper
 * before it reaches the downstream collector.
 */
package unnamed

import io.ralravio.core.data.post.repository.PostsRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class SendingPostsFlow(
    private val upstream: Flow<List<Post>>,
    private val repository : PostsRepository,
) : Flow<List<Post>> {

    override suspend fun collect(collector: FlowCollector<List<Post>>) {
        // Each collect call subscribes to upstream again with its own wrapping collector, so
        // separate collections share only the repository.
        upstream.collect(SendingPostsCollector(collector,repository))
    }

    // Maps every list from the upstream flow with the repository's mapper before emitting it
    class SendingPostsCollector<T>(
        private val collector: FlowCollector<List<Post>>,
        private val repository: PostsRepository) : FlowCollector<T> {

        override suspend fun emit(value: T) {

            val items = value as List<Post>
            val toEmit = repository.postMapper.toPostList(items)

            collector.emit(toEmit)

        }
    }
}
