/*
 * Builds one status row per locally stored organization listing the user, stopping early with an
 * empty list or with the first DefaultError from the status calls.
 */
package unnamed

import arrow.core.raise.either
import io.ralravio.core.domain.statuses.GetOrgStatusesUseCase
import arrow.core.Either

internal suspend fun GetOrgStatusesUseCase.getOrgStatuses(userId: Int): Either<DefaultError, List<UserOrgStatus>> = either {
    val orgs = orgsRepository.getOrganizationsLocal()
    val filteredOrgs = orgs.filter { org -> userId in org.users }

    // Skips both status calls when the user belongs to no organization.
    if (filteredOrgs.isEmpty()) {
        return@either emptyList()
    }

    val statuses = orgsRepository.getOrgsStatuses(userId).bind()
    val statusesMap = updateStatuses(userId, filteredOrgs, statuses).bind()

    val data = filteredOrgs.map { org ->
        val orgStatus = statuses.firstOrNull { orgStatus -> orgStatus.orgId == org.id }
        // The cleaned text, not the raw status, is the statusesMap key; an organization with no
        // status gets an empty string.
        val statusText = orgStatus?.status?.let {
            StringUtils.removeBlankLines(it)
        }.orEmpty()

        UserOrgStatus(
            orgId = org.id,
            statusId = orgStatus?.id,
            orgTitle = TextUtils2.unescapeHtml(org.title).orEmpty(),
            imageThumbUrl = org.getImageThumbUrl(),
            status = TextUtils2.unescapeHtml(statusText).orEmpty(),
            users = statusesMap[statusText].orEmpty()
        )
    }

    data
}
