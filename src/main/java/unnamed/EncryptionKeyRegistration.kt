package unnamed

import io.ralravio.core.data.encryption.EncryptionRepositoryImpl
import arrow.core.Either

/**
 * Posts the public key and, once the server accepts it, saves the private key.
 *
 * Returns a failure with [ApiError.Unknown] without posting anything when the
 * session for [epoch] is no longer active.
 */
suspend fun EncryptionKeyRegistration(
    repository: EncryptionRepositoryImpl,
    epoch: Long,
    publicDump: String,
    isActive: Boolean,
    name: String,
    privateDump: String,
): Either<ApiError, Unit> {
    // Checked before posting, so a logged-out session never sends a key.
    if (!repository.sessionScope.isCurrent(epoch)) {
        repository.log.i("key register aborted reason=logout")
        return Either.Left(ApiError.Unknown)
    }

    val response = repository.keyApi.postKey(
        PostKeyRequest(
            key = publicDump,
            isActive = isActive,
            name = name,
        ),
    )

    var result: Either<ApiError, Unit> = when (response) {
        is Either.Left -> Either.Left(repository.mapError(response.value))
        is Either.Right -> Either.Right(response.value)
    }

    if (result is Either.Left) {
        repository.log.i("key register -> failed error=${result.value::class.simpleName}")
    }

    // The private key is saved only after the server accepts the public key. A save failure
    // becomes the returned result.
    if (result is Either.Right) {
        result = repository.saveKeysSafely(privateDump, epoch)
    }

    if (result is Either.Right) {
        repository.log.d("key register -> ok")
        // Emits only when both the post and the save succeeded.
        repository.keyEvents.emit(repository.keyState.value)
    }

    return result
}
