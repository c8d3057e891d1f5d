package unnamed

import io.ralravio.core.data.profile.repository.ProfileRepository

class RequestEmailChangeLambda(
    private val repository: ProfileRepository,
    private val email: String,
    private val password: String,
) {
    /**
     * On success the server response is passed through unchanged.
     */
    suspend operator fun invoke(): RequestResult<EmailChangeResponse> {
        return when (val response = repository.accountApi.requestEmailChange(
            EmailChangeRequest(email, password)
        )
        ) {
            is RequestResult.Failure -> {
                // Only failures are rewritten, through the repository error mapper.
                RequestResult.Failure(repository.errorMapper.map(response.error))
            }
            is RequestResult.Success -> {
                RequestResult.Success(response.value)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
