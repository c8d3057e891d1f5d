/*
 * Registers for push through one service only, or logs the skip.
 */
package unnamed

import io.ralravio.core.data.push.PushTokenRepository
import timber.log.Timber

suspend fun SendPushTokenContinuation(p: PushTokenRepository) {
    // Google Play is checked before Huawei, so a device with both uses FCM.
    if (p.serviceDetector.hasGooglePlayServices()) {
        p.registerFcm()
    } else if (p.serviceDetector.hasHuaweiServices()) {
        p.registerHms()
    } else {
        val log = Timber
        log.tag(LogCategory.PUSH)
        log.i("register skip reason=noPushServices")
    }
}
