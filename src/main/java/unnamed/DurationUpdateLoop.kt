/*
 * Refreshes the call duration label about once a second, taking whole seconds since the last
 * active call started and writing the formatted text into the view model's state until the scope
 * ends or no call remains.
 */
package unnamed

import io.ralravio.feature.calls.redesign.CallViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.Date
import java.util.Locale

suspend fun CallViewModel.durationUpdateLoop(scope: CoroutineScope) {
    while (scope.isActive) {
        // A missing active call ends the loop, not just this tick.
        val call = lastActiveCall ?: break

        val now = Date().time
        val diff = (now - call.timeStarted) / 1000

        // 3725 s gives "1:02:05", 125 s gives "02:05". Negative values, from a start time ahead of
        // the clock, clamp to 0.
        val hours = (diff / 3600).let { if (it < 0) 0 else it }
        val minutes = (diff / 60 % 60).let { if (it < 0) 0 else it }
        val seconds = (diff % 60).let { if (it < 0) 0 else it }

        val duration = if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.US, "%02d:%02d", minutes, seconds)
        stateStore.updateState { copy(durationLabel = duration) }

        delay(1000)
    }
}
