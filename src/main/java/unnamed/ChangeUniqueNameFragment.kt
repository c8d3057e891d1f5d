/*
 * Hosts the unique-name change screen as a Compose fragment driven by ChangeUniqueNameViewModel.
 * installModules adds scoped bindings after the base ones, and Content renders
 * ChangeUniqueNameContent from the collected view model state, sending each user action back to a
 * view model method.
 */
package unnamed

import androidx.compose.runtime.Composable
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.profileusername.ChangeUniqueNameViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ChangeUniqueNameFragment : ViewModelComposeFragment<ChangeUniqueNameViewModel>() {
    private val args: ChangeUniqueNameArgs by requiredArgs()

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            Module().apply {
                // Each scope installation gets a new StoreProvider wrapping a new ChatState as the
                // StateHolder, alongside the navigation args.
                bind<StateHolder<*>>().toInstance(StoreProvider(ChatState()))
                bind<ChangeUniqueNameArgs>().toInstance(args)
            }
        )
    }

    @Composable
    override fun Content() {
        ChangeUniqueNameContent(
            state = viewModel.collectState(),
            onBackClick = viewModel::onBackPressed,
            onUniqueNameChange = viewModel::onUniqueNameChange,
            onClearUniqueNameClick = viewModel::onClearClick,
            onCodeChange = viewModel::onTwoStepCodeChange,
            onSubmitClick = viewModel::onSubmitClick,
            null
        )
    }

    /**
     * System back goes through the same handler as the on-screen back button.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    companion object
}
