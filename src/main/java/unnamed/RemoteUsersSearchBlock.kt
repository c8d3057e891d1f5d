/*
 * Searches the users repository, reached through the use case's searchUsers, with the stored query
 * string.
 */
package unnamed

import io.ralravio.core.domain.search.SearchEverythingUseCase

class RemoteUsersSearchBlock(
    private val `$receiver`: SearchEverythingUseCase,
    private val `$query`: String
) {
    suspend operator fun invoke() =
        `$receiver`.searchUsers.usersRepository.search(`$query`)
}
