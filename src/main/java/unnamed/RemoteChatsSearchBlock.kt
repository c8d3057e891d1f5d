/*
 * Searches the chats repository, reached through the use case's searchChats, with the stored query
 * string.
 */
package unnamed

import io.ralravio.core.domain.search.SearchEverythingUseCase

class RemoteChatsSearchBlock(
    private val `$receiver`: SearchEverythingUseCase,
    private val `$query`: String
) {
    suspend operator fun invoke() =
        `$receiver`.searchChats.chatsRepository.search(`$query`)
}
