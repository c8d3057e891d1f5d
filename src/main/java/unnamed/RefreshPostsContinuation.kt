/*
 * Fetches one chat's listed post numbers from the API and saves them to the local DAO on success.
 */
package unnamed

import io.ralravio.core.data.post.repository.PostsRepositoryV2
import arrow.core.Either

suspend fun PostsRepositoryV2.refreshPosts(chatId: Int, posts: Set<Int>): Either<DefaultError, PostsDto> {
    val list = posts.map { PostUid(chatId, it) }
    val encoded = PostIdCodec.INSTANCE.encodeUids(list)
    // API errors become DefaultError, and nothing is saved on failure.
    val result = postApi.getPosts(encoded).mapLeft { errorMapper.map(it) }
    if (result is Either.Right) {
        val data = result.value
        val mapped = postMapper.toJsonPosts(data.posts)
        postsDao.savePosts(mapped)
    }
    return result
}
