/*
 * Refreshes the hidden domains of the window's link-preview settings, ignoring any failure except
 * coroutine cancellation.
 */
package unnamed

import io.ralravio.feature.chat.PostsWindow
import java.util.concurrent.CancellationException

internal suspend fun PostsWindow.refreshLinkPreviewSettingsCoroutine() {
    try {
        refreshLinkPreviewSettings.settingsRepository.refreshHiddenDomains()
    } catch (ex: Throwable) {
        // Failures are ignored; cancellation still propagates.
        if (ex is CancellationException) {
            throw ex
        }
    }
}
