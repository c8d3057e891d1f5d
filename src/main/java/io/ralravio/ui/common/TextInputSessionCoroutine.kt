/*
 * Builds a session block that gives each run a fresh, empty session holder and runs the caller's
 * session through a TextInputSessionReceiver tied to this host.
 */
package io.ralravio.ui.common

import java.util.concurrent.atomic.AtomicReference

internal fun InputSessionHost.textInputSessionBlock(
    session: suspend TextInputSessionScope.() -> Nothing
): suspend TextInputSessionScope.() -> Nothing = {
    val sessionState = AtomicReference<ActiveSession<Unit>?>(null)
    TextInputSessionReceiver(this, sessionState, this@textInputSessionBlock).session()
}
