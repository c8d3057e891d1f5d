/*
 * Fetches the available endpoints from the interactor's host URL repository and returns them
 * unchanged.
 */
package unnamed

import io.ralravio.core.domain.editserver.EditServerInteractor

class AvailableEndpointsContinuation(
    private val interactor: EditServerInteractor,
) {

    suspend fun invokeSuspend() = interactor.hostUrlRepository.getAvailableEndpoints()
}
