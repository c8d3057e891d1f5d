package io.ralravio.core.domain.encryptionkey

import javax.inject.Inject
import unnamed.KeyRepository
import unnamed.Result
import unnamed.Result.Success

class DeleteKeyUseCase @Inject constructor(
    private val keyRepository: KeyRepository,
) {
    suspend fun deleteKey(): Result<Unit> {
        // Uploading an empty key removes it on the server
        val result = keyRepository.uploadKey("")
        // Local keys and the cache are kept when the upload fails, so they stay in step with the
        // server.
        if (result is Success) {
            keyRepository.clearLocalKeys()
            keyRepository.clearKeyCache()
        }
        return result
    }
}
