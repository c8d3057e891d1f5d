/*
 * Pulls the roster from the API and stores each user's metadata entry locally. A failed call maps
 * its error through the error mapper and stores nothing; success returns Unit.
 */
package unnamed

import io.ralravio.core.data.contacts.ContactsRepository
import arrow.core.Either

internal suspend fun ContactsRepository.rosterMetaSyncContinuation(): Either<DefaultError, Unit> =
    when (val result = apiService.getRoster()) {
        is Either.Right -> {
            rosterMetaStore.insertRosterMeta(
                    result.value.meta.map { (userId, meta) ->
                        RosterEntry(
                            userId,
                            meta.customName,
                            meta.infoAboutUser,
                            meta.otherBlocked
                        )
                    }
            )
            Either.Right(Unit)
        }
        is Either.Left ->
            Either.Left(errorMapper.map(result.value))
    }
