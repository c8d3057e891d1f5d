package unnamed

import io.ralravio.feature.twostepenable.TwoStepEnableViewModel

internal suspend fun TwoStepEnableViewModel.onConfirmClick(currentCode: String) {
    val response = interactor.authRepository.enable(currentCode)

    when (response) {
        is RequestResult.Success -> {
            // The success flag is set before navigating to the main flow.
            state.updateState { copy(codeSuccess = true) }
            router.addPrimaryAndSecondary(EventFactory.toEvent(Destination.MainFlow))
        }
        is RequestResult.Failure -> {
            // Any failure clears the flag and shows the invalid-code message.
            state.updateState { copy(codeSuccess = false) }
            helper.showMessage(resources.getString(R.string.invalid_code))
        }
    }
}
