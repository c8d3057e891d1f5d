/*
 * Searches the groups repository, reached through the use case's searchGroups, with the stored
 * query string.
 */
package unnamed

import io.ralravio.core.domain.search.SearchEverythingUseCase

class RemoteGroupsSearchBlock(
    private val `$receiver`: SearchEverythingUseCase,
    private val `$query`: String
) {
    suspend operator fun invoke() =
        `$receiver`.searchGroups.groupsRepository.search(`$query`)
}
