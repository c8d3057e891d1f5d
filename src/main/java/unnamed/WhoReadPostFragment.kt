/*
 * Shows who read a post as a Compose bottom sheet driven by the view model's state holder. Closing
 * hides the sheet before leaving through the router. Retry sets loading, then reloads in the view
 * model scope. The DI scope receives the params and a new state holder.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.viewModelScope
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.whoreadpost.WhoReadPostViewModel
import kotlinx.coroutines.launch
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

import androidx.lifecycle.compose.collectAsStateWithLifecycle
class WhoReadPostFragment : ViewModelComposeFragment<WhoReadPostViewModel>() {

    companion object

    /**
     * Lazy, so the params are built once, from this fragment, when the module is installed.
     */
    private val paramsLazy = lazy { WhoReadPostParams(this) }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()

        // rememberUpdatedState lets the confirm callback read the latest item presence; with no
        // items, every sheet state change is refused.
        val hasItems = rememberUpdatedState(state.items.isNotEmpty())
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { hasItems.value }
        )

        val coroutineScope = rememberCoroutineScope()

        WhoReadPostScreen(
            state = state,
            bottomSheetState = sheetState,
            onBackPressed = ::onBackPressed,
            onClose = {
                coroutineScope.launch {
                    // Back navigation runs once the hide job completes, even if it was cancelled.
                    sheetState.hide()
                }.invokeOnCompletion { onBackPressed() }
            },
            onRetry = {
                viewModel.stateHolder.updateState { loading() }
                viewModel.viewModelScope.launch {
                    // Loading was set before launch, so the screen shows it while this reload
                    // runs.
                    viewModel.loadWhoReadPost()
                }
            },
            null
        )
    }

    override fun onBackPressed() {
        viewModel.router.exit()
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            module {
                bind<WhoReadPostParams>().toInstance(paramsLazy.value)
                // Each module install creates a new store starting from a default
                // WhoReadPostState.
                bind<StateHolder<WhoReadPostState>>().toInstance(StoreProvider(WhoReadPostState()))
            }
        )
    }
}
