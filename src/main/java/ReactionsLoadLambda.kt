/*
 * Loads all catalog reactions and puts those whose code is in the default list first, in
 * default-list order. The others follow in the order the database returned them.
 */
import io.ralravio.core.data.post.repository.ReactionsListRepository

class ReactionsLoadLambda(
    private val repository: ReactionsListRepository
) {
    suspend operator fun invoke(): List<ReactionCatalogEntity> {
        repository.database.reactionsCatalogDao().apply {
            val dbResult = getAll()

            // With defaults [a, b] and stored rows [x, b, a], the map is a→0, b→1 and the result
            // is [a, b, x]; a repeated default code keeps its last index.
            val defaultOrder = ReactionsListRepository.defaultReactions.withIndex().associate { (index, code) ->
                code to index
            }

            val (existingReactions, newReactions) = dbResult.partition { it.code in defaultOrder }

            val sortedReactions = existingReactions
                .sortedBy { defaultOrder[it.code] }

            val finalList = sortedReactions + newReactions

            return finalList
        }
    }
}
