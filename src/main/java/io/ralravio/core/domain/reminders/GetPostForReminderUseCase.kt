/*
 * Looks up a single post through the batch lookup by chat id and post number, returning null when
 * the repository finds no match.
 */
package io.ralravio.core.domain.reminders

import io.ralravio.core.data.post.repository.PostsRepositoryV2
import javax.inject.Inject
import unnamed.Post

class GetPostForReminderUseCase @Inject constructor(
    private val postsRepository: PostsRepositoryV2
) {
    suspend fun fetchPost(chatId: Int, postNo: Int): Post? {
        return postsRepository.getPostsByNums(chatId, setOf(postNo)).firstOrNull()
    }
}
