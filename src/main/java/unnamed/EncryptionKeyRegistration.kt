package unnamed

import io.ralravio.core.data.encryption.EncryptionRepositoryImpl
import arrow.core.Either

/**
 * Posts the public key and, once the server accepts it, saves the private key.
 *
 * Returns a failure with [ApiError.UnknownError] without posting anything when the
 * session for [epoch] is no longer active.
 */
suspend fun EncryptionKeyRegistration(
    repository: EncryptionRepositoryImpl,
    epoch: Long,
    publicDump: String,
    isActive: Boolean,
    name: String,
    privateDump: String,
): Either<DefaultError, Unit> {
    // Checked before posting, so a logged-out session never sends a key.
    if (!repository.sessionScope.isActive(epoch)) {
        EncryptionRepositoryImpl.getLogger().info("key register aborted reason=logout")
        return Either.Left(ApiError.UnknownError)
    }

    val response = repository.keyApi.postKey(
        PostKeyRequest(
            data = publicDump,
            isActive = isActive,
            name = name,
        ),
    )

    var result: Either<DefaultError, Unit> = when (response) {
        is Either.Left -> Either.Left(repository.mapError(response.value))
        is Either.Right -> Either.Right(response.value)
    }

    if (result is Either.Left) {
        EncryptionRepositoryImpl.getLogger().info("key register -> failed error=${result.value::class.simpleName}")
    }

    // The private key is saved only after the server accepts the public key. A save failure
    // becomes the returned result.
    if (result is Either.Right) {
        result = EncryptionRepositoryImpl.saveKeysSafely(repository, privateDump, epoch)
    }

    if (result is Either.Right) {
        EncryptionRepositoryImpl.getLogger().debug("key register -> ok")
        // Emits only when both the post and the save succeeded.
        repository.keyEvents.emit(repository.keyState.value)
    }

    return result
}
