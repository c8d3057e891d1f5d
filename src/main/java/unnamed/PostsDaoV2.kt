/*
 * Declares post, draft and sending-post queries as abstract members for a subclass to implement,
 * plus a few concrete helpers built on them. savePosts first deletes the sending records whose
 * uuids match the given posts and then inserts the posts. The three public flow getters wrap their
 * Internal counterparts with distinctUntilChanged, so collectors get an emission only when the new
 * list differs from the previous one.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import java.time.OffsetDateTime

abstract class PostsDaoV2 {

    abstract fun getDraftPostsFlowInternal(): Flow<List<DraftPostEntity>>

    abstract suspend fun getPost(chatId: Int, postNo: Int): PostEntity?

    abstract suspend fun getPostTimes(chatId: Int): List<PostTime>

    abstract suspend fun getPostsByNums(chatId: Int, nums: Set<Int>): List<PostEntity>

    abstract fun getPostsByNumsFlowInternal(chatId: Int, nums: Set<Int>): Flow<List<PostEntity>>

    abstract suspend fun getPostsRange(chatId: Int, fromPostNo: Int, toPostNo: Int): List<PostEntity>

    abstract suspend fun getSendingPost(uuid: String): PostSendingEntity?

    abstract fun getSendingPostsFlowInternal(chatId: Int): Flow<List<PostSendingEntity>>

    abstract suspend fun insertDraftPost(draftPost: DraftPostEntity)

    abstract suspend fun insertPostsRaw(posts: List<PostEntity>): List<Long>

    abstract suspend fun insertSending(sendingPost: PostSendingEntity)

    abstract suspend fun removeDraftPost(chatId: Int)

    abstract suspend fun removeSending(ids: List<String>)

    abstract suspend fun removeSendingByUuids(uuids: List<String>)

    abstract suspend fun updatePost(post: PostEntity)

    /**
     * The removals finish before insertPostsRaw starts. The method returns insertPostsRaw's result
     * for the whole list unchanged, and the outcome of the removals is not checked.
     */
    open suspend fun savePosts(posts: List<PostEntity>): List<Long> {
        // Pending sends of these posts are removed first, in chunks small enough for an SQL IN clause
        for (uuids in posts.map { it.uuid }.chunkedForSqlIn()) {
            removeSendingByUuids(uuids)
        }
        return insertPostsRaw(posts)
    }

    fun getDraftPostsFlow(): Flow<List<DraftPostEntity>> {
        // Each new list is compared with equals to the one emitted just before it, and an equal
        // list is dropped.
        return getDraftPostsFlowInternal().distinctUntilChanged()
    }

    fun getPostsByNumsFlow(chatId: Int, nums: Set<Int>): Flow<List<PostEntity>> {
        return getPostsByNumsFlowInternal(chatId, nums).distinctUntilChanged()
    }

    fun getSendingPostsFlow(chatId: Int): Flow<List<PostSendingEntity>> {
        return getSendingPostsFlowInternal(chatId).distinctUntilChanged()
    }

    /**
     * getPostTimes returns one of these per post; timeCreated may be null.
     */
    data class PostTime(
        val postNo: Int,
        val timeCreated: OffsetDateTime?,
    )
}
