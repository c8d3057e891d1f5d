/*
 * Loads a user's organization statuses on the IO dispatcher, treats a failed load as an empty list
 * and drops entries whose status text is blank.
 */
package io.ralravio.core.domain.userprofile

import io.ralravio.core.domain.statuses.GetOrgStatusesUseCase
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.UserOrgStatus

class GetUserOrgStatusesUseCase @Inject constructor(
    private val statusesUseCase: GetOrgStatusesUseCase
) {
    suspend fun getUserOrgStatuses(userId: Int): List<UserOrgStatus> = (withContext(statusesUseCase.dispatchers.io()) {
        statusesUseCase.getOrgStatuses(userId)
    }.getOrNull() ?: emptyList()).filter { !it.status.isBlank() }
}
