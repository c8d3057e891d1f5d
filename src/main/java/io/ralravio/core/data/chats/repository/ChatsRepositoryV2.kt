/*
 * Wraps chat network calls and the stored chat data behind methods that each return Either,
 * turning network errors into DefaultError through errorMapper. Membership and admin changes call
 * the API first and, on success, reload the chat through getChatById, which asks chatDelegate for
 * that single id. markRead keeps a per-chat highest cursor in markReadCursor and sends a request
 * only when a call raises it. Opening a private chat creates it on the server and then loads it by
 * the returned id.
 */
package io.ralravio.core.data.chats.repository

import io.ralravio.R
import io.ralravio.core.data.chats.MarkReadCursor
import io.ralravio.core.data.chats.mapper.AdditionalChatSettingsDtoMapper
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import unnamed.DispatcherProvider
import unnamed.ChatApiV2
import unnamed.ChatsLocalRepository
import unnamed.CreateBranchRequest
import unnamed.DefaultError
import unnamed.ItemFilter
import unnamed.IdTextResource
import unnamed.PostNumberHolder
import unnamed.Chat
import unnamed.ChatEntity
import unnamed.ApiService
import arrow.core.Either
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ChatsRepositoryV2 @Inject constructor(
    internal val api: ApiService,
    internal val branches: ChatApiV2,
    private val dataSource: ChatsLocalRepository,
    private val chatMapper: ChatEntityToDomainMapper,
    private val settingsMapper: AdditionalChatSettingsDtoMapper,
    internal val errorMapper: DefaultErrorMapper,
    internal val chatDelegate: ChatDelegate,
    internal val dispatcher: DispatcherProvider,
    private val markReadCursor: MarkReadCursor,
    private val coroutineContext: ItemFilter
) {
    suspend fun enterChat(chatId: Int): Either<DefaultError, Unit> {
        // Success carries no value here, so only the error side is mapped and passed on.
        return when (val result = branches.enterBranch(chatId)) {
            is Either.Left -> Either.Left(
                errorMapper.map(result.value)
            )
            is Either.Right -> Either.Right(Unit)
        }
    }

    suspend fun openPmChat(userId: Int): Either<DefaultError, Chat> {
        val chat: Chat? = withContext(dispatcher.io()) {
            null
        }
        if (chat != null) {
            return Either.Right(chat)
        }

        // The server answers with the new chat's id, which is then fetched in full, so this can
        // still fail with chat_not_found after the chat was created.
        when (val result = api.submitNewPm(userId)) {
            is Either.Left -> {
                return Either.Left(errorMapper.map(result.value))
            }
            is Either.Right -> {
                return getChatById(result.value.chatId)
            }
        }
    }

    suspend fun markRead(chatId: Int, cursor: Int): Either<DefaultError, Unit> {
        val cursors = markReadCursor.cursors
        // A chat with no stored cursor counts as 0, so a cursor of 0 or less is skipped. Example:
        // with 5 stored, a call with 5 or 3 returns at once, while 8 goes on.
        val globalCursor = cursors[chatId] ?: 0
        if (cursor <= globalCursor) {
            return Either.Right(Unit)
        }

        // Only the call that advanced the stored cursor to this value sends the request
        val storedCursor = cursors.compute(chatId) { _, current ->
            if (current == null || current < cursor) cursor else current
        }
        // If another call has stored a higher value, compute returns that value, and this call
        // reports success without a request because the higher cursor covers it.
        if (storedCursor != cursor) {
            return Either.Right(Unit)
        }

        return when (val result = api.markRead(chatId, PostNumberHolder(cursor))) {
            is Either.Left -> {
                Either.Left(errorMapper.map(result.value))
            }
            is Either.Right -> {
                Either.Right(Unit)
            }
        }
    }

    suspend fun getChatById(chatId: Int): Either<DefaultError, Chat> {
        // Asks the delegate for just this id; its error is returned as is, since it already fits
        // the DefaultError side.
        when (val result = chatDelegate.fetchChats(listOf(chatId))) {
            is Either.Left -> {
                return result;
            }
            is Either.Right -> {
                // An empty list means the chat was not found, reported as an error holding the
                // chat_not_found string resource.
                val chat = result.value.firstOrNull()
                if (chat != null) {
                    return Either.Right(chat)
                }
                return Either.Left(
                    DefaultError(IdTextResource(R.string.chat_not_found, null))
                );
            }
        }
    }

    /**
     * Creates a branch in the channel for the user and gives back only the new chat's id, not the
     * chat itself.
     */
    suspend fun createPmBranch(channelId: Int, userId: Int, channelName: String): Either<DefaultError, Int> {
        return when (val result =
            branches.createBranch(channelId, CreateBranchRequest(userId, channelName))) {
            is Either.Left -> {
                Either.Left(errorMapper.map(result.value))
            }

            is Either.Right -> {
                Either.Right(result.value.chatId)
            }
        }
    }

    suspend fun removeUser(chatId: Int, userId: Int): Either<DefaultError, Chat> {
        // The user id is sent as a string, and the response body is used only to tell success from
        // failure.
        val result = when (val response = api.removeUsersFromChat(chatId, userId.toString())) {
            is Either.Left -> Either.Left(errorMapper.map(response.value))
            is Either.Right -> Either.Right(response.value)
        }

        if (result is Either.Left) {
            return result
        }

        // Reloads the chat so the caller gets it as it stands after the removal.
        return getChatById(chatId)
    }

    /**
     * As in removeUser, success is followed by a reload, so a failed reload makes the whole call
     * fail even though the admin change was accepted.
     */
    suspend fun grantAdmin(chatId: Int, userId: Int): Either<DefaultError, Chat> {
        val result = when (val response = api.setChatAdmin(chatId, userId)) {
            is Either.Left -> Either.Left(errorMapper.map(response.value))
            is Either.Right -> Either.Right(response.value)
        }

        if (result is Either.Left) {
            return result
        }

        return getChatById(chatId)
    }

    /**
     * Same pattern as grantAdmin, using the unset call.
     */
    suspend fun revokeAdmin(chatId: Int, userId: Int): Either<DefaultError, Chat> {
        val result = when (val response = api.unsetChatAdmin(chatId, userId)) {
            is Either.Left -> Either.Left(errorMapper.map(response.value))
            is Either.Right -> Either.Right(response.value)
        }

        if (result is Either.Left) {
            return result
        }

        return getChatById(chatId)
    }

    /** The stored chats, which the chat profile observes its chat through. */
    val chatsLocalDataSource: ChatsLocalRepository
        get() = dataSource

    /** The first of the stored [entities] as a chat; none gives null. */
    fun toChat(entities: List<ChatEntity>): Chat? = entities.firstOrNull()?.let { ChatEntityToDomainMapper.toDomain(it) }
}
