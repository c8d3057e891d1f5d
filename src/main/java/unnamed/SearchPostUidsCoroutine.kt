/*
 * Runs one paged post search within a chat, turning API errors into DefaultError via the
 * repository's mapper and successful results into chat and post-number pairs.
 */
package unnamed

import io.ralravio.core.data.post.repository.PostsRepositoryV2
import arrow.core.Either

internal class SearchPostUidsCoroutine(
    private val repository: PostsRepositoryV2,
    private val query: String,
    private val chatId: Int,
    private val page: Int,
    private val limit: Int
) {

    suspend operator fun invoke(): Either<DefaultError, Collection<PostUid>> {
        val result = repository.api.searchPosts(query, chatId, page, limit)

        return when (result) {
            is Either.Left -> Either.Left(
                repository.errorMapper.map(result.value)
            )
            is Either.Right -> {
                // Keeps the API's result order; an empty result gives an empty list.
                val posts = result.value.posts.map {
                    PostUid(it.chatId, it.postNo)
                }
                Either.Right(posts)
            }
        }
    }
}
