/*
 * Hosts a Compose screen for picking a server endpoint, drawn from the view model's state holder.
 * Content collects that state and hands the screen callbacks to continue, open manual address
 * entry, open a local picker, or switch automatic choice. The picker is an overlay driven by a
 * remembered boolean, not by view model state. installModules binds the interactor, a fresh state
 * store and the endpoint store taken from the fragment arguments, so the arguments must be present
 * before modules install.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import io.ralravio.core.domain.editserver.EditServerInteractor
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.editserver.main.vm.EditServerViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import toothpick.Scope
import toothpick.config.Module

class EditServerFragment : ViewModelComposeFragment<EditServerViewModel>() {

    // Reads the bundle stored under the "arguments" key of the fragment arguments.
    private val bundle by ArgumentDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get("arguments")
        // A null value passes this check, but the non-null cast below throws on it, so the
        // argument is required.
        if (value != null && value !is EndpointStore) {
            error("Property arguments has different class type")
        }
        value as EndpointStore
    }

    @Composable
    override fun Content() {
        val viewModel = this.viewModel
        val state = viewModel.stateHolder.collectState()
        val isOpenEndpointAddress = remember { mutableStateOf(false) }
        // Recomputed only when the endpoint list changes; a blank name falls back to the api, so
        // name "" with api "eu1" shows "eu1".
        val endpoints = remember(state.endpoints) {
            state.endpoints.map { endpoint ->
                EndpointOption(
                    api = endpoint.api,
                    name = endpoint.name
                        .ifBlank { endpoint.api },
                )
            }
                .toImmutableList()
        }

        // The screen is compiled Java: its arguments go in order (state, showManualLink, onContinue,
        // onManualLinkClick, onCardAction, onInputChange, modifier), then the composer.
        EditServerScreenKt.EditServerScreen(
            state,
            true,
            {
                // Reads the holder's current value at click time rather than the composed
                // snapshot, so the latest selection is used; with none, Endpoint.DEFAULT is sent.
                val endpoint = viewModel.stateHolder.state.value.endpoint ?: Endpoint.DEFAULT
                viewModel.viewModelScope.launch { viewModel.continueClick(endpoint) }
            },
            {
                val endpoint = viewModel.stateHolder.state.value.endpoint ?: Endpoint.DEFAULT
                viewModel.router.navigateTo(NavigationRegistry.createScreen(Destination.ManualEditServerAddressScreen(endpoint)))
            },
            {
                isOpenEndpointAddress.value = true
            },

            { isAutoChoose: Boolean ->
                viewModel.stateHolder.updateState { copy(autoChoose = isAutoChoose) }
                // The state is updated first so the switch reflects the tap at once; cancelling
                // the previous job leaves only the newest toggle's call running after rapid taps.
                viewModel.job?.cancel()
                viewModel.job = viewModel.viewModelScope.launch {
                    viewModel.onServerAutoChooseSwitchChange(isAutoChoose)
                }
            },
            null,
            currentComposer,
            0,
        )

        // Apply makes the checked server the chosen one (continue then selects it); close keeps the choice.
        if (isOpenEndpointAddress.value) {
            // Keyed on the same list as above, so reopening the picker reuses the mapping until
            // the endpoints change.
            val endpointOptions = remember(state.endpoints) {
                state.endpoints.map { endpoint ->
                    EndpointOption(
                        api = endpoint.api,
                        name = endpoint.name
                            .ifBlank { endpoint.api },
                    )
                }
                    .toImmutableList()
            }
            // Apply looks up the option's api among the state's endpoints and keeps the current
            // endpoint when none matches; a null selectedApi leaves nothing checked.
            ManualEditServerAddressContent(
                endpoints = endpointOptions,
                selectedApi = state.endpoint?.api,
                onApplyChanges = { option ->
                    viewModel.stateHolder.updateState { copy(endpoint = this.endpoints.firstOrNull { it.api == option.api } ?: this.endpoint) }
                    // A server chosen by hand turns the automatic choice off.
                    viewModel.viewModelScope.launch { viewModel.serverSelectJob() }
                    isOpenEndpointAddress.value = false
                },
                onCloseScreen = {
                    isOpenEndpointAddress.value = false
                },
            )
        }
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)

        scope.installModules(Module().apply {
            bind(EditServerInteractor::class.java).to(EditServerInteractor::class.java)
            // Each install gets its own store that starts from a default EditServerState.
            bind(StateHolder::class.java).toInstance(StoreProvider(EditServerState()))
            bind(EndpointStore::class.java).toInstance(bundle)
        })
    }

    override fun onBackPressed() {
        // Back leaves through the view model's router rather than the fragment's default back
        // handling.
        viewModel.router.exit()
    }

    companion object
}
