/*
 * Suspend wrapper that returns the SessionConfigs it was built with, unchanged.
 */
package unnamed

import com.google.firebase.sessions.settings.SessionConfigs

private class ReturnSessionConfigs(
    private val sessionConfigs: SessionConfigs
) {
    suspend fun run(): SessionConfigs = sessionConfigs
}
