package io.ralravio.core.data.chats.repository

import io.ralravio.core.data.chats.mapper.ChatDtoMapper
import io.ralravio.core.data.chats.mapper.ChatDtoToEntityMapper
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import io.ralravio.core.system.resources.ResourceManager
import unnamed.Single
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.ActionDispatcher
import unnamed.Chat
import unnamed.ChatApi
import unnamed.ChatDataSource
import unnamed.ChatStorage
import unnamed.ChatStrings
import unnamed.CommonStrings
import unnamed.DefaultError
import unnamed.ErrorLogger
import unnamed.RequestResult
import unnamed.textResource

class ChatDelegate @Inject constructor(
    private val chatApi: ChatApi,
    private val chatDataSource: ChatDataSource,
    private val chatStorage: ChatStorage,
    private val dtoToEntityMapper: ChatDtoToEntityMapper,
    private val dtoMapper: ChatDtoMapper,
    private val entityToDomainMapper: ChatEntityToDomainMapper,
    private val resourceManager: ResourceManager,
    private val dispatcher: ActionDispatcher,
    private val errorMapper: DefaultErrorMapper,
) {

    suspend fun enterChat(chatId: Int): RequestResult<DefaultError, Unit> {
        chatStorage.getChatById(chatId)?.let {
            // The local copy is marked unmuted and pinned before the request, and stays so even if
            // the request fails. An uncached chat gets no local entry.
            chatStorage.saveChats(listOf(it.copy(isMuted = false, isPinned = true)))
        }

        return when (val result = chatApi.enterChat(chatId.toString())) {
            is RequestResult.Failure -> RequestResult.Failure(errorMapper.map(result.error))
            is RequestResult.Success -> RequestResult.Success(Unit)
        }
    }

    // A newly created thread is refreshed before the chat is handed back.
    suspend fun ensureChatThread(chat: Chat) = chat.apply {
        // A null isNewThread counts as false. apply returns this same chat instance, not a
        // refreshed copy.
        if (chat.isBranch && chat.isNewThread == true) {
            val threadId = chat.id
            withContext(dispatcher.io()) {
                fetchChats(listOf(threadId))
            }
        }
    }

    fun observeChat(chatId: Int, refreshAndSubscribe: Boolean = false) =
        Single.defer { chatPages(chatId, refreshAndSubscribe = refreshAndSubscribe) }
            .retry(1)

    suspend fun getChat(chatId: Int): RequestResult<DefaultError, Chat> = withContext(dispatcher.io()) {
        try {
            // A cached chat is returned without any network call, so stored data can be stale.
            chatStorage.getChatById(chatId)?.let {
                return@withContext RequestResult.Success(entityToDomainMapper.toDomain(it))
            }

            val response = when (val result = chatApi.getChatByIds(listOf(chatId).joinToString(","))) {
                is RequestResult.Failure -> RequestResult.Failure(errorMapper.map(result.error))
                is RequestResult.Success -> RequestResult.Success(result.value)
            }

            when (response) {
                is RequestResult.Failure -> RequestResult.Failure(response.error)

                is RequestResult.Success -> {
                    // An empty chats list in a successful response becomes a chat_not_found
                    // failure.
                    val chat = response.value.chats.firstOrNull()
                    if (chat == null) {
                        RequestResult.Failure(
                            DefaultError(
                                message = textResource(ChatStrings.chat_not_found)
                            )
                        )
                    } else {
                        // Saving first means the next getChat for this id is answered from
                        // storage.
                        chatStorage.saveChats(
                            listOf(dtoToEntityMapper.toEntity(chat))
                        )
                        val domain = dtoMapper.toDomain(chat)
                        RequestResult.Success(domain)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is logged and turned into a generic error, so callers never see it
            // thrown.
            ErrorLogger.log(e)
            RequestResult.Failure(
                DefaultError(
                    message = textResource(CommonStrings.common_smth_went_wrong)
                )
            )
        }
    }

    fun mapChats(ids: List<Int>): List<Chat> {
        // Ids with no stored chat are simply absent from the result.
        return chatStorage.getChatsByIds(ids).map {
            entityToDomainMapper.toDomain(it)
        }
    }

    fun watchThread(baseChat: Chat): Single<Chat> {
        if (baseChat.isBranch && baseChat.isNewThread == true) {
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
        chatDataSource.loadChatsByIds(ids, refreshAndSubscribe)
    }

    private suspend fun fetchChats(ids: List<Int>, refresh: Boolean = true) = withContext(dispatcher.io()) {
        chatDataSource.loadChatsByIds(ids, refresh)
    }

}
