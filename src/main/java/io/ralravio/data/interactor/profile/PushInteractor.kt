package io.ralravio.data.interactor.profile

import io.ralravio.coroutines.CoroutineBackgroundScope
import io.ralravio.core.data.push.PushTokenRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the device's push token to the server: FCM's, then HMS's where Huawei services are. Each
 * failure is logged by PushTokenRepository; registerPush returns at once.
 */
class PushInteractor @Inject constructor(
    private val pushTokenRepository: PushTokenRepository,
    @CoroutineBackgroundScope private val backgroundScope: CoroutineScope,
) {
    fun registerPush() {
        backgroundScope.launch {
            pushTokenRepository.registerFcm()
            pushTokenRepository.registerHms()
        }
    }
}
