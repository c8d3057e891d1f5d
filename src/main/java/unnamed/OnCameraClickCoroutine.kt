package unnamed

import io.ralravio.feature.calls.redesign.CallViewModel
import kotlinx.coroutines.withContext

suspend fun onCameraClick(model: CallViewModel) {
    // Any failure from toggling is passed to c1b.a.d instead of reaching the caller.
    try {
        withContext(bv2.b) {
            model.toggleCamera.toggle()
        }
    } catch (e: Throwable) {
        c1b.a.d(e)
    }
}
