/*
 * Waits 600 ms, then clears the set flag only if the keyboard stayed hidden, the flag is still
 * set, and total kept the value read before the delay.
 */
package unnamed

import androidx.compose.runtime.MutableState
import io.ralravio.core.presentation.insets.ImeInsetsTracker
import kotlinx.coroutines.delay

internal suspend fun FlagState.waitForKeyboardHide(imeInsets: ImeInsetsTracker, isWaitingForKeyboardHide: MutableState<Boolean>) {
    // A zero count skips the wait entirely.
    if (count.intValue == 0) {
        return
    }
    isWaitingForKeyboardHide.value = false
    val sheetHeightBeforeDelay = total.intValue
    delay(600)
    if (imeInsets.imeTargetHeight.intValue == 0 && !imeInsets.imeVisible.value && isSet() && total.intValue == sheetHeightBeforeDelay) {
        setSet(false)
    }
}
