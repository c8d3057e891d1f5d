/*
 * Runs RichStatusesFunction for the user and statuses on the IO dispatcher, then caches a
 * successful token map in the status store as a Gson JSON tree.
 */
package unnamed

import arrow.core.Either
import com.google.gson.Gson
import io.ralravio.core.data.organization.OrgStatusesDelegate
import kotlinx.coroutines.withContext

suspend fun OrgStatusesDelegate.cacheRichStatusesCoroutine(
    userId: Int, 
    statuses: List<String>
): Either<DefaultError, Map<String, List<ParsedTextToken>>> {
    val result = withContext(dispatchers.io()) { 
        RichStatusesFunction(this@cacheRichStatusesCoroutine, userId, statuses)() 
    }
    // A Left result is returned unchanged and nothing is cached.
    if (result is Either.Right){
        val richStatus = UserRichStatus(userId, result.value)
        statusStore.setStatusPreview(UserRichStatusEntity(richStatus.userId, Gson().toJsonTree(richStatus.cache)))
    }
    return result
}
