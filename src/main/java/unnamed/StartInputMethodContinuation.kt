/*
 * Opens an input session bound to a ViewBoundScope and keeps it open until the calling coroutine
 * is cancelled, so the function never returns normally. Startup prepares the delegate's session
 * and only then publishes a ViewInputLink through holder.link. On cancellation the handler,
 * holding the producer scope's lock, marks the scope closed, disposes each pending item whose
 * get() is non-null and clears the list. It then resets the link to null and releases the session.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun ViewBoundScope.startInputMethod(inputScope: ProducerScope2): Nothing {

    val holder = delegate

    val session = holder.session
    session.prepare()
    val link = ViewInputLink(holder, session)
    holder.link.set(link)

    // Suspends until cancelled; cleanup runs in the cancellation handler.
    return suspendCancellableCoroutine<Nothing> { continuation ->
        continuation.invokeOnCancellation {
            StartInputMethodCancelHandler.run(inputScope, this@startInputMethod)
        }
    }
}

private object StartInputMethodCancelHandler {
    fun run(inputScope: ProducerScope2, owner: ViewBoundScope) {
        synchronized(inputScope.lock) {
            inputScope.closed = true
            val items = inputScope.pending
            for (index in 0..<items.size) {
                val item = items[index].get()
                item?.dispose()
            }
            inputScope.pending.clear()
        }
        val holder = owner.delegate
        holder.link.set(null)
        holder.session.release()
    }
}
