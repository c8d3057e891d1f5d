/*
 * Backs the advanced options screen: theme, interface scale, message text size and a link to debug
 * info. At creation it seeds the state with the scale setting's availability and the saved theme.
 * It then keeps state.uiScale in step with observeUiScale through UiScaleStateCollector. A scale
 * change writes the preference, updates the repository's uiScaleState and then emits
 * RecreateWithUiScale. State and side effects are delegated to the injected holders.
 */
package io.ralravio.feature.settings.advancedoptions

import io.ralravio.core.data.profile.ThemeRepository
import io.ralravio.core.domain.uiscale.IsUiScaleSettingAvailableUseCase
import io.ralravio.core.domain.uiscale.ObserveUiScaleUseCase
import io.ralravio.core.domain.uiscale.SetInterfaceScaleUseCase
import io.ralravio.core.domain.uiscale.SetMessageTextSizeUseCase
import io.ralravio.core.model.theme.AppTheme
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope

import unnamed.AdvancedOptionsUiState
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.UiScale

class AdvancedOptionsViewModel @Inject constructor(
    val sideEffectDelegate: ScreenContext<AdvancedOptionsAction>,
    val stateDelegate: StateHolder<AdvancedOptionsUiState>,
    val themeRepository: ThemeRepository,
    private val observeUiScale: ObserveUiScaleUseCase,
    private val isUiScaleSettingAvailable: IsUiScaleSettingAvailableUseCase,
    private val setInterfaceScale: SetInterfaceScaleUseCase,
    private val setMessageTextSize: SetMessageTextSizeUseCase,
    private val flowRouter: FlowRouter,
) : BaseViewModel(),
    ScreenContext<AdvancedOptionsAction> by sideEffectDelegate,
    StateHolder<AdvancedOptionsUiState> by stateDelegate {

    init {
        updateState {
            // Availability is read once at creation and is not observed afterwards; the theme
            // starts as saved.
            copy(
                isUiScaleAvailable = isUiScaleSettingAvailable.isNewChatScreenEnabledUseCase(),
                themeType = themeRepository.getTheme(),
            )
        }
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            observeUiScale().collect(UiScaleStateCollector(this@AdvancedOptionsViewModel))
        }
    }

    fun onBackPressed() {
        flowRouter.exit()
    }

    fun onThemeSelected(theme: AppTheme) {
        viewModelScope.launch {
            OnThemeSelectedCoroutine(this@AdvancedOptionsViewModel, theme).run()
        }
    }

    fun onInterfacePercentSelected(percent: Int) {
        // A value equal to the current percent is ignored, so reselecting it neither writes nor
        // recreates. Otherwise the value is snapped with nearestInterfacePercent before it is
        // stored.
        if (percent != state.value.uiScale.interfacePercent) {
            val repository = setInterfaceScale.uiScaleRepository
            val nearestInterfacePercent = UiScale.nearestInterfacePercent(percent)
            val editor = repository.preferences.edit()
            editor.putInt("ui_scale_interface_percent", nearestInterfacePercent)
            // apply() writes to disk asynchronously, and the uiScaleState update follows straight
            // away without waiting for it.
            editor.apply()
            repository.uiScaleState.update { (it as UiScale).copy(interfacePercent = nearestInterfacePercent) }
            offerEffect(AdvancedOptionsAction.RecreateWithUiScale.instance)
        }
    }

    fun onTextSizeChanged(sizeSp: Int) {
        // Follows the same sequence as the interface percent, but the size is clamped with
        // coerceTextSizeSp and stored under its own key.
        if (sizeSp != state.value.uiScale.textSizeSp) {
            val repository = setMessageTextSize.uiScaleRepository
            val coerceTextSizeSp = UiScale.coerceTextSizeSp(sizeSp)
            val editor = repository.preferences.edit()
            editor.putInt("ui_scale_text_size_sp", coerceTextSizeSp)
            editor.apply()
            repository.uiScaleState.update { (it as UiScale).copy(textSizeSp = coerceTextSizeSp) }
            offerEffect(AdvancedOptionsAction.RecreateWithUiScale.instance)
        }
    }

    fun onDebugInfo() {
        flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.DebugInfoScreen.INSTANCE))
    }

}
