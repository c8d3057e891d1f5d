/*
 * Returns a chat's posts by number from the local store, first fetching from the API any that are
 * absent or stored with status "empty" and saving them.
 */
package unnamed

import io.ralravio.core.data.post.repository.PostsRepositoryV2
import arrow.core.Either

suspend fun PostsRepositoryV2.loadPostsByNums(chatId: Int, postNums: Set<Int>): List<Post> {
    val dbPosts = postsDao.getPostsByNums(chatId, postNums)
    val requestedCount = postNums.size
    // Fast path: the row count equals the request size and no row is an "empty" placeholder.
    if (dbPosts.size == requestedCount && !dbPosts.any { it.status == "empty" }) {
        return postMapper.fromJsonPosts(dbPosts)
    }
    val presentPostNums = dbPosts.filterNot { it.status == "empty" }.map { it.post_no }.toSet()
    // For example, asking for {1,2,3} when the store has rows 1 and 3, with 3 "empty", gives
    // missing [2,3].
    val missing = postNums.filterNot { presentPostNums.contains(it) }
    // Fetch posts that are absent or only stored as "empty" placeholders, then store them locally.
    if (missing.isNotEmpty()) {
        val encodedIds = PostIdCodec.INSTANCE.encodeUids(missing.map { PostUid(chatId, it) })
        (postApi.getPosts(encodedIds) as? Either.Right)?.value
            ?.let { response ->
                postsDao.savePosts(postMapper.toJsonPosts(response.posts))
            }
    }
    // Rereads so fetched posts are included; a fetch that is not Either.Right is ignored, so posts
    // can still be missing.
    return postMapper.fromJsonPosts(postsDao.getPostsByNums(chatId, postNums))
}
