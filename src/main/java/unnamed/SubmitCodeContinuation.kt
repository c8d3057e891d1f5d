package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.twosteplogin.TwoStepEnterViewModel
import kotlinx.coroutines.withContext

// Проверка кода двухэтапного входа и обработка результата
internal suspend fun TwoStepEnterViewModel.submitCode(currentCode: String) {
    val repository = interactor.authRepository
    // The code check runs on the IO dispatcher, and the result handlers run back on the caller's
    // context.
    withContext(repository.dispatchers.io()) { repository.checkTwoStepCode(currentCode) }
        .onSuccess { restored ->
            state.updateState { TwoStepEnterState.Succeeded }
            // The listener is taken out of the map as it is called, so a later result finds none.
            router.finish()
            (router.results.listeners.remove("TWO_STEP_ENTER_RESULT_KEY") as ResultListener?)
                ?.onResult(true)
        }
        .onFailure { error ->
            state.updateState { TwoStepEnterState.Error }
            if (error is InvalidCodeError) {
                guard.showError(resources.getString(Strings.invalid_code))
            } else {
                offerBaseSideEffect(BaseSideEffect.ShowSuccess(error.message))
            }
        }
}
