package unnamed

import com.google.gson.Gson
import io.ralravio.core.data.organization.OrgStatusesDelegate
import kotlinx.coroutines.withContext

suspend fun OrgStatusesDelegate.cacheRichStatusesCoroutine(
    userId: Int, 
    statuses: List<String>
): RequestResult<DefaultError, Map<String, String>> {
    val result = withContext(dispatchers.io()) { 
        organizationsRepository.getRichStatuses(userId, statuses) 
    }
    // Only a successful fetch is cached as the status preview; a failure is returned unchanged and
    // stores nothing.
    if (result is RequestResult.Success){
        val richStatus = UserRichStatus(userId, result.value)
        statusDao.setStatusPreview(StatusPreviewEntity(richStatus.userId, Gson().toJsonTree(richStatus.statuses)))
    }
    return result
}
