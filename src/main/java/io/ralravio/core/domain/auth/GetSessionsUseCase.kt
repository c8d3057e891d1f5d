package io.ralravio.core.domain.auth

import io.ralravio.core.data.auth.repository.AuthRepository
import javax.inject.Inject
import unnamed.RequestResult
import unnamed.UserSession

class GetSessionsUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {

    suspend fun getSessions(): RequestResult<List<UserSession>?> {
        // Sessions with a blank sessionId are dropped, and an empty list is still a success. A
        // failure is passed on unchanged.
        return when (val originResponse = authRepository.getCurrentSession()) {
            is RequestResult.Success -> RequestResult.Success(originResponse.value.filter { it.sessionId.isNotBlank() })
            is RequestResult.Failure -> originResponse
        }
    }

}
