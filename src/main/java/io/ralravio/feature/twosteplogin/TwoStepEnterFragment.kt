package io.ralravio.feature.twosteplogin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
     * Lazy so that requireArguments() is only called once the fragment is in use, such as when
     * installModules binds it.
     */
    private val args by lazy { TwoStepEnterArgs.from(requireArguments()) }

    @Composable
    override fun Content() {
        val state = viewModel.state.state.collectAsStateWithLifecycle()
        // Starts as null, so the first composition launches the effect with nothing to handle.
        val effects = viewModel.effects.sideEffects.collectAsStateWithLifecycle(null)

        // Keyed on the effect, so the block runs again only when a different effect value arrives.
        LaunchedEffect(effects.value) {
            when (val effect = effects.value) {
                is TwoStepLoginEffect.OpenEmail -> {
                    FragmentUtil.sendEmail(this@TwoStepEnterFragment, effect.email)
                }
                null -> {}
            }
        }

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
                // Each scope gets its own store, starting from a default TwoStepEnterState.
                bind<StateHolder<TwoStepEnterState>>().toInstance(StoreProvider(TwoStepEnterState()))
                bind<ScreenContext<TwoStepLoginEffect>>().toClass<SideEffectsImpl<TwoStepLoginEffect>>()
            }
        )
    }

    /**
     * System back goes to the same handler as the on-screen back button.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    companion object
}
