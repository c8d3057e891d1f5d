package unnamed

import kotlinx.coroutines.delay

private suspend fun captchaReadyTimeout(
    challenge: CaptchaChallenge,
    isReady: MutableOrderState<Boolean>,
    isFailed: MutableOrderState<Boolean>
) {
    delay(15000L)
    // If still not ready after 15 seconds, marks failure; readiness before then leaves isFailed
    // unchanged.
    if (!isReady.value) {
        Logger.withTag(LogTag.AUTH)
        Logger.log("captcha provider=${challenge.provider.wireName} ready timeout")
        isFailed.value = true
    }
}
