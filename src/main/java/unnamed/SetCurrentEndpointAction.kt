/*
 * Makes the held endpoint current via the interactor's host URL repository, in a plain
 * non-suspending call.
 */
package unnamed

import io.ralravio.core.domain.editserver.EditServerInteractor

class SetCurrentEndpointAction(
    private val interactor: EditServerInteractor,
    private val endpoint: Endpoint,
) {

    operator fun invoke() {
        interactor.hostUrlRepository.setCurrentEndpoint(endpoint)
    }
}
