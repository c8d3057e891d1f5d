/*
 * Wraps one repository operation as a Callable: state picks the operation, owner is the repository
 * and argument its input. State 0 removes a voter from a locally stored post's poll and writes the
 * post back, 1 fetches posts by number, 2 loads posts and any other value removes posts.
 */
package unnamed

import io.ralravio.core.data.post.mapper.PostMapper
import io.ralravio.core.data.post.repository.PollRepositoryImpl
import io.ralravio.core.data.post.repository.PostsRepository
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Callable
import timber.log.Timber

// state selects which repository operation call() performs
class PostRepositoryCallable private constructor(
    @JvmField val state: Int,
    @JvmField val index: Int,
    @JvmField val owner: Any?,
    @JvmField val argument: Any?
): Callable<Any?> {
    /**
     * Parameters are reordered into the primary constructor, so the repository becomes owner and
     * state passes through unchanged.
     */
    constructor(repository: PostsRepository, index: Int, argument: Any?, state: Int): this(state, index, repository, argument)
    /**
     * Fixes state 0, so this constructor always selects the vote-removal branch.
     */
    constructor(poll: PollRepositoryImpl, argument: Post, index: Int): this(0, index, poll, argument)

    override fun call(): Any? {
        when (state) {
            0 -> {
                val repository: PollRepositoryImpl = owner as PollRepositoryImpl
                val post: Post = argument as Post
                val json = repository.postMapper
                val postLocal = repository.api.getPostLocal(PostUid(post.chatId, post.postNo))
                val result = postLocal?.let {
                    json.fromJsonPost(it)
                }
                if (result != null) {
                    val vote: Poll? = result.meta?.vote
                    val options = vote?.options?.map { option ->
                        val mutable = option.voteUsers.toMutableList()
                        // Drops the first occurrence of index from this option's voters, and count
                        // is recomputed from what remains.
                        mutable.remove(index)
                        option.copy(count = mutable.size, voteUsers = mutable)
                    } ?: emptyList()
                    // Counts every vote across options, so a user in two options counts twice:
                    // voters [1,2] and [2] give 3.
                    var voterCount = options.map { it.voteUsers }.flatten().size
                    // The same lists deduplicated, so that example gives 2 distinct users.
                    var uniqueVoterCount = options.map { it.voteUsers }.flatten().toMutableSet().toList().size
                    val vote2 = result.meta?.vote
                    var updatedVote = vote2?.copy(options = options, totalAnswer = voterCount, totalUser = uniqueVoterCount)
                    var updatedMeta = result.meta?.copy(vote = updatedVote)
                    val updated = result.copy(meta = updatedMeta)
                    // Converts the edited domain post back into stored JSON form before
                    // overwriting the local copy.
                    val jsonPost = PostMapper.toJsonPost(json.toStoredPost(updated))
                    repository.api.updatePost(jsonPost)
                    // Returns the stored copy, with the vote edit.
                    return updated
                } else {
                    // A missing post is only logged, and control falls through to return null.
                    Timber.e("Post not found")
                }
            }
            1 -> {
                return (owner as PostsRepository).postsDao.getPostsByNums(index, argument as Set<Int>)
            }
            2 -> {
                val repository = owner as PostsRepository
                val pair = argument as Map.Entry<Int, List<Long>>
                // runBlocking lets the suspending loadPosts run inside the blocking call, holding
                // the calling thread until it finishes.
                return runBlocking {
                    repository.loadPosts(index, pair)
                }
            }
            else -> {
                return (owner as io.ralravio.core.data.post.repository.PostsRepository).postsDao.removePosts(
                    index,
                    argument as List<Int>
                )
            }
        }
        // Reached only from state 0 when no local post was found.
        return null
    }
}
