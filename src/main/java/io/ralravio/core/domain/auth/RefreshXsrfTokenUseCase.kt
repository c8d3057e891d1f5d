/*
 * Calls the repository's user info refresh and turns its Either into a Boolean, true on success
 * and false on any failure, dropping both the value and the error.
 */
package io.ralravio.core.domain.auth

import io.ralravio.core.data.auth.repository.AuthRepository
import javax.inject.Inject
import arrow.core.Either

class RefreshXsrfTokenUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {

    suspend fun refreshXsrfToken(): Boolean {
        return when (authRepository.refreshUserInfo()) {
            is Either.Right -> true
            is Either.Left -> false
        }
    }

}
