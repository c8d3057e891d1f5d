/*
 * Records the latest top key and post number on every call, then jumps the list to item zero only
 * when a known top key has changed and the list was at the bottom. The autoScrolling flag stays
 * true for the length of that scroll.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

suspend fun scrollToCurrentTop(
    currentTopKey: String?,
    newestPostNo: Int?,
    wasAtBottom: Boolean,
    listState: LazyListState,
    lastTopKey: MutableState<String?>,
    lastTopPostNo: MutableState<Int?>,
    autoScrolling: MutableState<Boolean>,
) {
    val previousTopKey = lastTopKey.value
    lastTopKey.value = currentTopKey
    // A null post number keeps the last known one.
    lastTopPostNo.value = newestPostNo ?: lastTopPostNo.value

    // The first key seen (previous is null) is only recorded, and an unchanged key means there is
    // no new top item.
    if (currentTopKey == null || previousTopKey == null || previousTopKey == currentTopKey) {
        return
    }
    if (!wasAtBottom) return

    autoScrolling.value = true
    try {
        listState.scrollToItem(0, 0)
        autoScrolling.value = false
    } catch (e: CancellationException) {
        // Only clear the flag while the coroutine itself is still active
        if (coroutineContext.isActive) {
            autoScrolling.value = false
        }
        throw e
    }
}
