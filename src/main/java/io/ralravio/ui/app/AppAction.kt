/*
 * Closed set of app-level actions: two update steps, opening a URL in a browser, or showing an
 * error message.
 */
package io.ralravio.ui.app

import unnamed.ErrorMessage

sealed interface AppAction {
    data object StartUpdateApp: AppAction
    data object StartDownloadedUpdate: AppAction

    data class OpenInBrowser(val url: String) : AppAction
    data class ShowMessage(val message: ErrorMessage) : AppAction
}
