/*
 * Exposes chat storage by forwarding each call to the chats DAO, which is fetched from the
 * injected database on every call; most methods return the DAO's value or stream unchanged. Three
 * methods add logic: saveChats reports which entities the insert did not store, logs and rethrows
 * any failure; getPmChat searches private-message chats in memory; and getChatsByIds splits large
 * id lists into several queries and joins the results.
 */
package io.ralravio.core.storage.database

import io.ralravio.core.storage.AppDatabase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import unnamed.ChatEntity
import unnamed.ChatUpdateEntity
import unnamed.ChatUpdateStatusEntity
import unnamed.ChatsLocalRepository
import unnamed.LogCategory
import timber.log.Timber
import unnamed.chunkedForSqlIn
import unnamed.tag
import io.reactivex.Flowable

class ChatsLocalRepositoryImpl @Inject constructor(
    private val database: AppDatabase
) : ChatsLocalRepository {

    override fun getChatById(chatId: Int): ChatEntity? {
        return database.chatsDao().getByIdMayBe(chatId)
    }

    override fun getChatsFlow(): Flow<List<ChatEntity>> {
        return database.chatsDao().getChatListFlow()
    }

    override fun getByIdFlowable(chatId: Int): Flowable<ChatEntity> {
        return database.chatsDao().getByIdFlowable(chatId)
    }

    override fun getByIdFlowableSafe(chatId: Int): Flowable<List<ChatEntity>> {
        return database.chatsDao().getByIdFlowableSafe(chatId)
    }

    override fun getChatsFlowable(): Flowable<List<ChatEntity>> {
        return database.chatsDao().getChatListFlowable()
    }

    override fun applyUpdateToChats(list: List<ChatUpdateEntity>) {
        database.chatsDao().applyUpdateToChats(list)
    }

    override fun applyUpdateToChats2(list: List<ChatUpdateStatusEntity>) {
        database.chatsDao().applyUpdateToChats2(list)
    }

    override fun saveChats(list: List<ChatEntity>) {
        try {
            val inserted = database.chatsDao().insertChats(list)

            // Each inserted row id is paired with the entity at the same position, and -1 marks
            // one that was not stored; for ids [5, 7] and a result of [12, -1], ignored holds only
            // chat 7.
            val ignored = list.filterIndexed { index, _ ->
                inserted[index] == -1L
            }

            if (ignored.isNotEmpty()) {
                // Timber applies this tag only to the next log call on this thread, so it must
                // come just before the log call.
                Timber.tag(LogCategory.STORAGE)
                Timber.w("chats insert failed=${ignored.size} of ${list.size} ids=${ignored.map { it.id }}")
            }
        } catch (e: Exception) {
            Timber.tag(LogCategory.STORAGE)
            Timber.e(e, "chats save failed ids=${list.map { it.id }}")
            // The exception is rethrown after logging, so callers still see the failure and do not
            // treat the save as done.
            throw e
        }
    }

    override fun deleteChats(chatIds: List<Int>) {
        database.chatsDao().deleteChats(chatIds)
    }

    override fun showChat(chatId: Int) {
        database.chatsDao().showChat(chatId)
    }

    override fun getBranchesUpdateFlow(
        id: Int
    ): Flow<List<ChatEntity>> {
        return database.chatsDao().getBranchesByChatId(id)
    }

    override fun getBranchesUpdatesByParentId(
        parentId: Int
    ): Flow<List<ChatEntity>> {
        return database.chatsDao().getBranchesByParentIdFlow(parentId)
    }

    override fun getBranchesUpdatesByParentIdReactive(
        parentId: Int
    ): Flowable<List<ChatEntity>> {
        return database.chatsDao().getBranchesByParentIdFlowableRx(parentId)
    }

    override fun getPmChat(oppositeUserId: Int): ChatEntity? {
        // All private-message chats are loaded and scanned here, not in SQL; the first one whose
        // threadUsersAll contains the user wins, in the order the DAO returns them, and null means
        // none matched.
        return database.chatsDao().getPmChats().firstOrNull { chat ->
            chat.threadUsersAll.contains(oppositeUserId)
        }
    }

    override fun getChats(): List<ChatEntity> {
        return database.chatsDao().getAllChats()
    }

    override fun getChatsByIds(chatIds: List<Int>): List<ChatEntity> {
        val dao = database.chatsDao()
        val list = mutableListOf<ChatEntity>()
        // The ids are split with chunkedForSqlIn, each chunk runs as its own query, and results
        // are appended in chunk order, so the output is grouped by chunk.
        chatIds
            .chunkedForSqlIn()
            .forEach { subList ->
                list.addAll(
                    dao.getChatsByIds(subList)
                )
            }
        return list
    }

    override fun getChatsByIdsFlowable(chatIds: List<Int>): Flowable<List<ChatEntity>> {
        // Unlike getChatsByIds, this passes every id to a single query, converted to Long.
        return database.chatsDao().getByIdsFlowable(chatIds.map { it.toLong() })
    }
}
