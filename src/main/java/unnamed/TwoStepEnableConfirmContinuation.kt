/*
 * Sends the entered code to confirmTwoStepEnable. On Right it marks the code as accepted and makes
 * the main flow the new root screen. On Left it clears loading, marks the code as failed and shows
 * an invalid-code message.
 */
package unnamed

import io.ralravio.R
import io.ralravio.feature.twostepenable.TwoStepEnableViewModel
import arrow.core.Either

internal suspend fun TwoStepEnableViewModel.onConfirmClick(currentCode: String) {
    val response = interactor.authRepository.confirmTwoStepEnable(currentCode)

    when (response) {
        is Either.Right<*> -> {
            state.updateState { copy(codeSuccess = true) }
            router.newRootScreen(NavigationRegistry.createScreen(Destination.MainFlow.INSTANCE))
        }
        is Either.Left<*> -> {
            state.updateState { copy(codeSuccess = false, isLoading = false) }
            helper.show(resources.getString(R.string.invalid_code))
        }
    }
}
