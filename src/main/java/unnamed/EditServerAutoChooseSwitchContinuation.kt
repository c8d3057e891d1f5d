/*
 * Writes the auto-choose switch value through the interactor on its IO dispatcher.
 */
package unnamed

import io.ralravio.feature.editserver.main.vm.EditServerViewModel
import kotlinx.coroutines.withContext

suspend fun EditServerViewModel.onServerAutoChooseSwitchChange(isChecked: Boolean) {
    withContext(interactor.dispatcherProvider.io()) { interactor.setAutoChooseEnabled(isChecked) }
}
