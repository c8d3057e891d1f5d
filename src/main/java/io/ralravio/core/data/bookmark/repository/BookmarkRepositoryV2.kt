package io.ralravio.core.data.bookmark.repository

import io.ralravio.core.data.bookmark.mappers.BookmarkDtoMapperV2
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper
import io.ralravio.core.data.chats.repository.ChatDelegate
import io.ralravio.core.data.post.repository.PostsRepositoryV2
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.ActionDispatcher
import unnamed.BookmarkDto
import unnamed.BookmarkService
import unnamed.Chat
import unnamed.ErrorFactory
import unnamed.Logger
import unnamed.RequestResult
import unnamed.handleCaught

class BookmarkRepositoryV2 @Inject constructor(
    private val bookmarkService: BookmarkService,
    private val bookmarkDtoMapper: BookmarkDtoMapperV2,
    private val errorMapper: DefaultErrorMapper,
    private val chatDelegate: ChatDelegate,
    private val postsRepository: PostsRepositoryV2,
    private val dispatcher: ActionDispatcher,
) {
    // Resolves chats from local storage first and requests only the missing ones.
    private suspend fun getChatsByIds(ids: List<Int>): Map<Int, Chat?> {
        val chats = ids.mapNotNull { id ->
            chatDelegate.chatStorage.getChatById(id)?.let { ChatEntityToDomainMapper.toDomain(it) }
        }
        val chatMap = chats.associateBy { it.id }

        // Drops every id already found locally, repeats included, and keeps the order; e.g. ids
        // [1, 2, 2, 3] with chat 2 stored fetches [1, 3].
        val idsFromNetwork = ids.minus(chatMap.keys)

        // If the network fetch fails, the failure is dropped and only the chats found in storage
        // are returned; ids found nowhere get no entry in the map.
        return if (idsFromNetwork.isEmpty()) {
            chatMap
        } else when (val result = chatDelegate.fetchChats(idsFromNetwork)) {
            is RequestResult.Failure -> emptyList()
            is RequestResult.Success -> result.value
        }.let {
            // Where both sides hold the same id, the fetched chat replaces the stored one.
            chatMap + it.associateBy { it.id }
        }
    }

    suspend fun addBookmark(chatId: Int, postId: Int): RequestResult<Unit> {
        // The service payload is discarded; callers get only Unit or a mapped error.
        return when (val result = bookmarkService.addBookmark(chatId, postId)) {
            is RequestResult.Success -> RequestResult.Success(Unit)
            is RequestResult.Failure -> RequestResult.Failure(
                errorMapper.map(result.value),
            )
        }
    }

    suspend fun getBookmarks(offset: Int, limit: Int): RequestResult<List<Chat>> {
        return when (val result = bookmarkService.getBookmarks(offset, limit)) {
            is RequestResult.Failure -> {
                RequestResult.Failure(
                    errorMapper.map(result.value),
                )
            }
            is RequestResult.Success -> loadBookmarks(result.value.bookmarksList)
        }
    }

    suspend fun getBookmarksForChat(chatId: Int): RequestResult<List<Chat>> {
        return when (val result = bookmarkService.getBookmarksForChat(chatId)) {
            is RequestResult.Failure -> RequestResult.Failure(
                errorMapper.map(result.value),
            )
            is RequestResult.Success -> loadBookmarks(result.value.bookmarksList)
        }
    }

    /**
     * Any throwable from mapping becomes UnknownError instead of propagating to the caller.
     */
    private suspend fun loadBookmarks(bookmarks: List<BookmarkDto>): RequestResult<List<Chat>> {
        return try {
            // Mapping runs on the IO dispatcher, not on the caller's.
            val result = withContext(dispatcher.ioDispatcher()) {
                bookmarkDtoMapper.toDomain(bookmarks)
            }
            RequestResult.Success(result)
        } catch (error: Throwable) {
            handleCaught(error)
            Logger.d(error)
            RequestResult.Failure(ErrorFactory.UnknownError())
        }
    }

    suspend fun removeBookmark(chatId: Int, postId: Int): RequestResult<Unit> {
        return when (val result = bookmarkService.removeBookmark(chatId, postId)) {
            is RequestResult.Success -> RequestResult.Success(Unit)
            is RequestResult.Failure -> RequestResult.Failure(
                errorMapper.map(result.value),
            )
        }
    }
}
