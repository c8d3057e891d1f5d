/*
 * Signs in with a QR token, first switching servers when a host is given. The available endpoints
 * are loaded on the IO dispatcher, and the first one whose frontend host matches is selected. The
 * repository sign-in then runs with the token, and its result is returned.
 */
package io.ralravio.core.domain.auth

import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.domain.editserver.EditServerInteractor
import javax.inject.Inject
import kotlinx.coroutines.withContext
import java.net.URI
import arrow.core.Either
import unnamed.DefaultError
import unnamed.signInQrCoroutine

class SignInQrUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val editServerInteractor: EditServerInteractor
) {

    suspend fun signInQr(token: String, host: String?): Either<DefaultError, Unit> {
        // If no endpoint matches the host, nothing is selected and the sign-in still runs against
        // the current server.
        if (host != null) {
            signInToServer(host)
        }

        return authRepository.signInQrCoroutine(token)
    }

    private suspend fun signInToServer(host: String) {
        val servers = withContext(editServerInteractor.dispatcherProvider.io()) {
            editServerInteractor.hostUrlRepository.getAvailableEndpoints()
        }
        servers.firstOrNull {
            it.frontend.parseHost() == host.parseHost()
        }?.let {
            editServerInteractor.selectServer(it)
        }
    }

    /** The host of a URL, or the text itself when it is not one. */
    private fun String.parseHost(): String = runCatching { URI(this).host }.getOrNull() ?: this

}
