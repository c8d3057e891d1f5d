/*
 * Builds a soft input controller and session around the host view, optionally starts a debug-only
 * coroutine that shows the keyboard on adapter requests, and lets the caller configure the session
 * before it is published.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Creates a [TextInputSession] for the view of [viewHost], publishes it on the adapter
 * while it is bound, and clears it once binding ends.
 */
internal class LaunchTextInputSessionCoroutine(
    private val viewHost: ViewHost,
    private val initializeRequest: ((TextInputSession) -> Unit)?,
    private val textInputServiceAdapter: TextInputServiceAdapter,
    private val node: InputNode,
) {
    suspend fun invoke(scope: CoroutineScope): Nothing {
        val softInputController = SoftInputControllerImpl(viewHost.view)

        val session = TextInputSession(
            textInputNode = viewHost.view,
            localToScreen = LocalToScreenFunction(node),
            softInputController = softInputController,
        )

        if (DebugFlags.enabled) {
            scope.launch {
                ShowSoftInputCoroutine(
                    textInputServiceAdapter = textInputServiceAdapter,
                    inputMethodManager = softInputController,
                ).invoke()
            }
        }

        // The caller's setup runs before publishing, so the adapter never exposes an unconfigured
        // session.
        initializeRequest?.invoke(session)

        textInputServiceAdapter.session = session
        // Because bind returns Nothing, the finally clears the adapter only when binding is
        // cancelled or throws.
        try {
            viewHost.bind(session)
        } finally {
            textInputServiceAdapter.session = null
        }
    }
}
