/*
 * Hosts the advanced options screen in Compose and sets up its dependency scope. The scope
 * bindings give the view model a state store, starting from a default AdvancedOptionsUiState, and
 * a side-effect context. Once the view exists, its side effects are collected into
 * AdvancedOptionsSideEffectsCollector. Content renders the collected state and forwards each user
 * action straight to a view model method.
 */
package io.ralravio.feature.settings.advancedoptions

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable

import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment

import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

import unnamed.AdvancedOptionsScreen
import unnamed.AdvancedOptionsUiState
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.StoreProvider
import unnamed.collectState

class AdvancedOptionsFragment : ViewModelComposeFragment<AdvancedOptionsViewModel>() {

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collect(viewModel.sideEffects, AdvancedOptionsSideEffectsCollector(this))
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // The star-projected bindings can match the generic StateHolder and ScreenContext that the
        // view model's constructor requests, because Toothpick keys bindings by raw class.
        scope.installModules(
            module {
                bind<StateHolder<*>>().toInstance(
                    StoreProvider(AdvancedOptionsUiState())
                )
                bind<ScreenContext<*>>().toClass(SideEffectsImpl::class)
            }
        )
    }

    @Composable
    override fun Content() {
        val uiState = viewModel.stateDelegate.collectState()
        AdvancedOptionsScreen(
            uiState = uiState,
            onBackClick = viewModel::onBackPressed,
            onThemeSelected = viewModel::onThemeSelected,
            onInterfacePercentSelected = viewModel::onInterfacePercentSelected,
            onTextSizeChanged = viewModel::onTextSizeChanged,
            onDebugInfoClick = viewModel::onDebugInfo
        )
    }
}
