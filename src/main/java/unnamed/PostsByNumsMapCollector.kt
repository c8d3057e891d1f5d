/*
 * Passes each upstream post list through repository.postsState.mapList and emits each result
 * downstream in the order the lists arrive.
 */
package unnamed

import io.ralravio.core.data.post.repository.PostsRepositoryV2
import kotlinx.coroutines.flow.FlowCollector

class PostsByNumsMapCollector(
    private val collector: FlowCollector<List<Post>>,
    private val repository: PostsRepositoryV2,
) : FlowCollector<List<Post>> {

    override suspend fun emit(value: List<Post>) {
        val mappedPosts = repository.postsState.mapList(value)
        collector.emit(mappedPosts)
    }
}
