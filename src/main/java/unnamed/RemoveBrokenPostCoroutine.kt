/*
 * Removes the post with the given uuid through the repository's postsDao removeSendingPost; the
 * scope argument is not used.
 */
package unnamed

import io.ralravio.core.data.post.repository.PostsRepositoryV2
import kotlinx.coroutines.CoroutineScope

class RemoveBrokenPostCoroutine(
    private val repository: PostsRepositoryV2,
    private val uuid: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.postsDao.removeSendingPost(uuid)
    }
}
