/*
 * Shows the two-step disable screen and wires it to its view model. Before injection, it binds the
 * argument bundle, a code-field state holder and the side-effect context into the DI scope. The
 * screen is drawn from the view model's state, and every UI callback is forwarded to a view model
 * method. A separate collector turns side effects into actions on the Fragment.
 */
package io.ralravio.feature.twostepdisable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import toothpick.Scope
import toothpick.config.Module
import unnamed.CodeFieldState
import unnamed.FragmentUtil
import unnamed.ArgumentDelegate
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.StoreProvider
import unnamed.TwoStepDisableBundle
import unnamed.TwoStepScreen

class TwoStepDisableFragment : ViewModelComposeFragment<TwoStepDisableViewModel>() {

    /**
     * Read from the "arguments" entry of the Fragment's arguments, with null as the fallback.
     */
    private val bundle by ArgumentDelegate(
        ArgumentsBundleGetter(
            "arguments",
            defaultValue = null
        )
    )

    @Composable
    override fun Content() {
        // Recomposes on each new state, so the dialog flags always come from the same snapshot.
        val state by viewModel.state.state.collectAsState()
        // Each effect is handled as it arrives, even one equal to the previous.
        LaunchedEffect(Unit) {
            // Only OpenEmail triggers an action here (sending an email from this Fragment); every
            // other effect is ignored.
            viewModel.effects.sideEffects.collect { effect ->
                when (effect) {
                    is TwoStepDisableEffect.OpenEmail ->
                        FragmentUtil.sendEmail(this@TwoStepDisableFragment, effect.email)
                    else -> Unit
                }
            }
        }
        TwoStepScreen(
            state = state,
            onBackPressed = viewModel::onBackPressed,
            onCodeChange = viewModel::onCodeChange,
            onConfirmClick = viewModel::onConfirmClick,
            onEmailClick = viewModel::onEmailClick,
            showSuccessDialog = state.showSuccessDialog,
            showErrorDialog = state.showErrorDialog,
            onDismissSuccessDialog = viewModel::onDismissSuccessDialog,
            onDismissErrorDialog = viewModel::onDismissErrorDialog,
            onSendToTelegramClick = viewModel::onSendToTelegramClick,
            onInfoClick = viewModel::onInfoClick,
            onDismissInfoDialog = viewModel::onDismissInfoDialog,
        )
    }

    override fun installModules(scope: Scope) {
        // Parent bindings are installed first, and the module below adds to them.
        super.installModules(scope)
        scope.installModules(Module().apply {
            // The bundle is read here at binding time, so the arguments must already be set.
            bind(TwoStepDisableBundle::class.java).toInstance(bundle)
            // Each installation creates a new StoreProvider seeded with a fresh CodeFieldState.
            bind(StateHolder::class.java).toInstance(StoreProvider(CodeFieldState()))
            bind(ScreenContext::class.java).to(SideEffectsImpl::class.java)
        })
    }

    override fun onBackPressed() {
        // Fragment back navigation exits through the router, while the screen's own back callback
        // goes to viewModel.onBackPressed.
        viewModel.router.exit()
    }

    companion object

}
