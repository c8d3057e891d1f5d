/*
 * Exposes the collaborator's email deactivation as a suspend extension on the interactor.
 */
package unnamed

import io.ralravio.core.domain.registration.RegistrationInteractor

suspend fun RegistrationInteractor.setEmailInactiveCoroutine(email: String) {
    collaborator.setEmailInactive(email)
}
