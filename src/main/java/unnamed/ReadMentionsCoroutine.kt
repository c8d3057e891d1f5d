/*
 * Sends the ids in a ReadMentionsRequest and returns an Either. A failure from the API call
 * becomes DefaultError through the repository's error mapper, and a success passes through.
 */
package unnamed

import io.ralravio.core.data.mentions.MentionsRepositoryV2
import arrow.core.Either

/**
 * Marks the given list of mention IDs as read via the API.
 */
internal class ReadMentionsCoroutine(
    private val repository: MentionsRepositoryV2,
    private val ids: List<Int>,
) {
    suspend operator fun invoke(): Either<DefaultError, Unit> {
        // The Right value is rewrapped unchanged; only the Left side is converted.
        return when (
            val result = repository.api.readMentions(
                ReadMentionsRequest(ids)
            )
        ) {
            is Either.Left ->
                Either.Left(
                    repository.errorMapper.map(result.value)
                )

            is Either.Right ->
                Either.Right(result.value)
        }
    }
}
