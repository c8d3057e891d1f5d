/*
 * Deletes the user's encryption key on the server and then clears the local keys and state, but
 * only when the server call succeeds. On failure the local keys stay and the repository's error is
 * returned as it is.
 */
package io.ralravio.core.domain.encryptionkey

import javax.inject.Inject
import unnamed.EncryptionRepository
import arrow.core.Either
import unnamed.DefaultError

class DeleteKeyUseCase @Inject constructor(
    private val keyRepository: EncryptionRepository,
) {
    suspend fun deleteKey(): Either<DefaultError, Unit> {
        // Uploading an empty key removes it on the server
        val result = keyRepository.deleteKey("")
        if (result is Either.Right) {
            keyRepository.deleteKeys()
            keyRepository.clearState()
        }
        return result
    }
}
