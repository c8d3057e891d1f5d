/*
 * Passes the manager's C into its own d in a single call.
 */
package unnamed

internal fun continueTextFieldSelection(manager: mwa) {
    manager.d(manager.C)
}
