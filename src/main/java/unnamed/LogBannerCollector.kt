/*
 * Logs connection-banner changes once per change, using the shared shown reference so repeated
 * states log nothing.
 */
package unnamed

import kotlin.jvm.internal.Ref
import timber.log.Timber

private class LogBannerCollector(
    private val shown: Ref.ObjectRef<ConnectionState>,
) {
    suspend fun collect(
        state: ConnectionState,
        visible: Boolean,
    ) {
        if (state == ConnectionState.CONNECTED) {
            if (shown.element != ConnectionState.CONNECTED) {
                shown.element = ConnectionState.CONNECTED
                Timber.tag(LogCategory.CONN)
                Timber.i("banner hidden")
            }
        } else if (visible && shown.element != state) {
            shown.element = state
            val suffix = if (state == ConnectionState.DEGRADED) " degraded" else ""
            Timber.tag(LogCategory.CONN)
            Timber.i("banner shown$suffix")
        }
    }
}
