/*
 * Refreshes every locally stored group by fetching them all from the API by id and saving the
 * mapped result locally. An API failure is passed through errorMapper.
 */
package unnamed

import io.ralravio.core.data.group.GroupsRepository
import io.ralravio.core.data.mappers.GroupMapper
import arrow.core.Either

/**
 * Reloads all locally stored groups from the API and saves them back.
 */
suspend fun GroupsRepository.syncSuspend(): Either<DefaultError, Unit> {
        val localGroups = this.localGroups.getAllGroups()
        val ids = localGroups.map { it.id }
        // With no local groups it returns success without calling the API.
        if (ids.isEmpty()) {
            return Either.Right(Unit)
        }
        // The ids are sent as one comma-joined string, so ids 3 and 7 become "3,7".
        val result = apiService.getGroups(ids.joinToString(","))


        val resultMapped = when (result) {
            is Either.Right -> {
                this.localGroups.saveGroups(GroupMapper.toEntityList(result.value.groups))
                Either.Right(Unit)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
        return when (resultMapped) {
            is Either.Left -> Either.Left(errorMapper.map(resultMapped.value))
            is Either.Right -> Either.Right(resultMapped.value)
        }
    }
