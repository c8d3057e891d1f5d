package io.ralravio.core.domain.encryptionkey

import javax.inject.Inject
import unnamed.KeyRepository
import unnamed.KeySearchResult
import unnamed.Result
import unnamed.Result.Failure
import unnamed.Result.Success

class FetchSharedKeyUseCase @Inject constructor(
    private val keyRepository: KeyRepository,
) {
    suspend fun fetchSharedKey(): Result<KeySearchResult> {
        val result = keyRepository.getSharedKey()
        return when (result) {
            is Success -> {
                // A null key is a successful lookup with nothing found, not a failure.
                val key = result.data
                Success(
                    if (key != null) KeySearchResult.Found(key)
                    else KeySearchResult.NotFound
                )
            }

            is Failure -> Failure(result.error)
        }
    }
}
