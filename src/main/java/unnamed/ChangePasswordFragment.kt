/*
 * Hosts the change-password screen as a Compose fragment. Content draws ChangePasswordScreen from
 * the view model's collected state and passes each user action to a matching view-model method.
 * installModules adds a Toothpick module to the fragment's scope. That module supplies a state
 * holder seeded with a new ChangePasswordViewState and the ChangePasswordArgs read from the
 * fragment arguments.
 */
package unnamed

import androidx.compose.runtime.Composable
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.changepassword.ChangePasswordArgs
import io.ralravio.feature.changepassword.ChangePasswordViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ChangePasswordFragment : ViewModelComposeFragment<ChangePasswordViewModel>() {

    companion object

    private val args: ChangePasswordArgs by ArgumentDelegate(ArgumentsProvider("arguments", null))

    @Composable
    override fun Content() {
        ChangePasswordScreen(
            state = viewModel.stateStore.collectState(),
            onBackPressed = viewModel::onBackPressed,
            onCurrentPasswordChange = viewModel::onCurrentPasswordChange,
            onNewPasswordChange = viewModel::onNewPasswordChange,
            onConfirmPasswordChange = viewModel::onConfirmPasswordChange,
            onForgotPasswordClick = viewModel::onForgotPasswordClick,
            onSubmitClick = viewModel::onSubmitClick,
            onDismissSuccessDialog = viewModel::onDismissSuccessDialog,
            null
        )
    }

    override fun onBackPressed() = viewModel.router.exit()

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        val module = Module()
        with(module) {
            bind<StateHolder<*>>().toInstance(StoreProvider(ChangePasswordViewState()))
            // Reading args here goes through the argument delegate, so the "arguments" entry must
            // already be set when the scope is built.
            bind<ChangePasswordArgs>().toInstance(args)
        }

        scope.installModules(module)
    }
}
