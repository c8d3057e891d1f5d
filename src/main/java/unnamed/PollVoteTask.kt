/*
 * Keeps the inputs for one of two jobs in five untyped fields so that a single Callable type
 * serves both. The constructor that is used sets kind, and call casts owner, item and payload back
 * to the types that constructor stored. For a vote, the stored post is read, every option whose id
 * is in the list gets the voter, and the totals are recomputed from the updated lists. The post is
 * then written back.
 */
package unnamed

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory
import io.ralravio.core.data.post.mapper.PostMapper
import io.ralravio.core.data.post.repository.PollRepositoryImpl
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import timber.log.Timber

// Holds one of two tasks: kind 0 loads a resource through a weakly held context,
// kind 1 adds a vote to the locally stored poll post.
class PollVoteTask : Callable<Any?> {
    @JvmField val kind: Int
    @JvmField val owner: Any
    @JvmField val item: Any
    @JvmField val payload: Any
    /**
     * For kind 0 this is the raw resource id. For kind 1 it is the voter added to the chosen
     * options.
     */
    @JvmField val value: Int

    constructor(c: PollRepositoryImpl, d: Post, e: List<*>, b: Int) {
        kind = 1
        owner = c
        item = d
        payload = e
        value = b
    }

    constructor(c: WeakReference<Context>, d: Context, b: Int, e: String) {
        kind = 0
        owner = c
        item = d
        value = b
        payload = e
    }

    override fun call(): Any? {
        when (kind) {
            0 -> {
                val reference = owner as WeakReference<*>
                val fallbackContext = item as Context
                val key = payload as String
                // Uses the context held in item once the weak reference has been cleared.
                val context = reference.get() as Context?
                return LottieCompositionFactory.fromRawResSync(context ?: fallbackContext, value, key)
            }
            else -> {
                val repository = owner as PollRepositoryImpl
                val mapper = repository.postMapper
                val target = item as Post
                val optionIds = payload as List<*>
                val stored = repository.api.getPostLocal(PostUid(target.chatId, target.postNo))
                val post = if (stored != null) mapper.fromJsonPost(stored) else null
                var result: Post? = null
                if (post != null) {
                    val opts = post.meta?.vote?.options
                    val voteOptions = if (opts != null)
                        opts.map { option ->
                            val voteUsers = option.voteUsers.toMutableList()
                            // Options that were not chosen keep their users. Count is reset to the
                            // list size, so a chosen option with 2 users goes to 3.
                            if (optionIds.contains(option.id))
                                voteUsers.add(value)
                            option.copy(count = voteUsers.size, voteUsers = voteUsers)
                        }
                    else
                        emptyList()
                    val list = voteOptions.map { option -> option.voteUsers }
                    val votesCount = list.flatten().size
                    val list2 = voteOptions.map { option -> option.voteUsers }
                    // totalAnswer counts every vote and totalUser counts distinct voters. For
                    // example, options holding [1,2] and [2] give 3 and 2.
                    val voters = list2.flatten().distinct().size
                    val updatedVote = post.meta?.vote?.copy(options = voteOptions, totalAnswer = votesCount, totalUser = voters)
                    val updatedMeta = post.meta?.copy(vote = updatedVote)
                    val updatedPost = post.copy(meta = updatedMeta)
                    repository.api.updatePost(PostMapper.toJsonPost(mapper.toStoredPost(updatedPost)))
                    // Returns the updated copy of the post.
                    result = updatedPost
                } else {
                    // When no post is stored, nothing is written and null is returned.
                    Timber.e("Post not found")
                }
                return result
            }
        }
    }
}
