package unnamed

import io.ralravio.core.data.group.GroupsRepository
import io.ralravio.core.data.mappers.GroupMapper

/**
 * Reloads all locally stored groups from the API and saves them back.
 */
suspend fun GroupsRepository.syncSuspend(): RequestResult<Unit> {
        val localGroups = localStore.getAllGroups()
        val ids = localGroups.map { it.id }
        // With no stored groups, return success without calling the API.
        if (ids.isEmpty()) {
            return RequestResult.Success(Unit)
        }
        // Ids go as one comma-separated string, e.g. ids 3 and 7 become "3,7".
        val result = api.getGroups(ids.joinToString(","))


        val resultMapped = when (result) {
            is RequestResult.Success -> {
                localStore.saveGroups(GroupMapper.toEntities(result.body.groups))
                RequestResult.Success(Unit)
            }

            is RequestResult.Failure -> {
                RequestResult.Failure(result.body)
            }
        }
        // Only here is a failure body passed through errorMapper.
        return when (resultMapped) {
            is RequestResult.Failure -> RequestResult.Failure(errorMapper.map(resultMapped.body))
            is RequestResult.Success -> RequestResult.Success(resultMapped.body)
        }
    }
