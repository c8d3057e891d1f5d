/*
 * Toggles the microphone mute on the IO dispatcher, then stores the result in the view state; a
 * failure is only logged.
 */
package unnamed

import io.ralravio.feature.calls.legacy.main.CallViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class MicClickCoroutine(private val model: CallViewModel) {
    suspend operator fun invoke() {
        runCatching {
            withContext(Dispatchers.IO) {
                model.changeMicState.toggleMicMute()
            }
        }.onSuccess {
            // it is the mic state that toggleMicMute returned.
            model.stateDelegate.updateState { copy(micState = it) }
        }.onFailure {
            Timber.e(it)
        }
    }
}
