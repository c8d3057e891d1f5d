package io.ralravio.core.data.chats.repository

import io.ralravio.core.data.chats.MarkReadCursor
import io.ralravio.core.data.chats.mapper.AdditionalChatSettingsDtoMapper
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import unnamed.ActionDispatcher7
import unnamed.Branches
import unnamed.ChatDataSource
import unnamed.CreateBranchRequest
import unnamed.DefaultError
import unnamed.ItemFilter
import unnamed.MarkReadRequest
import unnamed.Chat
import unnamed.MentionsApi
import unnamed.Result2
import unnamed.StringIds
import unnamed.toText
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ChatsRepositoryV2 @Inject constructor(
    private val api: MentionsApi,
    private val branches: Branches,
    private val dataSource: ChatDataSource,
    private val chatMapper: ChatEntityToDomainMapper,
    private val settingsMapper: AdditionalChatSettingsDtoMapper,
    private val errorMapper: DefaultErrorMapper,
    private val chatDelegate: ChatDelegate,
    private val dispatcher: ActionDispatcher7,
    private val markReadCursor: MarkReadCursor,
    private val coroutineContext: ItemFilter
) {
    suspend fun enterChat(chatId: Int): Result2<Unit> {
        return when (val result = branches.enterBranch(chatId)) {
            is Result2.Failure -> Result2.Failure(
                errorMapper.map(result.error)
            )
            is Result2.Success -> Result2.Success(Unit)
        }
    }

    suspend fun openPmChat(userId: Int): Result2<Chat> {
        val chat: Chat? = withContext(dispatcher.background()) {
            null
        }
        if (chat != null) {
            return Result2.Success(chat)
        }

        // The new private chat is loaded by the id from the response, so a failed load fails the
        // whole call.
        when (val result = api.submitNewPm(userId)) {
            is Result2.Failure -> {
                return Result2.Failure(errorMapper.map(result.error))
            }
            is Result2.Success -> {
                return getChatById(result.value.chatId)
            }
        }
    }

    /**
     * Sends a read mark only when the cursor moves past the one stored for this chat, so repeated
     * or older cursors cost no request. For example, with 5 stored, cursor 5 returns at once and
     * cursor 7 is sent.
     */
    suspend fun markRead(chatId: Int, cursor: Int): Result2<Unit> {
        val cursors = markReadCursor.cursors
        // A chat with no stored cursor counts as 0, so a cursor of 0 or less is never sent.
        val globalCursor = cursors[chatId] ?: 0
        if (cursor <= globalCursor) {
            return Result2.Success(Unit)
        }

        // Only the call that advanced the stored cursor to this value sends the request
        val storedCursor = cursors.compute(chatId) { _, current ->
            if (current == null || current < cursor) cursor else current
        }
        // Another call stored a larger cursor meanwhile, and its request covers this one.
        if (storedCursor != cursor) {
            return Result2.Success(Unit)
        }

        // The cursor is stored before the request, so after a failure the same cursor is not sent
        // again on a retry.
        return when (val result = api.markRead(chatId, MarkReadRequest(cursor))) {
            is Result2.Failure -> {
                Result2.Failure(errorMapper.map(result.error))
            }
            is Result2.Success -> {
                Result2.Success(Unit)
            }
        }
    }

    /**
     * Only the first chat returned is used. An empty result becomes a chat_not_found failure.
     */
    suspend fun getChatById(chatId: Int): Result2<Chat> {
        when (val result = chatDelegate.fetchChats(listOf(chatId))) {
            is Result2.Failure -> {
                return result;
            }
            is Result2.Success -> {
                val chat = result.value.firstOrNull()
                if (chat != null) {
                    return Result2.Success(chat)
                }
                return Result2.Failure(
                    DefaultError(StringIds.chat_not_found.toText())
                );
            }
        }
    }

    suspend fun createPmBranch(channelId: Int, userId: Int, channelName: String): Result2<Int> {
        return when (val result =
            branches.createBranch(channelId, CreateBranchRequest(userId, channelName))) {
            is Result2.Failure -> {
                Result2.Failure(errorMapper.map(result.error))
            }

            is Result2.Success -> {
                Result2.Success(result.value.chatId)
            }
        }
    }

    /**
     * The response body is dropped and the chat is fetched again. If that fetch fails, the call
     * fails even though the user was removed.
     */
    suspend fun removeUser(chatId: Int, userId: Int): Result2<Chat> {
        val result = when (val response = api.removeUsersFromChat(chatId, userId.toString())) {
            is Result2.Failure -> Result2.Failure(errorMapper.map(response.error))
            is Result2.Success -> Result2.Success(response.value)
        }

        if (result is Result2.Failure) {
            return result
        }

        return getChatById(chatId)
    }

    suspend fun grantAdmin(chatId: Int, userId: Int): Result2<Chat> {
        val result = when (val response = api.setChatAdmin(chatId, userId)) {
            is Result2.Failure -> Result2.Failure(errorMapper.map(response.error))
            is Result2.Success -> Result2.Success(response.value)
        }

        if (result is Result2.Failure) {
            return result
        }

        return getChatById(chatId)
    }

    suspend fun revokeAdmin(chatId: Int, userId: Int): Result2<Chat> {
        val result = when (val response = api.unsetChatAdmin(chatId, userId)) {
            is Result2.Failure -> Result2.Failure(errorMapper.map(response.error))
            is Result2.Success -> Result2.Success(response.value)
        }

        if (result is Result2.Failure) {
            return result
        }

        return getChatById(chatId)
    }
}
