package unnamed

import io.ralravio.feature.editserver.main.vm.EditServerViewModel
import kotlinx.coroutines.withContext

/**
 * Puts the endpoints to choose from and the chosen one into the server list screen's state. The
 * current endpoint joins the list when it is none of the available ones (a manual one).
 */
internal suspend fun EditServerViewModel.updateEndpointAndAutoFlag(current: Endpoint, selected: Endpoint) {
    val available = withContext(interactor.dispatcherProvider.io()) {
        AvailableEndpointsContinuation(interactor).invokeSuspend()
    }
    val endpoints = if (available.any { it.api == current.api }) available else available + current
    stateHolder.updateState { copy(endpoints = endpoints, endpoint = selected) }
}
