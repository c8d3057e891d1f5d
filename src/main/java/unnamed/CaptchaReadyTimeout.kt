/*
 * Waits fifteen seconds, then logs a timeout and marks the captcha as failed unless isReady was
 * set during the wait.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun captchaReadyTimeout(
    challenge: CaptchaChallenge,
    isReady: MutableState<Boolean>,
    isFailed: MutableState<Boolean>
) {
    delay(15000L)
    // Readiness is checked only once, after the full wait.
    if (!isReady.value) {
        Timber.tag(LogCategory.AUTH)
        Timber.i("captcha provider=${challenge.provider.wireName} ready timeout")
        isFailed.value = true
    }
}
