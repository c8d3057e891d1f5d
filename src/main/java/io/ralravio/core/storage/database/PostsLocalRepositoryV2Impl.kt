/*
 * Implements PostsDao by forwarding to PostsDaoV2 for three kinds of data: draft posts keyed by
 * chat, posts being sent keyed by a sending id, and stored posts keyed by chat and post number.
 * Most methods pass their arguments straight through. addSendingPost builds the sending row
 * itself. getPostNosCreatedBetween filters by time in memory, and getPostsByNums splits large
 * number sets into several queries.
 */
package io.ralravio.core.storage.database

import io.ralravio.core.storage.AppDatabase

import java.time.OffsetDateTime

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import unnamed.DraftPostEntity
import unnamed.PostEntity
import unnamed.PostSendingEntity
import unnamed.PostsDao
import unnamed.PostsDaoV2
import unnamed.chunkedForSqlIn

class PostsLocalRepositoryV2Impl @Inject constructor(
    private val database: AppDatabase
) : PostsDao {

    /**
     * A getter, so postsDaoV2() is called again on every access rather than kept in a field.
     */
    private val dao: PostsDaoV2
        get() = database.postsDaoV2()

    override suspend fun insertDraftPost(draftPost: DraftPostEntity) {
        dao.insertDraftPost(draftPost)
    }

    override suspend fun removeDraftPost(chatId: Int) {
        dao.removeDraftPost(chatId)
    }

    override fun getDraftPostsFlow(): Flow<List<DraftPostEntity>> {
        return dao.getDraftPostsFlow()
    }

    override suspend fun addSendingPost(
        chatId: Int,
        sendingId: String,
        replyNo: Int?,
        text: String?,
        threadNo: Int,
    ) {
        // The row always gets post_no Int.MAX_VALUE and the current local time, and a null text is
        // stored as an empty string.
        dao.insertSending(
            PostSendingEntity(
                chat_id = chatId,
                post_no = Int.MAX_VALUE,
                reply_no = replyNo,
                text = text.orEmpty(),
                uuid = sendingId,
                time_created = OffsetDateTime.now(),
            )
        )
    }

    override suspend fun getSendingPost(sendingId: String): PostSendingEntity? {
        return dao.getSendingPost(sendingId)
    }

    override suspend fun getPostNosCreatedBetween(
        chatId: Int,
        start: OffsetDateTime,
        end: OffsetDateTime,
    ): Set<Int> {

        // Every post time for the chat is loaded and filtered here, not in SQL; rows with no
        // timeCreated are dropped.
        return dao
            .getPostTimes(chatId)
            .filter { entity ->
                val timeCreated = entity.timeCreated ?: return@filter false
                // Both ends count as inside: for start 10:00 and end 11:00, a post created at
                // 11:00 is kept and one at 11:01 is not.
                !timeCreated.isBefore(start) && !timeCreated.isAfter(end)
            }
            .map { entity ->
                entity.postNo
            }
            .toSet()
    }

    override suspend fun getPostLocal(
        chatId: Int,
        postNo: Int,
    ): PostEntity? {
        return dao.getPost(chatId, postNo)
    }

    override suspend fun getPostsRange(
        chatId: Int,
        from: Int,
        to: Int,
    ): List<PostEntity> {
        return dao.getPostsRange(chatId, from, to)
    }

    override suspend fun getPostsByNums(
        chatId: Int,
        postNums: Set<Int>
    ): List<PostEntity> {
        // The numbers are split with chunkedForSqlIn and queried chunk by chunk, with results
        // appended in chunk order.
        return mutableListOf<PostEntity>().also { result ->
            postNums
                .chunkedForSqlIn()
                .forEach { subList ->
                    result.addAll(
                        dao.getPostsByNums(chatId, subList.toSet())
                    )
                }
        }
    }

    override fun getPostsByNumsFlow(
        chatId: Int,
        postNums: Set<Int>
    ): Flow<List<PostEntity>> {
        // The flow variant sends the whole set in one query, without chunking.
        return dao.getPostsByNumsFlow(chatId, postNums)
    }

    override suspend fun removeSendingPost(sendingId: String) {
        // The bulk remove takes a list, so the single id is wrapped in one.
        dao.removeSending(listOf(sendingId))
    }

    override fun getSendingPostsFlow(chatId: Int): Flow<List<PostSendingEntity>> {
        return dao.getSendingPostsFlow(chatId)
    }

    override suspend fun savePosts(posts: List<PostEntity>): List<Long> {
        return dao.savePosts(posts)
    }

    override suspend fun updatePost(post: PostEntity) {
        dao.updatePost(post)
    }
}
