package unnamed

import io.ralravio.feature.emailconfirm.EmailConfirmCodeViewModel

private suspend fun EmailConfirmContinueClickContinuation(
    this_: EmailConfirmCodeViewModel,
    curState: EmailConfirmCodeState
) {
    val res = this_.interactor.confirmEmail(curState.code)
    if (res is RequestResult.Success) {
        this_.stateHolder.updateState { old -> old.copy(isContinueLoading = false) }
        this_.showMessage(sget_(StringResourceIds.email_confirm_success))
        this_.router.close()
    }
    if (res is RequestResult.Failure) {
        val error = res.error
        // Loading stops on any failure.
        this_.stateHolder.updateState { old -> old.copy(isContinueLoading = false) }
        // Client errors mean the code was rejected, so flag the field; other errors are shown as a
        // message.
        if (error.isClientError()) {
            this_.stateHolder.updateState { old -> old.copy(isCodeIncorrect = true) }
        } else {
            this_.showError(error.message)
        }
    }
}
