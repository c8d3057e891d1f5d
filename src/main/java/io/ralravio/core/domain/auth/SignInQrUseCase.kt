package io.ralravio.core.domain.auth

import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.domain.editserver.EditServerInteractor
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.parseHost
import arrow.core.Either
import unnamed.DefaultError
import unnamed.signInQrCoroutine

class SignInQrUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val editServerInteractor: EditServerInteractor
) {

    suspend fun signInQr(token: String, host: String?): Either<DefaultError, Unit> {
        // When a host is given, the server is selected before the sign-in request is sent.
        if (host != null) {
            signInToServer(host)
        }

        return authRepository.signInQrCoroutine(token)
    }

    private suspend fun signInToServer(host: String) {
        // availableServers is read on the dispatcher from the provider.
        val servers = withContext(editServerInteractor.dispatcherProvider.get()) {
            editServerInteractor.availableServers
        }
        // Both sides go through parseHost before comparing. With no match, the current server
        // stays selected.
        servers.firstOrNull {
            it.frontend.parseHost() == host.parseHost()
        }?.let {
            editServerInteractor.selectServer(it)
        }
    }

}
