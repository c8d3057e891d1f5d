/*
 * Returns a finished state directly; otherwise runs h(), mapping any throwable to ReadResult(ex,
 * -1), then returns e(requireLock).
 */
package unnamed

import androidx.datastore.core.DataStoreImpl

suspend fun DataStoreImpl<Any>.ReadStateSuspendLambda(requireLock: Boolean): Any? {
    if (h.get() is FinishedState) {
        return h.get()
    }
    try {
        h()
    } catch (ex: Throwable) {
        return ReadResult(ex, -1)
    }
    return e(requireLock)
}
