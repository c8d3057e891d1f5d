/*
 * Forwards the auto-choose flag to the interactor's host URL repository.
 */
package unnamed

import io.ralravio.core.domain.editserver.EditServerInteractor

internal fun EditServerInteractor.setAutoChooseEnabled(enabled: Boolean) {
    this.hostUrlRepository.setAutoSelectEnabled(enabled)
}
