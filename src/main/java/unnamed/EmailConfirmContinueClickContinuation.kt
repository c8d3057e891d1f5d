/*
 * Confirms the entered email code through the interactor and updates screen state, messages and
 * navigation by the result.
 */
package unnamed

import io.ralravio.feature.emailconfirm.EmailConfirmCodeViewModel
import arrow.core.Either

internal suspend fun EmailConfirmContinueClickContinuation(
    this_: EmailConfirmCodeViewModel,
    curState: EmailConfirmCodeState
) {
    val res = this_.interactor.confirmCode(curState.code)
    if (res is Either.Right) {
        // On success the state is reset before the success message is shown and the router leaves
        // the screen.
        this_.stateHolder.updateState { EmailConfirmCodeState.copy(this, null, null, null, null, false, 0, 47) }
        this_.showMessage(IdTextResource(StringResourceIds.email_confirm_success, null))
        this_.router.exit()
    }
    if (res is Either.Left) {
        val error = res.value
        // A failure first applies the same reset as success. A client error then sets an inline
        // code error in state. Any other error is shown as a message.
        this_.stateHolder.updateState { EmailConfirmCodeState.copy(this, null, null, null, null, false, 0, 47) }
        if (error.isClientError()) {
            this_.stateHolder.updateState {
                EmailConfirmCodeState.copy(this, null, null, null, IdTextResource(StringResourceIds.email_confirm_code_error, null), false, 0, 55)
            }
        } else {
            this_.showError(error.message)
        }
    }
}
