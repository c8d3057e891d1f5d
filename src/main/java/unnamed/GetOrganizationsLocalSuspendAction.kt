/*
 * Suspend action that reads organizations through the repository's orgsDao and maps them with
 * orgMapper into a list; the scope argument is unused.
 */
package unnamed

import io.ralravio.core.data.organization.OrgsRepository
import kotlinx.coroutines.CoroutineScope

class GetOrganizationsLocalSuspendAction(
    private val repository: OrgsRepository
) : suspend (CoroutineScope) -> List<OrgInfoCompose> {
    override suspend fun invoke(scope: CoroutineScope): List<OrgInfoCompose> =
        repository.orgMapper.toOrgList(repository.orgsDao.getOrgs())
}
