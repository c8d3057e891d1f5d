/*
 * Shows the email confirmation code screen in a Compose fragment and binds its dependencies into a
 * toothpick scope. installModules binds a new state holder and the args taken from the fragment
 * arguments. Content collects that state through the view model and passes the view model's
 * handlers to the screen. Back presses also go to the view model.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.emailconfirm.EmailConfirmCodeArgs
import io.ralravio.feature.emailconfirm.EmailConfirmCodeViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind

class EmailConfirmCodeFragment : ViewModelComposeFragment<EmailConfirmCodeViewModel>() {
    // Reads the args from the fragment arguments, failing on a missing value or a wrong type
    private val args: EmailConfirmCodeArgs by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        val value = fragment.arguments?.get(key)
        // A null value passes this check, so the cast below is what rejects a missing argument.
        if (value != null && value !is EmailConfirmCodeArgs) {
            error("Property $key has different class type")
        }
        value as EmailConfirmCodeArgs
    }

    @Composable
    override fun Content() {
        val state = viewModel.stateHolder.collectState()
        EmailConfirmCodeScreen(
            state = state,
            onBackButtonClick = viewModel::onBackPressed,
            onCodeChange = viewModel::onCodeChange,
            onResendClick = viewModel::onResendClick,
            onContinueClick = viewModel::onContinueClick,
        )
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        Module().apply {
            // Each install gets a new store that starts from a default EmailConfirmCodeState.
            bind<StateHolder<*>>().toInstance(StoreProvider(EmailConfirmCodeState()))
            // Reading args here means a bad argument fails during module installation.
            bind<EmailConfirmCodeArgs>().toInstance(args)
        }.let {
            scope.installModules(it)
        }
    }

    override fun onBackPressed() = viewModel.onBackPressed()

    companion object
}
