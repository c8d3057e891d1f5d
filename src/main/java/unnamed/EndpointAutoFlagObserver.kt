package unnamed

import androidx.lifecycle.viewModelScope
import io.ralravio.feature.editserver.main.vm.EditServerViewModel
import kotlinx.coroutines.launch

/**
 * Handles a new endpoint: the endpoint held in the state is passed on, unless it is missing or its
 * api equals the last remembered one, in which case [newEndpoint] is passed on. The api of
 * [newEndpoint] is remembered and the update is launched in the ViewModel's scope.
 */
suspend fun EditServerViewModel.observeEndpointAndAutoFlag(newEndpoint: Endpoint) {
    // Throws ClassCastException if the state is not an EditServerState.
    val current = (stateHolder.state.value as EditServerState).endpoint
    // endpoint still holds the previous api here, so this comparison must run before the next line
    // overwrites it.
    val next = if (current == null || current.api == endpoint) newEndpoint else current
    endpoint = newEndpoint.api

    // Returns without waiting for the update to finish.
    viewModelScope.launch {
        updateEndpointAndAutoFlag(newEndpoint, next)
    }
}
