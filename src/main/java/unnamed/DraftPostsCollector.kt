/*
 * Converts each list of draft post entities from an upstream flow into domain drafts with
 * DraftPostMapper and emits the converted list to the wrapped downstream collector.
 */
package unnamed

import io.ralravio.core.data.post.repository.PostsRepository
import kotlinx.coroutines.flow.FlowCollector

class DraftPostsCollector(
    val collector: FlowCollector<List<DraftPost>>,
    val repository: PostsRepository,
) : FlowCollector<List<DraftPostEntity>> {

    override suspend fun emit(value: List<DraftPostEntity>) {
        // The mapping keeps element order and count, so an empty upstream list emits an empty
        // list.
        val emitList = value.map { draftPost ->
            io.ralravio.core.data.mappers.DraftPostMapper.toDomain(draftPost)
        }

        collector.emit(emitList)
    }
}
