/*
 * Shows the two-step enable screen as a Compose fragment and turns its UI callbacks into state
 * updates, messages, clipboard copies and side effects. In installModules, the argument bundle, a
 * new state store and a side-effect container are bound into the injection scope. Content reads
 * the view model's state and passes a handler for each callback. onViewCreated collects
 * OpenAppStore effects and opens a store page through a chooser.
 */
package io.ralravio.feature.twostepenable

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import io.ralravio.core.domain.clipboard.CopyToClipboardUseCase
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import kotlinx.coroutines.launch
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.ArgumentDelegate
import io.ralravio.R
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.StoreProvider
import unnamed.TwoStepEnableBundle
import unnamed.TwoStepEnableScreen
import unnamed.TwoStepEnableState
import unnamed.onConfirmClick

class TwoStepEnableFragment : ViewModelComposeFragment<TwoStepEnableViewModel>() {

    companion object;

    /**
     * Read from the "arguments" fragment argument through BundleArgumentProvider, which errors if
     * that value is not a TwoStepEnableBundle.
     */
    private val bundle: TwoStepEnableBundle by ArgumentDelegate(BundleArgumentProvider("arguments", null))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emitted effect is handled while the view is started, including one equal to the
        // previous effect.
        collect(viewModel.effects.sideEffects) { effect ->
            when (effect) {
                is TwoStepEnableEffect.OpenAppStore -> {
                    // The effect carries only the package name; openAppStore builds the link.
                    openAppStore(effect.packageName)
                }
            }
        }
    }

    @Composable
    override fun Content() {
        // Collected with the lifecycle, so the screen follows state changes only while the
        // fragment is at least started.
        val state by viewModel.state.state.collectAsStateWithLifecycle()

        TwoStepEnableScreen(
            state = state,
            onBackPressed = ::onBackPressed,
            onCodeChange = { new ->
                viewModel.state.updateState {
                    copy(code = new)
                }
            },
            onConfirmClick = {
                val code = viewModel.state.state.value.code
                if (code.isBlank()) {
                    // A blank code, such as "  ", is never passed to the view model; only a
                    // message is shown and the state stays unchanged.
                    viewModel.helper.show(viewModel.resources.getString(R.string.invalid_code))
                } else {
                    // The loading flag is set before the coroutine is launched, so the screen can
                    // show loading before onConfirmClick runs.
                    viewModel.state.updateState {
                        copy(isLoading = true)
                    }

                    // Launched in the view model's scope rather than the fragment's, so the work
                    // is tied to the view model's lifetime, not the view's.
                    viewModel.viewModelScope.launch {
                        viewModel.onConfirmClick(code)
                    }
                }
            },
            onCopySecretClick = {
                viewModel.helper.show(viewModel.resources.getString(R.string.copied))
                CopyToClipboardUseCase.invoke(viewModel.clipboard, viewModel.state.state.value.secret)
            },
            onAuthenticatorAppClick = { name ->
                when (name) {
                    "google" -> viewModel.effects.offerEffect(
                        TwoStepEnableEffect.OpenAppStore("com.google.android.apps.authenticator2")
                    )

                    "freeotp" -> viewModel.effects.offerEffect(
                        TwoStepEnableEffect.OpenAppStore("org.fedorahosted.freeotp")
                    )
                }
            },
            onInfoClick = {
                viewModel.state.updateState {
                    // The dialog flag stays true until onInfoDialogDismiss clears it.
                    copy(isShowInfoDialog = true)
                }
            },
            onInfoDialogDismiss = {
                viewModel.state.updateState {
                    copy(isShowInfoDialog = false)
                }
            },
            null,
        )
    }

    /**
     * Runs the parent installation first and then adds this screen's bindings to the same scope.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)


        val module = module {
            // The bundle is resolved here, so the argument must be present when modules are
            // installed.
            bind(TwoStepEnableBundle::class.java).toInstance(bundle)
            // Each install creates a new store that starts from a default TwoStepEnableState.
            bind<StateHolder<TwoStepEnableState>>().toInstance(StoreProvider(TwoStepEnableState()))
            bind<ScreenContext<*>>().toInstance(SideEffectsImpl<Any?>())
        }

        scope.installModules(module)
    }

    override fun onBackPressed() {
        // Leaves the screen through the router's exit.
        viewModel.router.exit()
    }

    private fun openAppStore(packageName: String) {
        // Builds a Play Store web link; for example, the FreeOTP choice gives
        // id=org.fedorahosted.freeotp.
        val market = "https://play.google.com/store/apps/details?id=$packageName"
        startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_VIEW).apply {
                    // The chooser has no title, so the user picks which app opens the link.
                    data = Uri.parse(market)
                },
                null
            )
        )
    }
}
