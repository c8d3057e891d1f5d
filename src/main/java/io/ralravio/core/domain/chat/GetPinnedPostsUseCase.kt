/*
 * Loads every listed pinned post of a domain in one repository call, with duplicate numbers merged
 * by a set, and orders them with PostNoComparator; an empty list skips the call.
 */
package io.ralravio.core.domain.chat

import io.ralravio.core.data.post.repository.PostsRepositoryV2
import unnamed.Post
import unnamed.PostNoComparator
import javax.inject.Inject

class GetPinnedPostsUseCase @Inject constructor(
    private val postsRepository: PostsRepositoryV2,
) {
    suspend operator fun invoke(
        domainId: Int,
        pinnedList: List<Int>
    ): List<Post> {
        return if (pinnedList.isEmpty()) {
            emptyList()
        } else {
            postsRepository
                .getPostsByNums(domainId, pinnedList.toSet())
                .sortedWith(PostNoComparator<Post>())
        }
    }

}
