package unnamed

import io.ralravio.feature.calls.redesign.CallViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun onCameraClick(model: CallViewModel) {
    // Any failure from toggling is logged instead of reaching the caller.
    try {
        withContext(Dispatchers.IO) {
            model.toggleCamera.toggleCamera()
        }
    } catch (e: Throwable) {
        Timber.d(e)
    }
}
