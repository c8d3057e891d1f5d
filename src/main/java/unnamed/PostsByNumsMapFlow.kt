/*
 * Each collection starts a new PostsByNumsMapCollector, so every emitted list goes through the
 * repository's mapping before the collector gets it.
 */
package unnamed

import io.ralravio.core.data.post.repository.PostsRepositoryV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostsByNumsMapFlow(private val upstream: Flow<List<Post>>, private val repository: PostsRepositoryV2) : Flow<List<Post>> {

    override suspend fun collect(collector: FlowCollector<List<Post>>) {
        upstream.collect(PostsByNumsMapCollector(collector, repository))
    }
}
