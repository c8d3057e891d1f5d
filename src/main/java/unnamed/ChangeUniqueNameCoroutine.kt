package unnamed

import io.ralravio.core.data.profile.repository.ProfileRepository

/**
 * Sends a request to change the user's unique name.
 */
internal class ChangeUniqueNameCoroutine(
    private val repository: ProfileRepository,
    private val uniqueName: String,
) {
    suspend operator fun invoke(): RequestResult<ChangeUniqueNameResponse> {
        return when (
            val response =
                repository.accountApi.changeUniqueName(ChangeUniqueNameRequest(uniqueName))
        ) {
            is RequestResult.Failure -> {
                RequestResult.Failure(
                    repository.errorMapper.map(response.value)
                )
            }

            is RequestResult.Success -> {
                // A blank or unparseable success body still counts as success and yields
                // ChangeUniqueNameResponse(null), not a failure.
                val successString = response.value.string().takeIf { it.isNotBlank() }
                val body = successString?.let {
                    // runCatching swallows parse errors, so a malformed body never turns a
                    // successful request into an exception.
                    runCatching {
                        repository.jsonParser.parse(
                            ChangeUniqueNameResponse::class.java,
                            it
                        )
                    }.getOrNull()
                } ?: ChangeUniqueNameResponse(null)
                RequestResult.Success(body)
            }
        }
    }
}
