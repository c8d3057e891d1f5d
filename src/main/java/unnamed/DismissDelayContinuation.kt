/*
 * Waits two seconds, then calls whichever dismiss callback the holder has at that moment.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun dismissAfterDelay(currentOnDismissDelegate: ValueHolder<() -> Unit>) {
    delay(2000)
    currentOnDismissDelegate.value.invoke()
}
