package unnamed

import io.ralravio.core.data.profile.repository.ProfileRepository
import arrow.core.Either
import io.ralravio.core.network.dto.ChangeUniqueNameResponseDto

/**
 * Sends a request to change the user's unique name.
 */
internal class ChangeUniqueNameCoroutine(
    private val repository: ProfileRepository,
    private val uniqueName: String,
) {
    suspend operator fun invoke(): Either<DefaultError, ChangeUniqueNameResponseDto> {
        return when (
            val response =
                repository.accountApi.changeUniqueName(ChangeUniqueNameRequest(uniqueName))
        ) {
            is Either.Left -> {
                Either.Left(
                    repository.errorMapper.map(response.value)
                )
            }

            is Either.Right -> {
                // A blank or unparseable success body still counts as success and yields
                // ChangeUniqueNameResponseDto(null), not a failure.
                val successString = response.value.string().takeIf { it.isNotBlank() }
                val body = successString?.let {
                    // runCatching swallows parse errors, so a malformed body never turns a
                    // successful request into an exception.
                    runCatching {
                        repository.jsonParser.fromJson(it, ChangeUniqueNameResponseDto::class.java)
                    }.getOrNull()
                } ?: ChangeUniqueNameResponseDto(null)
                Either.Right(body)
            }
        }
    }
}
