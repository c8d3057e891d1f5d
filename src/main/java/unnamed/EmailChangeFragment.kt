/*
 * Shows the email change screen in Compose, feeding it the view model's form state and sending
 * every screen callback back to the view model. Installing modules binds a new state store and the
 * arguments read from the fragment's bundle into the dependency scope.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.emailconfirm.EmailChangeArgs
import io.ralravio.feature.emailconfirm.EmailChangeViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class EmailChangeFragment : ViewModelComposeFragment<EmailChangeViewModel>() {

    // Taken from the fragment's arguments bundle; fails on a missing or mistyped value
    private val args: EmailChangeArgs by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        val value = fragment.arguments?.get(key)
        // A null value passes this check and then fails at the non-null cast below, while a value
        // of the wrong type fails here with the key named.
        if (value != null && value !is EmailChangeArgs) {
            error("Property $key has different class type")
        }
        value as EmailChangeArgs
    }

    @Composable
    override fun Content() {
        // collectAsState recomposes Content whenever the form state emits a new value.
        val state = viewModel.formState.state.collectAsState()

        EmailConfirmScreen(
            state = state,
            onBackClick = viewModel::onBackPressed,
            onEmailChange = viewModel::onEmailChange,
            onPasswordChange = viewModel::onPasswordChange,
            onTwoStepCodeChange = viewModel::onTwoStepCodeChange,
            onContinueClick = viewModel::onContinueClick,
            null
        )
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            module {
                // Each install binds a fresh default EmailChangeState store. Reading args here
                // means the fragment's arguments must already be set when modules are installed.
                bind<StateHolder<EmailChangeState>>().toInstance(StoreProvider(EmailChangeState()))
                bind<EmailChangeArgs>().toInstance(args)
            }
        )
    }

    /**
     * Back presses go to the view model's handler rather than the default handling.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    companion object {
    }
}
