/*
 * Hosts the two-step login entry screen as a Compose fragment driven by TwoStepEnterViewModel.
 * installModules puts the screen arguments, a state store seeded with a default TwoStepEnterState
 * and a side-effect channel into the fragment's dependency scope. Content draws the store's state
 * and forwards each screen event to the view model. onViewCreated listens for effects and opens an
 * email composer when asked.
 */
package io.ralravio.feature.twosteplogin

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.FragmentUtil
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.StoreProvider
import unnamed.TwoStepEnterArgs
import unnamed.TwoStepEnterScreen
import unnamed.TwoStepEnterState

class TwoStepEnterFragment : ViewModelComposeFragment<TwoStepEnterViewModel>() {

    /**
     * Read lazily on first use; requireArguments throws if the fragment was created without an
     * arguments bundle.
     */
    private val args by lazy { TwoStepEnterArgs.from(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emitted effect is handled while the view is started, including one equal to the
        // previous effect.
        collect(viewModel.effects.sideEffects) { effect ->
            when (effect) {
                is TwoStepLoginEffect.OpenEmail -> {
                    FragmentUtil.sendEmail(this@TwoStepEnterFragment, effect.email)
                }
            }
        }
    }

    @Composable
    override fun Content() {
        // Collection pauses below the started state, so the screen only recomposes while visible.
        val state = viewModel.state.state.collectAsStateWithLifecycle()

        state.value.let {
            TwoStepEnterScreen(
                state = it,
                onBackClick = viewModel::onBackPressed,
                onCodeChange = viewModel::onCodeChange,
                onSubmitClick = viewModel::onSubmitClick,
                onLogoutClick = viewModel::onDrop2faClick,
                onSupportClick = viewModel::onSupportClick,
                onInfoClick = viewModel::onInfoClick,
                onDismissInfoDialog = viewModel::onDismissInfoDialog,
                modifier = null
            )
        }
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            module {
                bind<TwoStepEnterArgs>().toInstance(args)
                // Each installation gets a new store holding the default state.
                bind<StateHolder<TwoStepEnterState>>().toInstance(StoreProvider(TwoStepEnterState()))
                bind<ScreenContext<TwoStepLoginEffect>>().toClass<SideEffectsImpl<TwoStepLoginEffect>>()
            }
        )
    }

    /**
     * The system back press goes to the same handler as the screen's back button.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    companion object
}
