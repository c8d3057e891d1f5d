/*
 * Loads a user's rich statuses through the organization delegate on the IO dispatcher; a failed
 * load yields an empty list rather than an error.
 */
package io.ralravio.core.domain.userprofile

import io.ralravio.core.data.organization.OrgStatusesDelegate
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetUserRichStatusUseCase @Inject constructor(
    private val orgStatusesDelegate: OrgStatusesDelegate
) {
    suspend fun getUserRichStatus(userId: Int): List<RichStatus> = withContext(orgStatusesDelegate.dispatchers.io()) {
        orgStatusesDelegate.getRichStatus(userId)
    }.getOrNull() ?: emptyList()

}
