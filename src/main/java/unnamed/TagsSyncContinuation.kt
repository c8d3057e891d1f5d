/*
 * Fetches tags from the API and applies the response to the repository, turning a failed fetch
 * into a mapped DefaultError.
 */
package unnamed

import io.ralravio.core.data.tags.TagsRepositoryImpl
import arrow.core.Either

suspend fun TagsRepositoryImpl.syncSuspend(): Either<DefaultError, Unit> {
    return when (val result = api.getTags()) {
        is Either.Right -> {
            applySyncResponse(result.value)
            Either.Right(Unit)
        }

        is Either.Left -> {
            Either.Left(errorMapper.map(result.value))
        }
    }
}
