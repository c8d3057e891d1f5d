/*
 * Shows a Compose screen for editing server addresses by hand. installModules binds the
 * EndpointBundle from the fragment's arguments, an EditServerInteractor and a StoreProvider that
 * starts from a default ManualEditViewState into the Toothpick scope. Content collects the view
 * model's state and passes each of its six user actions to a matching view model method. The
 * bundle must already be in the arguments under ARG_BUNDLE when the scope is built, because
 * installModules reads it there.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.ralravio.core.domain.editserver.EditServerInteractor
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.editserver.manualedit.vm.ManualEditViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ManualEditFragment : ViewModelComposeFragment<ManualEditViewModel>() {
    
    /**
     * If the bundle is missing or has another type, ArgumentsBundleLoader throws when this
     * property is read.
     */
    private val bundle: EndpointBundle by ArgumentDelegate(ArgumentsBundleLoader(ARG_BUNDLE))
    
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        
        val module = Module()
        // The interactor class is bound to itself, so Toothpick builds the instance when it is
        // injected.
        module.bind(EditServerInteractor::class.java).to(EditServerInteractor::class.java)
        module.bind(StateHolder::class.java).toInstance(StoreProvider(ManualEditViewState()))
        module.bind(EndpointBundle::class.java).toInstance(bundle)
        
        scope.installModules(module)
    }
    
    @Composable
    override fun Content() {
        val viewState = viewModel.stateHolder.collectState()

        val handleOnBackClick = viewModel::onBackClick
        val handleOnSaveClick = viewModel::onSaveClick
        val handleOnApiChanged = viewModel::onApiChanged
        val handleFileServiceChanged = viewModel::onFileServiceChanged
        val handleSocketChanged = viewModel::onSocketChanged
        val handleFrontendChanged = viewModel::onFrontendChanged
        
        ManualEditScreen(
            viewState = viewState,
            onBackClick = handleOnBackClick,
            onSaveClick = handleOnSaveClick,
            onApiChanged = handleOnApiChanged,
            onFileServiceChanged = handleFileServiceChanged,
            onSocketChanged = handleSocketChanged,
            onFrontendChanged = handleFrontendChanged,
        )
    }
    
    companion object {
        /**
         * Must stay equal to the literal "arguments" that ManualEditServerAddressFragment writes,
         * or the bundle lookup fails.
         */
        private const val ARG_BUNDLE = "arguments"
    }
}

/** NavigationModule's manual server screen, starting from [endpoint]'s addresses. */
fun ManualEditServerAddressFragment(endpoint: Endpoint): Fragment =
    ManualEditFragment().apply { arguments = bundleOf("arguments" to EndpointBundle(endpoint)) }
