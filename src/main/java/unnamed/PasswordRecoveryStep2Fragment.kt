package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep2Args
import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep2ViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * The second password-recovery step: the code sent to the e-mail of [PasswordRecoveryStep2Args],
 * its resend cooldown, and continue to the last step. Its arguments are under "arguments".
 */
class PasswordRecoveryStep2Fragment : ViewModelComposeFragment<PasswordRecoveryStep2ViewModel>() {

    private val args: PasswordRecoveryStep2Args by ArgumentDelegate { fragment: Fragment ->
        fragment.arguments?.get("arguments") as PasswordRecoveryStep2Args
    }

    @Composable
    override fun Content() {
        PasswordRecoveryContentKt.showPasswordRecovery(
            viewModel.state.collectState(),
            viewModel::onBackPressed,
            viewModel::onCodeChange,
            viewModel::onResendClick,
            viewModel::onContinueClick,
            Modifier,
            currentComposer,
            0,
        )
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            Module().apply {
                // Each new scope starts from a default state.
                bind<StateHolder<PasswordRecoveryStep2State>>().toInstance(StoreProvider(PasswordRecoveryStep2State()))
                bind<PasswordRecoveryStep2Args>().toInstance(args)
            }
        )
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}

/** NavigationModule's second recovery step: the e-mail the code went to, and whether to ask for one first. */
fun PasswordRecoveryScreenV2(email: String, askCode: Boolean): Fragment =
    PasswordRecoveryStep2Fragment().apply { arguments = bundleOf("arguments" to PasswordRecoveryStep2Args(email, askCode)) }
