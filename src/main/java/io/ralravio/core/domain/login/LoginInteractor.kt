/*
 * Login consists only of asking the injected auth repository to refresh the user's info.
 */
package io.ralravio.core.domain.login

import io.ralravio.core.data.auth.repository.AuthRepository
import javax.inject.Inject

class LoginInteractor @Inject constructor(
    val authRepository: AuthRepository,
) {

    suspend fun login() {
        authRepository.refreshUserInfo()
    }
}
