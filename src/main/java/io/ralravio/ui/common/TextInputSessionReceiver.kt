package io.ralravio.ui.common

import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference

// View and coroutine context come from the parent scope; every input request
// replaces the session held in sessionState.
internal class TextInputSessionReceiver(
    private val parentScope: TextInputSessionScope,
    private val sessionState: AtomicReference<ActiveSession<Unit>?>,
    private val client: InputSessionHost
) : TextInputSessionScope by parentScope {

    /**
     * Never returns normally. The call stays suspended until the session is cancelled or fails.
     */
    override suspend fun startInput(request: PlatformTextInputRequest): Nothing {
        // coroutineScope makes this call wait for everything the session launches, and cancels
        // that work together with the call.
        coroutineScope {
            runCancellingPreviousSession(
                sessionState,
                sessionInitializer = { },
                session = { client.startInput(request, parentScope) }
            )
        }
    }
}
