package unnamed

import io.ralravio.feature.calls.legacy.main.CallViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MicClickCoroutine(private val model: CallViewModel) {
    suspend operator fun invoke() {
        runCatching {
            // The mic state change runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                model.micController.changeMicState()
            }
        }.onSuccess {
            // State changes only on success; a failure is logged and leaves state untouched.
            model.stateDelegate.updateState { state ->
                state.copy(micState = it)
            }
        }.onFailure {
            Logger.instance.error(it)
        }
    }
}
