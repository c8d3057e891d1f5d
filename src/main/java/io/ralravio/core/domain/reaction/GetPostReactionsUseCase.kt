/*
 * Builds the reactions shown for one post, grouped by normalized reaction key, with each group's
 * users resolved to display data. Reactions come from two sources: user id lists stored in the
 * post's meta, and timed reaction records loaded on the IO dispatcher. groupByReaction merges both
 * sources, the distinct user ids of all groups are loaded in a single call, and each group is then
 * mapped to a PostReaction. Anything raised inside the fold block comes back as Either.Left.
 */
package io.ralravio.core.domain.reaction

import arrow.core.raise.fold
import io.ralravio.core.data.post.repository.PostsRepositoryV2
import io.ralravio.core.data.post.repository.ReactionsRepositoryV2
import io.ralravio.core.data.user.repository.UsersRepository
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.RalravioUrl
import unnamed.UserInfo2
import unnamed.Post
import unnamed.loadPostsByNums
import unnamed.ReactedUser
import unnamed.PostReaction
import unnamed.ReactionKeys
import unnamed.ReactionTime
import arrow.core.Either
import unnamed.DefaultError

class GetPostReactionsUseCase @Inject constructor(
    private val posts: PostsRepositoryV2,
    private val reactions: ReactionsRepositoryV2,
    private val users: UsersRepository,
) {

    suspend fun fetchPostReactions(chatId: Int, postNo: Int): Either<DefaultError, List<PostReaction>> =
        fold(
            {
                // A missing post yields null here, so the meta map below is empty.
                val post: Post? = posts.loadPostsByNums(chatId, setOf(postNo)).firstOrNull { it.postNo == postNo }

                val meta = post?.meta?.reactions ?: emptyMap()

                val reactionsResult = withContext(reactions.dispatchers.io()) {
                    reactions.loadReactions(chatId, postNo)
                }

                val groups = when (reactionsResult) {
                    is Either.Right -> groupByReaction(reactionsResult.value, meta)
                    is Either.Left -> if (meta.isEmpty()) raise(reactionsResult.value) else groupByReaction(emptyList(), meta)
                }

                val ids = groups.flatMap { it.userIds }.distinct()

                val usersById = users.loadUsers(ids).associateBy { it.id }

                groups.map { g -> g.toReactionGroupDto(usersById) }
            },
            { error: DefaultError -> Either.Left(error) },
            { Either.Right(it) },
        )

    /**
     * userIds keeps first insertion order without duplicates, and reactedAt holds times only for
     * users taken from timed records.
     */
    private data class ReactionGroup(
        val reaction: String,
        val userIds: LinkedHashSet<Int> = linkedSetOf(),
        val reactedAt: MutableMap<Int, OffsetDateTime> = mutableMapOf(),
    )

    private fun groupByReaction(
        list: List<ReactionTime>,
        meta: Map<String, List<Int>>,
    ): List<ReactionGroup> {
        val map = linkedMapOf<String, ReactionGroup>()
        // Users who have a timed record are skipped in the meta pass, so their position in a group
        // follows the record order instead of the meta order.
        val orderedUsers = linkedSetOf<Int>().apply { list.forEach { add(it.userId) } }

        meta.forEach { (reaction, userIds) ->
            val key = ReactionKeys.normalize(reaction)
            // Keys are normalized, so two spellings merge into one group, which keeps the first
            // spelling seen: meta spellings come before record spellings.
            val group = map.getOrPut(key) { ReactionGroup(reaction) }
            val ids = userIds.filterNot { it in orderedUsers }
            group.userIds.addAll(ids)
        }

        list.forEach { reaction ->
            val key = ReactionKeys.normalize(reaction.reaction)
            val group = map.getOrPut(key) { ReactionGroup(reaction.reaction) }
            group.userIds.add(reaction.userId)
            group.reactedAt[reaction.userId] = reaction.time
        }

        // A group is dropped if it is empty, for example when all of its meta users were skipped
        // and no record added any users.
        return map.values.filter { it.userIds.isNotEmpty() }
    }

    private fun ReactionGroup.toReactionGroupDto(usersById: Map<Int, UserInfo2>): PostReaction =
        PostReaction(
            reaction = this.reaction,
            // users ordered by the time of their reaction
            users = this.userIds
                .sortedWith(compareBy(nullsLast()) { reactedAt[it] })
                .map { id ->
                    val user = usersById[id]
                    ReactedUser(
                        id = id,
                        name = user?.name?.takeIf { it.isNotBlank() } ?: user?.uniqueName?.takeIf { it.isNotBlank() },
                        uniqueName = user?.uniqueName?.takeIf { it.isNotBlank() },
                        avatarUrl = user?.avatarUrl ?: RalravioUrl(),
                        reactedAt = this.reactedAt[id],
                    )
                },
        )
}
