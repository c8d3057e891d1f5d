/*
 * Looks up the shared encryption key. A null key becomes NotFound, a present key is wrapped in
 * Found, and repository errors are passed through unchanged.
 */
package io.ralravio.core.domain.encryptionkey

import javax.inject.Inject
import unnamed.EncryptionRepository
import unnamed.KeySearchResult
import arrow.core.Either
import unnamed.DefaultError

class FetchSharedKeyUseCase @Inject constructor(
    private val keyRepository: EncryptionRepository,
) {
    suspend fun fetchSharedKey(): Either<DefaultError, KeySearchResult> {
        val result = keyRepository.getSharedKey()
        return when (result) {
            is Either.Right -> {
                val key = result.value
                Either.Right(
                    if (key != null) KeySearchResult.Found(key)
                    else KeySearchResult.NotFound
                )
            }

            is Either.Left -> Either.Left(result.value)
        }
    }
}
