/*
 * Sends a read-all-mentions request to the API. A failure is turned into a DefaultError by the
 * repository's error mapper.
 */
package unnamed

import io.ralravio.core.data.mentions.MentionsRepositoryV2
import arrow.core.Either

private suspend fun ReadAllMentionsContinuation(
    this_: MentionsRepositoryV2,
): Either<DefaultError, Unit> {
    // The request is built with no arguments, and a success value is passed through unchanged.
    return when (val apiRes = this_.api.readAllMentions(
        request = ReadAllMentionsRequest(),
    )) {
        is Either.Left -> {
            Either.Left(this_.errorMapper.map(apiRes.value))
        }

        is Either.Right -> {
            Either.Right(apiRes.value)
        }
    }
}
