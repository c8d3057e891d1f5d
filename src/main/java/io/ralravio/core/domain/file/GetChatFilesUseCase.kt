/*
 * Loads one page of a chat's files on the repository's IO dispatcher and wraps the list in a page
 * object. Errors from the loader pass through unchanged, and only a successful list is re-wrapped
 * with a flag telling the caller whether to request another page.
 */
package io.ralravio.core.domain.file

import io.ralravio.core.data.file.repository.FilesRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.ChatFilesPage2
import unnamed.loadChatFilesPage
import unnamed.FileCategory
import arrow.core.Either
import unnamed.DefaultError

/**
 * Use case for loading a page of files for a specific chat.
 */
class GetChatFilesUseCase @Inject constructor(
    private val filesRepository: FilesRepository,
) {

    companion object {
        const val DEFAULT_OFFSET: Int = 0
    }

    suspend fun getChatFiles(
        chatId: Int,
        filter: FileCategory,
        offset: Int,
        limit: Int,
    ): Either<DefaultError, ChatFilesPage2> = when (
        val result = withContext(filesRepository.dispatcher.io()) {
            loadChatFilesPage(filesRepository, chatId, filter, offset, limit)
        }
    ) {
        is Either.Right -> {
            val files = result.value
            Either.Right(
                ChatFilesPage2(
                    files = files,
                    hasMore = files.size >= limit
                )
            )
        }
        is Either.Left -> result
    }
}
