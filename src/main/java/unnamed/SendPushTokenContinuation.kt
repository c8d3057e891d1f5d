package unnamed

import io.ralravio.core.data.push.PushTokenRepository

suspend fun SendPushTokenContinuation(p: PushTokenRepository) {
    // GMS is checked first, so FCM wins when both services exist.
    if (p.serviceDetector.hasGms()) {
        p.registerFcm()
    } else if (p.serviceDetector.hasHms()) {
        p.registerHms()
    } else {
        val log = Log2.Companion
        log.record(LogCategory.PUSH)
        log.info("register skip reason=noPushServices")
    }
}
