/*
 * Looks up one organization's status text in the statuses fetched for the current user and cleans
 * it up for display. Repository errors pass through unchanged.
 */
package io.ralravio.core.domain.statuses

import io.ralravio.core.data.organization.OrgsRepository
import io.ralravio.core.data.user.repository.UsersRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import arrow.core.Either
import unnamed.DefaultError
import unnamed.StringUtils
import unnamed.unescapeHtml

class GetOrgStatusUseCase @Inject constructor(
    private val orgsRepository: OrgsRepository,
    private val usersRepository: UsersRepository
) {

    suspend fun getOrgStatus(orgId: Int): Either<DefaultError, String> {
        val currentUserId = usersRepository.session.getUserId()
        // The fetch runs on the repository's IO dispatcher, and the lookup after it runs in the
        // caller's context.
        val orgsStatuses = withContext(orgsRepository.dispatchers.io()) {
            orgsRepository.getOrgsStatuses(currentUserId)
        }
        // A missing organization or a null status becomes an empty string that is still returned
        // as Right, so callers cannot tell it apart from an empty status.
        return when (orgsStatuses) {
            is Either.Right -> Either.Right(
                orgsStatuses.value
                    .find { it.orgId == orgId }
                    ?.status
                    .orEmpty()
                    .let(StringUtils::removeBlankLines)
                    .unescapeHtml()
                    .orEmpty()
            )

            is Either.Left -> orgsStatuses
        }
    }

}
