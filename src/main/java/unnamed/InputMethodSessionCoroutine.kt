package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

// Restarts the input method on every interceptor the host exposes; the flow is never expected to complete.
internal fun InputMethodSessionCoroutine(
    host: InputSessionHost,
    request: TextInputRequest,
    parentSession: TextInputSessionScope
): suspend (Unit) -> Nothing = {
    snapshotFlow { host.interceptor }.collectLatest { interceptor ->
        interceptor.startInputMethod(request, parentSession)
    }
    error("Interceptors flow should never terminate.")
}
