package unnamed

import io.ralravio.feature.twostepdisable.TwoStepDisableViewModel

suspend fun twoStepDisableConfirmCoroutine(model: TwoStepDisableViewModel, currentState: CodeFieldState) {
        // The code is confirmed through whichever method the helper reports, so the two must
        // agree.
        val res = when (model.helper.method()) {
            AuthMethod.AUTHENTICATOR -> model.interactor.authRepository.confirmWithAuthenticator(currentState.code)
            AuthMethod.SMS -> model.interactor.authRepository.confirmWithSms(currentState.code)
        }
        if (res is RequestResult.Success<*>) {
            model.state.updateState(TwoStepDisableState::changeSuccess)
            if (model.helper.hasPreviousScreen()) {
                model.router.navigateTo(EventFactory.create(Destination.AuthFlow))
            } else {
                model.router.navigateBack(BackRoute(null))
            }
        }
        // A result that is neither Success nor Failure leaves state and navigation untouched.
        if (res is RequestResult.Failure) {
            model.state.updateState(TwoStepDisableState::changeFailure)
        }
    }
