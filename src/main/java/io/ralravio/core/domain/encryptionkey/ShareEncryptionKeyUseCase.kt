package io.ralravio.core.domain.encryptionkey

import javax.inject.Inject
import unnamed.EncryptionRepository
import unnamed.LocalKey
import unnamed.RequestResult
import unnamed.SessionFilter
import unnamed.ShareOptions

class ShareEncryptionKeyUseCase @Inject constructor(
    val encryptionRepository: EncryptionRepository
) {

    /**
     * Any failure to load the key, such as a wrong password, gives NoLocalKey. A missing key gives
     * the same result, so callers cannot tell these cases apart.
     */
    suspend fun shareEncryptionKey(
        localKeyPassword: String,
        sessionFilter: SessionFilter,
        shareOptions: ShareOptions,
        regenerate: Boolean
    ): RequestResult<*> {
        // Loading is only attempted when a local key is stored. A failed share is wrapped as
        // RequestError.
        return if (encryptionRepository.hasLocalKeys()) {
            runCatching {
                encryptionRepository.loadLocalKey(localKeyPassword)
            }.fold(
                onSuccess = { localKeyExport ->
                    when (val result = encryptionRepository.shareKey(
                        localKey = localKeyExport,
                        sessionFilter = sessionFilter,
                        shareOptions = shareOptions,
                        regeneration = regenerate
                    )) {
                        is RequestResult.Failure -> RequestResult.Failure(LocalKey.RequestError(result.value))
                        is RequestResult.Success -> RequestResult.Success(result.value)
                    }
                },
                // The local key could not be loaded with the given password
                onFailure = { RequestResult.Failure(LocalKey.NoLocalKey) }
            )
        } else RequestResult.Failure(LocalKey.NoLocalKey)
    }
}
