package unnamed

import io.ralravio.feature.calls.redesign.CallViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun onCameraClick(model: CallViewModel) {
    // A failure from toggling is logged instead of reaching the caller; a cancellation goes on.
    try {
        withContext(Dispatchers.IO) {
            model.toggleCamera.toggleCamera()
        }
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Timber.d(e)
    }
}
