package unnamed

import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep2ViewModel
import kotlinx.coroutines.delay

class ResendCooldownCoroutine(
    private val model: PasswordRecoveryStep2ViewModel
) {
    suspend operator fun invoke() {
        model.stateStore.updateState {
            it.copyCommon(resendCooldown = 60)
        }
        // Counts down from 60, one step per second; the casts fail if the state is ever another
        // type.
        while ((model.stateStore.state.value as PasswordRecoveryStep2State).resendCooldown > 0) {
            delay(1000)
            model.stateStore.updateState {
                (it as PasswordRecoveryStep2State).copyCommon(
                    resendCooldown = it.resendCooldown - 1
                )
            }
        }
    }
}
