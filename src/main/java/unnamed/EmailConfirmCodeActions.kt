package unnamed

import androidx.lifecycle.viewModelScope
import io.ralravio.feature.emailconfirm.EmailConfirmCodeViewModel
import kotlinx.coroutines.launch

/** The e-mail code screen's actions: back, the code as typed, send the code again, and continue. */
fun EmailConfirmCodeViewModel.onBackPressed() {
    router.exit()
}

fun EmailConfirmCodeViewModel.onCodeChange(code: String) {
    stateHolder.updateState { EmailConfirmCodeState.copy(this, null, null, code, null, false, 0, 51) }
}

/** Sends the code again once the wait is over. */
fun EmailConfirmCodeViewModel.onResendClick() {
    val state = stateHolder.state.value
    if (state.isLoading || state.resendCooldownSeconds > 0) return
    stateHolder.updateState { EmailConfirmCodeState.copy(this, null, null, null, null, true, 0, 47) }
    viewModelScope.launch { EmailConfirmRequestCodeCoroutine(this@onResendClick).invoke() }
}

/** Confirms the typed code; an empty one is not sent. */
fun EmailConfirmCodeViewModel.onContinueClick() {
    val state = stateHolder.state.value
    if (state.isLoading || state.code.isBlank()) return
    stateHolder.updateState { EmailConfirmCodeState.copy(this, null, null, null, null, true, 0, 47) }
    viewModelScope.launch { EmailConfirmContinueClickContinuation(this@onContinueClick, state) }
}
