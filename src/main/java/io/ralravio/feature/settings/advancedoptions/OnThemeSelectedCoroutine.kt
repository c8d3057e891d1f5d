package io.ralravio.feature.settings.advancedoptions

import unnamed.Single
import kotlinx.coroutines.rx3.await
import unnamed.Theme

class OnThemeSelectedCoroutine(private val viewModel: AdvancedOptionsViewModel, private val theme: Theme) {
    suspend fun run() {
        // If saving throws, await rethrows, so neither the state update nor the recreate effect
        // happens.
        Single.fromCallable({ viewModel.themeRepository.setTheme(theme) }).await()
        viewModel.stateDelegate.updateState { it.copy(themeType = theme) }
        viewModel.sideEffectDelegate.offerEffect(AdvancedOptionsAction.RecreateWithTheme(theme))
    }

}
