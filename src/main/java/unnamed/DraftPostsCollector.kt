package unnamed

import io.ralravio.core.data.post.repository.PostsRepository

class DraftPostsCollector(
    val collector: FlowCollector<List<DraftPost>>,
    val repository: PostsRepository,
) : FlowCollector<List<DraftPostEntity>> {

    /**
     * The whole list is mapped before one emit, and an empty input emits an empty list.
     */
    override suspend fun emit(value: List<DraftPostEntity>) {
        val emitList = value.map { draftPost ->
            repository.draftPostMapper.toDraftPost(draftPost)
        }

        collector.emit(emitList)
    }
}
