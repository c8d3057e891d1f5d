package unnamed

import androidx.compose.runtime.Composable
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
    private val bundle by FragmentArgumentDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get("arguments")
        // Only a non-null value of the wrong type reaches this message; an absent value fails at
        // the cast below.
        if (value != null && value !is EditServerBundle) {
            error("Property arguments has different class type")
        }
        value as EditServerBundle
    }

    @Composable
    override fun Content() {
        val viewModel = this.viewModel
        val state by state(viewModel.stateHolder.state)
        val isOpenEndpointAddress = remember { mutableStateOf(false) }
        // Blank endpoint names fall back to the API address so every option has a label;
        // recomputed only when the endpoint list changes.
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

        EditServerScreen(
            state = state,
            isRefreshing = false,
            onContinueClick = {
                val endpoint = viewModel.stateHolder.state.value.selected ?: Endpoint.DEFAULT
                viewModel.viewModelScope.launch { EditServerContinueCoroutine(viewModel, endpoint).run() }
            },
            onCustomEditClick = {
                val endpoint = viewModel.stateHolder.state.value.selected ?: Endpoint.DEFAULT
                viewModel.router.navigate(ScreenFactory.create(Screens.CustomEditServer(endpoint)))
            },
            onSettingsClick = {
                isOpenEndpointAddress.value = true
            },

            onAutoChooseChange = { isAutoChoose ->
                viewModel.stateHolder.updateState { it.copy(autoChoose = isAutoChoose) }
                viewModel.job?.cancel()
                viewModel.job = viewModel.viewModelScope.launch {
                    EditServerAutoChooseSwitchContinuation(viewModel, isAutoChoose).run()
                }
            },
            null,
        )

        // Both apply and close only clear this flag, so the chosen endpoint is not stored.
        if (isOpenEndpointAddress.value) {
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
            ManualEditServerAddressContent(
                endpoints = endpointOptions,
                selectedApi = state.selected?.api,
                onApplyChanges = { endpoint ->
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
            bind(StateHolder::class.java).toInstance(StoreProvider(EditServerState()))
            // The bundle is first read here, so a missing or mistyped argument fails when modules
            // are installed.
            bind(EditServerBundle::class.java).toInstance(bundle)
        })
    }

    override fun onBackPressed() {
        viewModel.router.back()
    }

    companion object
}
