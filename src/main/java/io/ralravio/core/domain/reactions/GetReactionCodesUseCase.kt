/*
 * Loads the reaction list from the repository on the IO dispatcher and returns only each
 * reaction's code, in the repository's order.
 */
package io.ralravio.core.domain.reactions

import io.ralravio.core.data.post.repository.ReactionsListRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetReactionCodesUseCase @Inject constructor(
    private val reactionsListRepository: ReactionsListRepository
) {
    suspend fun getReactionCodes(): List<String> {
        return withContext(Dispatchers.IO) {
            reactionsListRepository.reactions()
        }.map { it.code }
    }
}
