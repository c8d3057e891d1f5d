package unnamed

import io.ralravio.core.data.post.repository.PostsRepositoryV2

/**
 * The Set drops duplicate post numbers. Only a success is saved; on failure the cache stays
 * unchanged. Either way the result is returned.
 */
suspend fun PostsRepositoryV2.refreshPosts(chatId: Int, posts: Set<Int>): RequestResult<PostsDto2> {
    val list = posts.map { PostUid(chatId, it) }
    val encoded = PostIdCodec.encodeUids(list)
    val result = postApi.getPosts(encoded)
    if (result is RequestResult.Success) {
        val data = result.data
        val mapped = mapper.toEntities(data.posts)
        postsDao.savePosts(mapped)
    }
    return result
}
