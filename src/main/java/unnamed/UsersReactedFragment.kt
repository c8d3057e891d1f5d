/*
 * Shows UsersReactedFragmentContent in a modal bottom sheet and wires its callbacks to
 * UsersReactedViewModel. installModules binds the fragment arguments and a new state store into
 * the Toothpick scope. Content collects the view model's state. The openingUser flag stops the
 * dismiss callbacks from exiting the flow once a user tap has started navigation.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.usersreacted.UsersReactedViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind

class UsersReactedFragment : ViewModelComposeFragment<UsersReactedViewModel>() {

    companion object

    /**
     * Lazy, so the arguments are read once per fragment and reused whenever the scope's modules
     * are installed.
     */
    private val lazyBinding = lazy { requireArguments().getSerializable("arguments") as UsersReactedParams }

    /**
     * Installs the parent's modules first, then this screen's bindings. The arguments must hold
     * UsersReactedParams under "arguments", or the cast throws.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)

        val module = Module().apply {
            bind<UsersReactedParams>().toInstance(lazyBinding.value)
            // Each install creates a new store that starts from a default UsersReactedState.
            bind<StateHolder<UsersReactedState>>().toInstance(StoreProvider(UsersReactedState()))
        }
        scope.installModules(module)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val state by viewModel.state.state.collectAsState()

        // Keyed on viewLifecycleOwner so that a recreated view gets a new sheet state instead of
        // reusing the old one.
        val sheetState = key(viewLifecycleOwner) {
            rememberModalBottomSheetState(skipPartiallyExpanded = true)
        }
        val scope = rememberCoroutineScope()
        // Set on a user tap and never reset here, so from then on both dismiss callbacks skip
        // onBackPressed.
        var openingUser by remember { mutableStateOf(false) }

        UsersReactedFragmentContent(
            state,
            sheetState,
            remember(this) {
                {
                    if (!openingUser) onBackPressed()
                }
            },
            remember(scope, sheetState, this) {
                {
                    // hide suspends until the sheet is hidden, so exiting happens only after that.
                    scope.launch {
                        sheetState.hide()
                        if (!openingUser) onBackPressed()
                    }
                }
            },
            remember(viewModel) { viewModel::onTabClick },
            remember(scope, sheetState, this) {
                { user: Int ->
                    openingUser = true
                    scope.launch {
                        launch { sheetState.hide() }
                        // Hiding runs in a child coroutine, so navigation starts after 120 ms
                        // without waiting for the hide to finish.
                        delay(120)
                        with(viewModel) {
                            // The current user's own id opens the profile settings instead of a user profile.
                            val destination = if (user == getCurrentUserIdUseCase.getCurrentUserId()) {
                                Destination.ProfileSettings.INSTANCE
                            } else {
                                Destination.UserInfo(user, false)
                            }
                            val event = NavigationRegistry.createScreen(destination)
                            flowRouter.navigateTo(event)
                        }
                    }
                }
            },
            remember(viewModel) { viewModel::onRetryClick },
        )
    }

    override fun onBackPressed() {
        viewModel.flowRouter.exit()
    }

}
