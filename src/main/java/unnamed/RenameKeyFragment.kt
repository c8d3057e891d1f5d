/*
 * Renders the rename-key screen from the view model's collected state and forwards back,
 * name-change and save actions to view model methods. Its scope gets the argument bundle, a state
 * holder seeded with a default RenameKeyUiState, and SideEffectsImpl as ScreenContext. System back
 * and the on-screen back action share one handler.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.encryptionkey.renamekey.RenameKeyViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.CanBeNamed

class RenameKeyFragment : ViewModelComposeFragment<RenameKeyViewModel>() {

    // Reads the bundle passed in the fragment arguments under the "arguments" key
    private val bundle: RenameKeyBundle by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        val value = fragment.arguments?.get(key)
        // A value of another type stops here with error(); a missing value passes this check and
        // then fails the non-null cast below.
        if (value != null && value !is RenameKeyBundle) {
            error("Property $key has different class type")
        }
        value as RenameKeyBundle
    }

    @Composable
    override fun Content() {
        val state = viewModel.collectState()
        RenameKeyScreen(
            state = state,
            onClickBack = viewModel::onBackPressed,
            onNameChange = viewModel::onKeyNameChange,
            onSaveClick = viewModel::onRenameClick,
        )
    }

    override fun installModules(scope: Scope) {
        // Parent bindings are installed first, then this module's.
        super.installModules(scope)
        scope.installModules(
            Module().apply {
                bind(RenameKeyBundle::class.java).toInstance(bundle)
                CanBeNamed(bind(StateHolder::class.java)).toInstance(StoreProvider(RenameKeyUiState()))
                (bind(ScreenContext::class.java)).to(SideEffectsImpl::class.java)
            }
        )
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    companion object
}
