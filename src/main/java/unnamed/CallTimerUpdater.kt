/*
 * Once per second, rewrites the view model's status with elapsed call time until the scope is
 * cancelled or no start time exists.
 */
package unnamed

import io.ralravio.feature.calls.legacy.main.CallViewModel
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.updateCallTimer(viewModel: CallViewModel) {
    while (isActive) {
        delay(1000L)
        val startAt = viewModel.collectJob?.timeStarted ?: break
        val seconds = (Date().time - startAt) / 1000L
        val hour = seconds / 3600L
        val minutes = (seconds / 60L) % 60L
        // For example, 3725 elapsed seconds give 1 hour, 2 minutes and 5 seconds, shown as
        // 1:02:05; under an hour it shows only mm:ss.
        val seconds2 = seconds - hour * 3600 - minutes * 60
        viewModel.stateDelegate.updateState {
            copy(status = if (hour > 0L) "%d:%02d:%02d".format(hour, minutes, seconds2) else "%02d:%02d".format(minutes, seconds2))
        }
    }
}
