/*
 * Wraps the bookmark service so that every call returns an Either: service failures pass through
 * errorMapper, and add and remove reduce success to Unit. Both bookmark list queries send the
 * returned DTOs through loadBookmarks, which builds models on the IO dispatcher. getChatsByIds
 * merges chats mapped by chatDelegate with any it must fetch.
 */
package io.ralravio.core.data.bookmark.repository

import io.ralravio.core.data.bookmark.mappers.BookmarkDtoMapperV2
import io.ralravio.core.data.chats.repository.ChatDelegate
import io.ralravio.core.data.post.repository.PostsRepositoryV2
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import arrow.core.nonFatalOrThrow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import unnamed.Bookmark
import unnamed.DispatcherProvider
import unnamed.BookmarkDto
import unnamed.BookmarkService
import unnamed.Chat
import timber.log.Timber
import arrow.core.Either
import unnamed.resolveAndMapContinuation
import unnamed.DefaultError

class BookmarkRepositoryV2 @Inject constructor(
    private val bookmarkService: BookmarkService,
    private val bookmarkDtoMapper: BookmarkDtoMapperV2,
    private val errorMapper: DefaultErrorMapper,
    private val chatDelegate: ChatDelegate,
    internal val postsRepository: PostsRepositoryV2,
    private val dispatcher: DispatcherProvider,
) {
    // Resolves chats from local storage first and requests only the missing ones.
    internal suspend fun getChatsByIds(ids: List<Int>): Map<Int, Chat> {
        val chats = chatDelegate.mapChats(ids)
        val chatMap = chats.associateBy { it.id }

        // Keeps only the ids with no mapped chat, so for ids [1, 2, 3] with chat 1 found, only [2,
        // 3] are fetched.
        val idsFromNetwork = ids.minus(chatMap.keys)

        return if (idsFromNetwork.isEmpty()) {
            // When every id was found, no fetch is made.
            chatMap
        } else when (val result = chatDelegate.fetchChats(idsFromNetwork)) {
            is Either.Left -> emptyList()
            is Either.Right -> result.value
        }.let {
            // A failed fetch adds nothing, so callers get only the mapped chats and no error. On a
            // shared id, the fetched chat replaces the mapped one.
            chatMap + it.associateBy { it.id }
        }
    }

    suspend fun addBookmark(chatId: Int, postId: Int): Either<DefaultError, Unit> {
        return when (val result = bookmarkService.addBookmark(chatId, postId)) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left -> Either.Left(
                errorMapper.map(result.value),
            )
        }
    }

    /**
     * offset and limit go to the service unchanged, so paging rules are the service's.
     */
    suspend fun getBookmarks(offset: Int, limit: Int): Either<DefaultError, List<Bookmark>> {
        return when (val result = bookmarkService.getBookmarks(offset, limit)) {
            is Either.Left -> {
                Either.Left(
                    errorMapper.map(result.value),
                )
            }
            is Either.Right -> loadBookmarks(result.value.bookmarksList)
        }
    }

    suspend fun getBookmarksForChat(chatId: Int): Either<DefaultError, List<Bookmark>> {
        return when (val result = bookmarkService.getBookmarksForChat(chatId)) {
            is Either.Left -> Either.Left(
                errorMapper.map(result.value),
            )
            is Either.Right -> loadBookmarks(result.value.bookmarksList)
        }
    }

    private suspend fun loadBookmarks(bookmarks: List<BookmarkDto>): Either<DefaultError, List<Bookmark>> {
        return try {
            // The mapping runs on the IO dispatcher, and the caller resumes on its own context.
            val result = withContext(dispatcher.io()) {
                mapToModel(bookmarks)
            }
            Either.Right(result)
        } catch (error: Throwable) {
            // Fatal throwables, including cancellation, are rethrown here. Only ordinary failures
            // are logged and turned into unknownError.
            error.nonFatalOrThrow()
            Timber.d(error)
            // The cause is logged but not returned, so callers see the same generic error for any
            // mapping failure.
            Either.Left(errorMapper.unknownError)
        }
    }

    /** Each bookmark with its chat and post, looked up once per chat (ResolveAndMapContinuation). */
    internal suspend fun mapToModel(dtos: List<BookmarkDto>): List<Bookmark> =
        coroutineScope { resolveAndMapContinuation(this, dtos) }

    suspend fun removeBookmark(chatId: Int, postId: Int): Either<DefaultError, Unit> {
        return when (val result = bookmarkService.removeBookmark(chatId, postId)) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left -> Either.Left(
                errorMapper.map(result.value),
            )
        }
    }
}
