/*
 * Calls d on the stored d when present, then sets d to null.
 */
package unnamed

suspend fun ViewTargetRequestManager.disposeContinuation() {
        d?.d()
        d = null
    }
