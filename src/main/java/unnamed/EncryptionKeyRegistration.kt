package unnamed

import io.ralravio.core.data.encryption.EncryptionRepositoryImpl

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
): RequestResult<Unit> {
    // Checked before posting, so a logged-out session never sends a key.
    if (!repository.sessionScope.isActive(epoch)) {
        EncryptionRepositoryImpl.getLogger().info("key register aborted reason=logout")
        return RequestResult.Failure(ApiError.UnknownError)
    }

    val response = repository.keyApi.postKey(
        PostKeyRequest(
            data = publicDump,
            isActive = isActive,
            name = name,
        ),
    )

    var result: RequestResult<Unit> = when (response) {
        is RequestResult.Failure -> RequestResult.Failure(repository.mapError(response.error))
        is RequestResult.Success -> RequestResult.Success(response.value)
    }

    if (result is RequestResult.Failure) {
        EncryptionRepositoryImpl.getLogger().info("key register -> failed error=${result.error::class.simpleName}")
    }

    // The private key is saved only after the server accepts the public key. A save failure
    // becomes the returned result.
    if (result is RequestResult.Success) {
        result = EncryptionRepositoryImpl.saveKeysSafely(repository, privateDump, epoch)
    }

    if (result is RequestResult.Success) {
        EncryptionRepositoryImpl.getLogger().debug("key register -> ok")
        // Emits only when both the post and the save succeeded.
        repository.keyEvents.emit(repository.keyState.value)
    }

    return result
}
