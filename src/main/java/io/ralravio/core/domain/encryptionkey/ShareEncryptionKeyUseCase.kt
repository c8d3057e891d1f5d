/*
 * Exports the local private key with the given password and shares it through the repository. The
 * share is limited to an optional chat id and uses the ttl and once-only options. A missing key or
 * a failed export gives NoLocalKey, while a failed share is wrapped as RequestError.
 */
package io.ralravio.core.domain.encryptionkey

import javax.inject.Inject
import unnamed.EncryptionRepository
import unnamed.LocalKey
import arrow.core.Either
import unnamed.ChatId
import unnamed.ShareOptions
import unnamed.DefaultError

class ShareEncryptionKeyUseCase @Inject constructor(
    val encryptionRepository: EncryptionRepository
) {

    suspend fun shareEncryptionKey(
        localKeyPassword: String,
        sessionFilter: ChatId?,
        shareOptions: ShareOptions,
        regenerate: Boolean
    ): Either<LocalKey, Unit> {
        return if (encryptionRepository.hasKey()) {
            // runCatching covers only the export. shareKey runs in onSuccess, outside the catch,
            // so any exception it throws reaches the caller.
            runCatching {
                encryptionRepository.exportPrivateKey(localKeyPassword)
            }.fold(
                onSuccess = { localKeyExport ->
                    when (val result = encryptionRepository.shareKey(
                        key = localKeyExport,
                        chatId = sessionFilter,
                        ttl = shareOptions.ttl,
                        once = shareOptions.onceOnly
                    )) {
                        is Either.Left -> Either.Left(LocalKey.RequestError(result.value))
                        is Either.Right -> Either.Right(result.value)
                    }
                },
                // The local key could not be loaded with the given password
                onFailure = { Either.Left(LocalKey.NoLocalKey) }
            )
        } else Either.Left(LocalKey.NoLocalKey)
    }
}
