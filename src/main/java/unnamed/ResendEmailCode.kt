package unnamed

import io.ralravio.core.data.profile.repository.ProfileRepository

class ResendEmailCode(private val repository: ProfileRepository) {

    suspend operator fun invoke(): RequestResult<*> {

        return when(val resent = repository.accountApi.resendEmailCode()){
            is RequestResult.Failure -> {
                // API errors go through the repository's errorMapper, while success data passes
                // through unchanged.
                RequestResult.Failure(repository.errorMapper.map(resent.error))
            }
            is RequestResult.Success -> {
                RequestResult.Success(resent.data)
            }
        }
    }
}
