package io.ralravio.core.domain.auth

import io.ralravio.core.data.auth.repository.AuthRepository
import javax.inject.Inject
import unnamed.RequestResult

class RefreshXsrfTokenUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {

    suspend fun refreshXsrfToken(): Boolean {
        // Only whether refreshUserInfo succeeds matters here. Its value is discarded.
        return when (authRepository.refreshUserInfo()) {
            is RequestResult.Success -> true
            is RequestResult.Failure -> false
        }
    }

}
