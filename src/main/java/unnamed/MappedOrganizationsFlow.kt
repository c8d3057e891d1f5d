/*
 * Turns each list of EditServerInfo from the upstream flow into an OrganizationsWithInviters that
 * pairs the list with its loaded inviter users. Every collect call collects upstream once, through
 * an OrganizationsCollector that wraps the downstream collector. For each list it gathers the
 * inviter ids, loads them through the use case's users repository and emits the combined value
 * downstream.
 */
package unnamed

import io.ralravio.core.domain.organizations.GetOrganizationsFlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedOrganizationsFlow(
    private val upstream: Flow<List<EditServerInfo>>,
    private val organizationsUseCase: GetOrganizationsFlowUseCase
) : Flow<OrganizationsWithInviters> {
    override suspend fun collect(collector: FlowCollector<OrganizationsWithInviters>) {
        upstream.collect(OrganizationsCollector(collector, organizationsUseCase))
    }

    private class OrganizationsCollector<T>(
        private val collector: FlowCollector<OrganizationsWithInviters>,
        private val organizationsUseCase: GetOrganizationsFlowUseCase,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Values come from a Flow<List<EditServerInfo>>, so this unchecked cast holds.
            val organizations = value as List<EditServerInfo>
            // Null inviters are dropped and repeats removed, so ids [5, null, 5] become [5].
            val ids = organizations.mapNotNull { it.inviterId }.distinct()
            // With no ids the repository is never called, and the list is emitted with empty
            // details.
            val details = if (ids.isEmpty()) {
                emptyList()
            } else {
                organizationsUseCase.usersRepository.loadUsers(ids)
            }
            collector.emit(OrganizationsWithInviters(organizations, details))
        }
    }
}
