/*
 * Exposes an upstream flow of draft post entity lists as a flow of domain draft lists by
 * collecting the upstream through a DraftPostsCollector that maps each emission.
 */
package unnamed

import io.ralravio.core.data.post.repository.PostsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DraftPostsFlow(
    val upstream: Flow<List<DraftPostEntity>>,
    val repository: PostsRepository,
) : Flow<List<DraftPost>> {

    override suspend fun collect(collector: FlowCollector<List<DraftPost>>) {
        // A fresh collector is created on each collect call, so every collector gets its own
        // subscription to upstream.
        upstream.collect(
            DraftPostsCollector(
                collector = collector,
                repository = repository,
            )
        )
    }
}
