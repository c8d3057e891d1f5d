package unnamed

import io.ralravio.feature.emailconfirm.EmailConfirmCodeViewModel
import kotlinx.coroutines.delay

/**
 * The wait before the code may be sent again: the cooldown starts at a minute and goes down by one
 * each second until it reaches zero.
 */
internal class AwaitCodeCoroutine(
    private val model: EmailConfirmCodeViewModel,
) {
    suspend operator fun invoke() {
        model.stateHolder.updateState { EmailConfirmCodeState.copy(this, null, null, null, null, false, RESEND_COOLDOWN_SECONDS, 31) }
        while (model.stateHolder.state.value.resendCooldownSeconds > 0) {
            delay(1000)
            model.stateHolder.updateState {
                EmailConfirmCodeState.copy(this, null, null, null, null, false, resendCooldownSeconds - 1, 31)
            }
        }
    }

    private companion object {
        const val RESEND_COOLDOWN_SECONDS = 60
    }
}
