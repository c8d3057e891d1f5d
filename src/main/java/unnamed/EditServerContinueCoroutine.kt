/*
 * Selects the chosen endpoint and, only if that succeeds, opens the auth screen when authorized or
 * exits otherwise.
 */
package unnamed

import io.ralravio.feature.editserver.main.vm.EditServerViewModel

internal suspend fun EditServerViewModel.continueClick(selected: Endpoint) {
    // An exception thrown here is caught, so a failed selection leaves the screen where it is.
    val selectResult = kotlin.runCatching {
        interactor.selectServer(selected)
    }
    if (selectResult.isSuccess) {
        if (store.isAuthorized) {
            router.navigateTo(NavigationRegistry.createScreen(Destination.AuthScreen.INSTANCE))
        } else {
            router.exit()
        }
    }
}
