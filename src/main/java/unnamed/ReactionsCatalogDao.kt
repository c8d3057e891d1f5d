package unnamed

import ReactionCatalogEntity

/**
 * Room DAO of the reactions_catalog table: the reactions offered, with how often each was used.
 */
interface ReactionsCatalogDao {
    suspend fun getAll(): List<ReactionCatalogEntity>

    suspend fun count(): Int

    suspend fun insertAll(list: List<ReactionCatalogEntity>)

    suspend fun deleteAll()

    suspend fun updateUsage(code: String, lastUsedTime: Long)
}
