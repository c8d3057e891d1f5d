/*
 * Builds a map from each requested status to parsed text tokens for one user. A cached copy is
 * used where the user's stored preview has one, and anything else is fetched. It first reads the
 * stored preview and decodes its JSON cache into a status-to-tokens map. It then makes one
 * SingleStatusScope per status and awaits them into a map keyed by status. A failed preview read
 * is returned as its Left without fetching anything.
 */
package unnamed

import arrow.core.Either
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import io.ralravio.core.data.organization.OrgStatusesDelegate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

class RichStatusesFunction(private val delegate: OrgStatusesDelegate, private val userId: Int, private val statuses: List<String>) {
    suspend operator fun invoke(): Either<DefaultError, Map<String, List<ParsedTextToken>>> {
        val userRichStatusCache = when (val richStatus = delegate.statusStore.getStatusPreview(userId)) {
            is Either.Right -> {
                val entity = richStatus.value
                val cache = entity.cache
                // The cache is stored as JSON; a malformed value is logged and treated as empty
                val parsed: Map<String, List<ParsedTextToken>>? = if (cache != null && cache !is JsonNull) {
                    val type = object : TypeToken<Map<String, List<ParsedTextToken>>>() {}.type
                    try {
                        delegate.userRichStatusMapper.gson.fromJson<Map<String, List<ParsedTextToken>>>(cache, type)
                    } catch (e: JsonSyntaxException) {
                        Timber.e(e)
                        null
                    }
                } else {
                    null
                }
                // A missing, null or malformed cache becomes an empty map, so every status then
                // goes to a fetch.
                UserRichStatus(entity.userId, parsed ?: emptyMap())
            }
            is Either.Left -> return richStatus
        }

        val scopes = mutableListOf<Deferred<Pair<String, List<ParsedTextToken>>>>()

        statuses.forEach { status ->
            scopes.add(coroutineScope {
                SingleStatusScope(statusEntity = userRichStatusCache, status = status, delegate).invoke(this)
            })
        }

        // An empty status list returns an empty map.
        if (scopes.isEmpty()) return Either.Right(mapOf())

        // Duplicate statuses collapse to one key, and the later pair wins.
        val result = scopes
            .awaitAll()
            .associate { it.first to it.second }

        return Either.Right(result)
    }
}
