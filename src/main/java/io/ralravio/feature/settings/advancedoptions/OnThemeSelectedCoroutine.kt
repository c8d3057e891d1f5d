/*
 * Saves the chosen theme, then puts it in screen state and asks the screen to recreate with it; if
 * saving throws, await rethrows and both later steps are skipped.
 */
package io.ralravio.feature.settings.advancedoptions

import kotlinx.coroutines.rx2.await
import io.ralravio.core.model.theme.AppTheme
import io.reactivex.Single

class OnThemeSelectedCoroutine(private val viewModel: AdvancedOptionsViewModel, private val theme: AppTheme) {
    suspend fun run() {
        Single.fromCallable({ viewModel.themeRepository.setTheme(theme) }).await()
        viewModel.stateDelegate.updateState { copy(themeType = theme) }
        viewModel.sideEffectDelegate.offerEffect(AdvancedOptionsAction.RecreateWithTheme(theme))
    }

}
