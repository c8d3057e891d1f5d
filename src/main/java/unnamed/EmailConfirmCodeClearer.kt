/*
 * Forwards one setEmailInactive call to the interactor's email repository each time it is invoked.
 */
package unnamed

import io.ralravio.core.domain.emailconfirm.EmailConfirmInteractor

class EmailConfirmCodeClearer(private val interactor: EmailConfirmInteractor) {

    suspend operator fun invoke() {
        interactor.emailRepository.setEmailInactive("")
    }
}
