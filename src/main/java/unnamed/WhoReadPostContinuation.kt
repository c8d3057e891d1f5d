/*
 * Fetches which users read a post and parses each user's date string into an OffsetDateTime, or
 * null when there is no usable date; API failures are converted by the repository's error mapper.
 */
package unnamed

import io.ralravio.core.data.post.repository.PostsRepositoryV2
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import arrow.core.Either
import timber.log.Timber

suspend fun PostsRepositoryV2.whoReadPost(chatId: Int, postNo: Int): Either<DefaultError, Map<Int, OffsetDateTime?>> {
    // mapValues keeps every user key, so a bad date clears only that user's value.
    return when (val result = postApi.whoReadPost(chatId, postNo)) {
        is Either.Right -> Either.Right(
            result.value.mapValues { (_, value) ->
                // An unparseable date or the epoch means there is no read date
                try {
                    // toEpochSecond accounts for the offset, so the epoch instant is caught
                    // whatever offset it is written in.
                    OffsetDateTime.parse(value).takeIf { it.toEpochSecond() != 0L }
                } catch (e: DateTimeParseException) {
                    // The failure is logged at debug level, and the result still succeeds.
                    Timber.d(e)
                    null
                }
            }
        )
        is Either.Left -> Either.Left(errorMapper.map(result.value))
    }
}
