package io.ralravio.data.interactor.profile

import io.ralravio.coroutines.CoroutineBackgroundScope
import io.ralravio.core.data.push.PushTokenRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SendPushTokenContinuation

/**
 * Sends the device's push token to the server: FCM's where Google services are, else HMS's where
 * Huawei services are. Each failure is logged by PushTokenRepository; registerPush returns at once.
 */
class PushInteractor @Inject constructor(
    private val pushTokenRepository: PushTokenRepository,
    @CoroutineBackgroundScope private val backgroundScope: CoroutineScope,
) {
    fun registerPush() {
        backgroundScope.launch {
            SendPushTokenContinuation(pushTokenRepository)
        }
    }

    /** Sends the token that HMS issued to this device. */
    suspend fun registerWithToken(token: String) {
        pushTokenRepository.sendHmsToken(token)
    }
}
