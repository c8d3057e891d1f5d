/*
 * Hosts the recipient selection screen in Compose. The fragment argument bundle is read first.
 * When the scope is set up, that bundle goes in together with a state store that starts from a
 * default SelectRecipientsState and a side-effect channel. Content draws that state and sends user
 * actions to the view model. Error side effects collected after the view is created appear as
 * short toasts.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.encryptionkey.recipients.SelectRecipientsViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class SelectRecipientsFragment : ViewModelComposeFragment<SelectRecipientsViewModel>() {

    companion object

    // Reads the bundle stored under "arguments" in the fragment arguments
    private val bundle: SelectRecipientsBundle by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        val value: Any? = fragment.arguments?.get(key)
        // A value of the wrong type fails here with the key in the message, while a missing value
        // passes this check and fails at the cast below.
        if (value != null && value !is SelectRecipientsBundle) {
            error("Property $key has different class type")
        }
        value as SelectRecipientsBundle
    }

    override fun installModules(scope: Scope) {
        // Parent bindings are installed first, and these screen bindings are added to the same
        // scope.
        super.installModules(scope)
        scope.installModules(module {
            // The bundle is read at this point, so the fragment arguments must already hold it
            // when the scope is installed.
            bind(SelectRecipientsBundle::class.java).toInstance(bundle)
            // A fresh store is bound each time modules are installed, so the screen state starts
            // from the default values.
            bind<StateHolder<SelectRecipientsState>>().toInstance(StoreProvider(SelectRecipientsState()))
            bind<ScreenContext<SelectRecipientsSideEffect>>().toClass<SideEffectsImpl<SelectRecipientsSideEffect>>()
        })
    }

    @Composable
    override fun Content() {
        // Reading the state here makes the screen recompose whenever the store emits.
        val state: SelectRecipientsState = viewModel.stateHolder.collectState()
        SelectRecipientsScreen(state,
            onClose = viewModel::onBackPressed,
            onSearchChange = viewModel::onSearchQueryChange,
            onSelectClick = viewModel::onUserToggle,
            onSend = viewModel::onSendClick,
            null
        )
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only Error effects are handled here; every other side effect is ignored by this
        // fragment.
        collect(viewModel.effectHandler.sideEffects) { effect ->
            if (effect is SelectRecipientsSideEffect.Error) {
                Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
