/*
 * Compose fragment for importing a key. It reads an ImportKeyBundle from its arguments and
 * installs a DI module that binds that bundle, a state store starting from a default
 * ImportKeyState, and SideEffectsImpl as the screen context. It then renders ImportKeyContent from
 * the view model's collected state and forwards back, password and import events to the view
 * model. Arguments must be set before modules install, because the binding reads the bundle.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.encryptionkey.importkey.ImportKeyViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ImportKeyFragment : ViewModelComposeFragment<ImportKeyViewModel>() {

    // Read from the fragment arguments under the "arguments" key.
    private val bundle: ImportKeyBundle by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        val value = fragment.arguments?.get(key)
        // A missing argument gets past this check but then fails the non-null cast below, so the
        // argument is required.
        if (value != null && value !is ImportKeyBundle) {
            error("Property $key has different class type")
        }
        value as ImportKeyBundle
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            module {
                bind(ImportKeyBundle::class.java).toInstance(bundle)
                // Each module install creates a fresh store, so state starts from defaults.
                bind<StateHolder<ImportKeyState>>().toInstance(StoreProvider(ImportKeyState()))
                bind<ScreenContext<*>>().toClass<SideEffectsImpl<*>>()
            },
        )
    }

    @Composable
    override fun Content() {
        val state = viewModel.collectState()
        ImportKeyContent(
            state = state,
            onBackClick = viewModel::onBackPressed,
            onPasswordChange = viewModel::onPasswordChange,
            onImportClick = viewModel::onImportClick,
        )
    }

    /**
     * System back goes to the same view model handler as the on-screen back action.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    companion object
}
