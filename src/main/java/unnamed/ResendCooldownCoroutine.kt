/*
 * Runs the resend cooldown in the recovery view model's state.
 */
package unnamed

import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep2ViewModel
import kotlinx.coroutines.delay

class ResendCooldownCoroutine(
    private val model: PasswordRecoveryStep2ViewModel
) {
    suspend operator fun invoke() {
        model.state.updateState {
            copy(resendCooldown = 60)
        }
        // Counts down from 60, one step per second.
        while (model.state.state.value.resendCooldown > 0) {
            delay(1000)
            model.state.updateState {
                copy(resendCooldown = resendCooldown - 1)
            }
        }
    }
}
