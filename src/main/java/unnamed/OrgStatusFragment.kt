/*
 * Compose fragment that renders TeamStatus from the view model's collected state and passes each
 * user action to a matching view model method. Its DI setup places the bundle arguments and a
 * fresh state store into the scope. Back presses leave through the view model's router.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.profilestatuses.org.OrgStatusArgs
import io.ralravio.feature.profilestatuses.org.OrgStatusViewModel
import androidx.fragment.app.Fragment
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class OrgStatusFragment : ViewModelComposeFragment<OrgStatusViewModel>() {

    companion object

    // Reads the screen arguments stored in the fragment bundle under the "arguments" key
    private val args: OrgStatusArgs by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        val value = fragment.arguments?.get(key)
        // A missing value skips this check but then fails the non-null cast below.
        if (value != null && value !is OrgStatusArgs) {
            error("Property $key has different class type")
        }
        value as OrgStatusArgs
    }

    @Composable
    override fun Content() {
        val state = viewModel.state.collectAsState()

        TeamStatus(
            state = state,
            onBackPressed = ::onBackPressed,
            onSaveClick = viewModel::onSaveClick,
            onStatusChange = viewModel::onStatusChange,
            onClearClick = viewModel::onClearClick,
            onQuickStatusClick = viewModel::onQuickStatusClick,
            onRetryClick = viewModel::onRetryClick,
        )
    }

    /**
     * The parent's modules are installed first, then a module binding these arguments and a new
     * store seeded with an initial OrgStatusViewState.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        val module = Module()

        module.bind<OrgStatusArgs>().toInstance(args)
        module.bind<StateHolder<*>>().toInstance(
            StoreProvider(OrgStatusViewState()),
        )

        scope.installModules(module)
    }

    override fun onBackPressed() {
        viewModel.router.exit()
    }
}
