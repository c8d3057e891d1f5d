package io.ralravio.core.domain.file

import io.ralravio.core.data.file.repository.FilesRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.ChatFilesPage2
import unnamed.FileFilter
import unnamed.RequestResult

/**
 * Use case for loading a page of files for a specific chat.
 */
class GetChatFilesUseCase @Inject constructor(
    private val filesRepository: FilesRepository,
) {

    companion object {
        const val DEFAULT_OFFSET: Int = 0
    }

    /**
     * Runs the load on the repository's own dispatcher. Failures are passed through unchanged.
     */
    suspend fun getChatFiles(
        chatId: Int,
        filter: FileFilter,
        offset: Int,
        limit: Int,
    ): RequestResult<ChatFilesPage2> = when (
        val result = withContext(filesRepository.dispatcher.get()) {
            loadChatFilesPage(filesRepository, chatId, filter, offset, limit)
        }
    ) {
        is RequestResult.Success -> {
            val files = result.value
            // A full page counts as "maybe more". With limit 20 and 20 files, hasMore is true even
            // if nothing follows.
            RequestResult.Success(
                ChatFilesPage2(
                    files = files,
                    hasMore = files.size >= limit
                )
            )
        }
        is RequestResult.Failure -> result
    }
}
