/*
 * Passes the code and current wall-clock epoch milliseconds to the reactions catalog DAO's
 * updateUsage.
 */
package unnamed

import io.ralravio.core.data.post.repository.ReactionsListRepository

suspend fun ReactionsListRepository.updateUsage(code: String) {
    val dao = database.reactionsCatalogDao()
    val currentTimeMillis = System.currentTimeMillis()
    dao.updateUsage(code, currentTimeMillis)
}
