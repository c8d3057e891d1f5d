/*
 * Makes the organizations repository refresh from within a coroutine.
 */
package unnamed

import io.ralravio.core.domain.organizations.ObserveOrganizationsUseCase

suspend fun ObserveOrganizationsUseCase.observeOrganizationsCoroutine() {
    orgsRepository.refreshLegacy()
}
