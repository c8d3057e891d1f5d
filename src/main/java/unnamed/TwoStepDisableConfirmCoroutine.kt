package unnamed

import io.ralravio.feature.twostepdisable.TwoStepDisableViewModel
import arrow.core.Either

/**
 * The configured method decides which repository call checks the code, authenticator confirmation
 * or SMS drop.
 */
suspend fun twoStepDisableConfirmCoroutine(model: TwoStepDisableViewModel, currentState: CodeFieldState) {
        val res = when (model.helper.method()) {
            TwoStepDisableMethod.AUTHENTICATOR -> model.interactor.authRepository.confirmTwoStepDisable(currentState.code)
            TwoStepDisableMethod.SMS -> model.interactor.authRepository.dropTwoStepViaSms(currentState.code)
        }
        // On success the state is marked successful. The flow then opens the auth flow if a
        // previous screen exists, or exits otherwise.
        if (res is Either.Right<*>) {
            model.state.updateState(TwoStepDisableState::changeSuccess)
            if (model.helper.hasPreviousScreen()) {
                model.router.navigateTo(NavigationRegistry.createScreen(Destination.AuthFlow.INSTANCE))
            } else {
                model.router.exit()
            }
        }
        // A Left result marks failure, and it causes no navigation.
        if (res is Either.Left<*>) {
            model.state.updateState(TwoStepDisableState::changeFailure)
        }
    }
