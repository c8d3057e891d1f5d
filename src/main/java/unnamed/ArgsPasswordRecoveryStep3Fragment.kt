/*
 * Shows the third password-recovery screen as a Compose fragment. Content draws the view from the
 * view model's collected state and sends each user event and back press to a view-model method.
 * installModules adds two things to the dependency scope: a state holder that starts from a
 * default PasswordRecoveryStep3State, and the arguments read from the fragment bundle.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep3Args
import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep3ViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ArgsPasswordRecoveryStep3Fragment : ViewModelComposeFragment<PasswordRecoveryStep3ViewModel>() {

    // Screen arguments stored in the fragment bundle under the "arguments" key
    private val args: PasswordRecoveryStep3Args by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        val value = fragment.arguments?.get(key)
        // A stored value of another type throws here, but a missing value passes, so the non-null
        // cast below throws instead.
        if (value != null && value !is PasswordRecoveryStep3Args) {
            error("Property $key has different class type")
        }
        value as PasswordRecoveryStep3Args
    }

    @Composable
    override fun Content() {
        PasswordRecoverStep3View(
            uiState = viewModel.state.collectState(),
            onBackClick = viewModel::onBackPressed,
            onPasswordValueChange = viewModel::onPasswordChange,
            onConfirmPasswordValueChange = viewModel::onConfirmPasswordChange,
            onCreateClick = viewModel::onContinueClick,
            onSuccessDialogConfirm = viewModel::onSuccessDialogConfirm
        )
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)

        scope.installModules(
            Module().apply {
                bind<StateHolder<PasswordRecoveryStep3State>>()
                    .toInstance(StoreProvider(PasswordRecoveryStep3State()))

                // This binding reads args through the delegate above, so the bundle must already
                // hold the arguments when modules are installed.
                bind<PasswordRecoveryStep3Args>().toInstance(args)
            }
        )
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    companion object
}
