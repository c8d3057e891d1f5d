/*
 * Turns off automatic server choice, with the interactor call run on its io dispatcher.
 */
package unnamed

import io.ralravio.feature.editserver.main.vm.EditServerViewModel
import kotlinx.coroutines.withContext

internal suspend fun EditServerViewModel.serverSelectJob() {
    withContext(interactor.dispatcherProvider.io()) {
        interactor.setAutoChooseEnabled(false)
    }
}
