package io.ralravio.core.domain.userprofile

import arrow.core.Either
import io.ralravio.core.domain.statuses.GetOrgStatusesUseCase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import unnamed.DefaultError
import unnamed.ParsedTextToken
import unnamed.StringUtils
import unnamed.UserOrgStatus
import unnamed.unescapeHtml

/**
 * The user's statuses in the organisations they belong to (core/org/status), in the order of the
 * locally known organisations, each with the organisation's title and avatar and the status's
 * markup (GetOrgStatusesUseCase.updateStatuses lines them up and gives each text's markup, parsed
 * once and then kept in the status cache). A failed request
 * is a failure; an organisation without a status of the user has a blank one and no status id.
 */
internal suspend fun GetOrgStatusesUseCase.getOrgStatuses(userId: Int): Result<List<UserOrgStatus>> = runCatching {
    val orgs = orgsRepository.observeOrgs().first()
        .filter { userId in it.users || userId in it.admins || userId in it.guests }
    val statuses = when (val result = orgStatusesDelegate.remoteDataSource.getOrganizationsStatuses(userId.toString())) {
        is Either.Right -> result.value.data
        is Either.Left -> error("org statuses of user $userId: ${result.value}")
    }
    val markup = suspendCoroutineUninterceptedOrReturn<Either<DefaultError, Map<String, List<ParsedTextToken>>>> {
        GetOrgStatusesUseCase.updateStatuses(this, userId, orgs, statuses, it)
    }.getOrNull().orEmpty()
    orgs.map { org ->
        val dto = statuses.firstOrNull { it.orgId == org.id }
        val status = dto?.status?.let { StringUtils.removeBlankLines(it).unescapeHtml() }.orEmpty()
        UserOrgStatus(org.id, dto?.id, org.title, GetOrgStatusesUseCase.getImageThumbUrl(this, org), status, markup[status].orEmpty())
    }
}
