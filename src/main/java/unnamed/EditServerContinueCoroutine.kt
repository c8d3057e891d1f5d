package unnamed

import unnamed.Endpoint

internal suspend fun EditServerViewModel.continueClick(selected: Endpoint) {
    val selectResult = kotlin.runCatching {
        interactor.selectServer(selected)
    }
    // If selectServer throws, no navigation happens and the screen stays open.
    if (selectResult.isSuccess) {
        if (store.isAuthorized()) {
            router.addSecondaryStep(Screens.toNavigation(RouteD))
        } else {
            router.addDefaultStep()
        }
    }
}
