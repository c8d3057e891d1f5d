/*
 * Loads only the pinned post with the highest number in the list, or returns null when the list is
 * empty or the repository finds nothing.
 */
package io.ralravio.core.domain.chat

import io.ralravio.core.data.post.repository.PostsRepositoryV2
import unnamed.Post
import javax.inject.Inject

class GetPinnedPostUseCase @Inject constructor(
    private val postsRepository: PostsRepositoryV2,
) {
    suspend operator fun invoke(
        domainId: Int,
        pinnedList: List<Int>,
    ): Post? {
        val no = pinnedList.maxOrNull() ?: return null
        return postsRepository.getPostsByNums(domainId, setOf(no)).firstOrNull()
    }
}
