package unnamed

import io.ralravio.core.data.file.repository.FilesRepository

/**
 * Query to get a page of files in a chat
 *
 * @param chatId, ID of the chat in which to get the files
 * @param page, page to get
 * @param limit, number of elements on a page
 * */
class ChatFilesPage(
    private val repository: FilesRepository,
    private val chatId: Int,
    private val kind: FileCategory,
    private val page: Int,
    private val limit: Int,
) {
    /**
     * Errors pass through errorMapper, and Right holds this page's files.
     */
    suspend operator fun invoke() = repository.api.getChatFiles(
        chatId,
        kind.isImage(),
        page,
        limit,
    ).mapLeft { repository.errorMapper.map(it) }
        .map {
            // A missing files list gives an empty page rather than an error.
            it.files.orEmpty().map { file ->
                ChatFile(
                    file.id,
                    file.guid,
                    file.name ?: "",
                    file.size ?: 0L,
                    file.mimeType,
                    file.ownerId,
                    file.upTime,
                    // Keep only posts that have both a chat id and a post number
                    file.posts.orEmpty().mapNotNull { post ->
                        post.chatId?.let { postChatId ->
                            post.postNo?.let { postNo -> ChatFilePost(postChatId, postNo) }
                        }
                    },
                )
            }
        }
}

/** One page of the chat's files, in the call form GetChatFilesUseCase uses. */
suspend fun loadChatFilesPage(repository: FilesRepository, chatId: Int, kind: FileCategory, page: Int, limit: Int) =
    ChatFilesPage(repository, chatId, kind, page, limit)()
