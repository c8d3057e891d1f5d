package unnamed

import io.ralravio.R
import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.twosteplogin.TwoStepEnterViewModel
import kotlinx.coroutines.withContext

// Проверка кода двухэтапного входа и обработка результата
internal suspend fun TwoStepEnterViewModel.submitCode(currentCode: String) {
    val repository = interactor.authRepository
    // The code check runs on the IO dispatcher, and the result handlers run back on the caller's
    // context.
    withContext(repository.dispatchers.io()) { repository.checkTwoStepCode(currentCode) }
        .onRight {
            state.updateState { TwoStepEnterState.Succeeded }
            // The listener is taken out as it is called, so a later result finds none.
            router.exit()
            router.sendResult("TWO_STEP_ENTER_RESULT_KEY", true)
        }
        .onLeft { error ->
            state.updateState { TwoStepEnterState.Error }
            if (error is InvalidCodeError) {
                guard.show(resources.getString(R.string.invalid_code))
            } else {
                offerBaseSideEffect(BaseSideEffect.ShowSuccess(error.message))
            }
        }
}
