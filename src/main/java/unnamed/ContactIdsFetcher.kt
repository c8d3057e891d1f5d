/*
 * Fetches the roster and returns only its contactIds, or a DefaultError built by errorMapper.
 */
package unnamed

import io.ralravio.core.data.contacts.ContactsRepository
import arrow.core.Either

suspend fun ContactsRepository.getContactIds(): Either<DefaultError, List<Int>> {
    // The Left value is cast to ApiError2 before mapping, so any other type throws.
    val result = when (val roster = apiService.getRoster()) {
        is Either.Left -> Either.Left(errorMapper.map(roster.value as ApiError2))
        is Either.Right -> Either.Right(roster.value)
    }
    return when (result) {
        is Either.Right -> {
            val data = result.value
            Either.Right(data.contactIds)
        }
        is Either.Left -> result
    }
}
