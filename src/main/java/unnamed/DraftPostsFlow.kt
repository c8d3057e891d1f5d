package unnamed

import io.ralravio.core.data.post.repository.PostsRepository

class DraftPostsFlow(
    val upstream: Flow2<List<DraftPostEntity>>,
    val repository: PostsRepository,
) : Flow2<List<DraftPost>> {

    /**
     * Each upstream entity list becomes exactly one emission of mapped drafts.
     */
    override suspend fun collect(collector: FlowCollector<List<DraftPost>>) {
        upstream.collect(
            DraftPostsCollector(
                collector = collector,
                repository = repository,
            )
        )
    }
}
