/*
 * Runs LaunchTextInputSessionCoroutine inside its own coroutine scope, so the debug child
 * coroutine is cancelled with the session, which ends only by exception or cancellation.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal class StartInputSessionCoroutine(
    private val initializeRequest: ((TextInputSession) -> Unit)?,
    private val textInputServiceAdapter: TextInputServiceAdapter,
    private val node: InputNode,
) {

    suspend fun invoke(viewHost: ViewHost): Nothing = coroutineScope {
        LaunchTextInputSessionCoroutine(
            viewHost = viewHost,
            initializeRequest = initializeRequest,
            textInputServiceAdapter = textInputServiceAdapter,
            node = node,
        ).invoke(this)
    }
}
