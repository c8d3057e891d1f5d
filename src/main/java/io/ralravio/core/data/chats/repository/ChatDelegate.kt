/*
 * Keeps chats in a local store in step with the server, for both suspend and RxJava Single
 * callers. Reads check the store first and fall back to the server, and fetched chats are saved
 * before they are returned. Both fetchChats and observeChat end in loadChatsByIds, which blocks on
 * the Rx request, so suspend callers run it on the IO dispatcher. Failures come back as
 * Either.Left mapped to DefaultError.
 */
package io.ralravio.core.data.chats.repository

import io.ralravio.R
import io.ralravio.core.data.chats.mapper.ChatDtoMapper
import io.ralravio.core.data.chats.mapper.ChatDtoToEntityMapper
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import io.ralravio.core.system.resources.ResourceManager
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.Chat
import unnamed.ChatApi
import unnamed.ChatApiRx
import unnamed.ChatsLocalRepository
import unnamed.DefaultError
import unnamed.IdTextResource
import arrow.core.Either
import io.reactivex.Single
import timber.log.Timber

class ChatDelegate @Inject constructor(
    private val chatApi: ChatApi,
    private val chatDataSource: ChatApiRx,
    private val chatStorage: ChatsLocalRepository,
    private val dtoToEntityMapper: ChatDtoToEntityMapper,
    private val dtoMapper: ChatDtoMapper,
    private val entityToDomainMapper: ChatEntityToDomainMapper,
    private val resourceManager: ResourceManager,
    val dispatcher: DispatcherProvider,
    private val errorMapper: DefaultErrorMapper,
) {

    suspend fun enterChat(chatId: Int): Either<DefaultError, Unit> {
        chatStorage.getChatById(chatId)?.let {
            // The local copy is marked shown before the request, and stays so even if the request
            // fails. An uncached chat gets no local entry.
            chatStorage.saveChats(listOf(it.copy(showThread = true)))
        }

        // Any success body is dropped; only Unit is returned.
        return when (val result = chatApi.enterChat(chatId.toString())) {
            is Either.Left -> Either.Left(errorMapper.map(result.value))
            is Either.Right -> Either.Right(Unit)
        }
    }

    // A newly created thread is refreshed before the chat is handed back.
    suspend fun ensureChatThread(chat: Chat) = chat.apply {
        // A null isNewThread counts as not new. The fetch result is ignored, and apply returns the
        // same chat whether or not the refresh worked.
        if (chat.isBranch && chat.isNewThread == true) {
            val threadId = chat.id
            withContext(dispatcher.io()) {
                fetchChats(listOf(threadId))
            }
        }
    }

    /**
     * defer runs a new load on each subscription. A failed request comes back as a Left value, not
     * an error, so retry(1) repeats only when the callable itself throws.
     */
    fun observeChat(chatId: Int, refreshAndSubscribe: Boolean = false) =
        Single.defer { chatPages(chatId, refreshAndSubscribe = refreshAndSubscribe) }
            .retry(1)

    suspend fun getChat(chatId: Int): Either<DefaultError, Chat> = withContext(dispatcher.io()) {
        try {
            chatStorage.getChatById(chatId)?.let {
                return@withContext Either.Right(ChatEntityToDomainMapper.toDomain(it))
            }

            val response = when (val result = chatApi.getChatByIds(listOf(chatId).joinToString(","))) {
                is Either.Left -> Either.Left(errorMapper.map(result.value))
                is Either.Right -> Either.Right(result.value)
            }

            when (response) {
                is Either.Left -> Either.Left(response.value)

                is Either.Right -> {
                    // Only the first chat of the response is used; an empty list becomes
                    // chat_not_found and nothing is stored.
                    val chat = response.value.chats.firstOrNull()
                    if (chat == null) {
                        Either.Left(
                            DefaultError(
                                IdTextResource(R.string.chat_not_found, null)
                            )
                        )
                    } else {
                        chatStorage.saveChats(
                            listOf(dtoToEntityMapper.toEntity(chat))
                        )
                        val domain = dtoMapper.toDomain(chat)
                        Either.Right(domain)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is logged and replaced by a generic error, so the caller never sees
            // its cause.
            Timber.e(e)
            Either.Left(
                DefaultError(
                    IdTextResource(R.string.common_smth_went_wrong, null)
                )
            )
        }
    }

    fun mapChats(ids: List<Int>): List<Chat> {
        // Only stored chats are read; ids with no local entry are left out, not fetched.
        return chatStorage.getChatsByIds(ids).map {
            ChatEntityToDomainMapper.toDomain(it)
        }
    }

    fun watchThread(baseChat: Chat): Single<Chat> {
        if (baseChat.isBranch && baseChat.isNewThread == true) {
            // The loaded chat is discarded and any error swallowed, so the caller always gets
            // baseChat; the load only updates the store.
            return observeChat(baseChat.id)
                .map { baseChat }
                .onErrorResumeNext { Single.just(baseChat) }
        }

        return Single.just(baseChat)
    }

    private fun chatPages(
        threadId: Int,
        ids: List<Int> = listOf(threadId),
        refreshAndSubscribe: Boolean = false,
    ) = Single.fromCallable {
        loadChatsByIds(ids, refreshAndSubscribe)
    }

    /**
     * refresh defaults to true, so every id goes to the server unless the list is empty.
     */
    suspend fun fetchChats(ids: List<Int>, refresh: Boolean = true) = withContext(dispatcher.io()) {
        loadChatsByIds(ids, refresh)
    }

    // The stored chats unless a refresh is asked for; the others come from the server and are stored.
    private fun loadChatsByIds(ids: List<Int>, refresh: Boolean): Either<DefaultError, List<Chat>> {
        // Example: ids [1, 2, 3] with 1 and 3 stored gives missing [2], one request for "2", and
        // the result [1, 3, 2], stored chats first. Empty ids return an empty Right without a
        // request.
        val stored = if (refresh) emptyList() else chatStorage.getChatsByIds(ids)
        val missing = ids - stored.map { it.id }.toSet()
        val chats = stored.map { ChatEntityToDomainMapper.toDomain(it) }
        if (missing.isEmpty()) return Either.Right(chats)
        return try {
            // blockingGet holds the calling thread until the response arrives; a failure is thrown
            // here and caught below.
            val response = chatDataSource.getChatByIdsRx(missing.joinToString(",")).blockingGet()
            chatStorage.saveChats(response.chats.map { dtoToEntityMapper.toEntity(it) })
            Either.Right(chats + response.chats.map { dtoMapper.toDomain(it) })
        } catch (e: Exception) {
            Either.Left(errorMapper.mapThrowable(e))
        }
    }

}
