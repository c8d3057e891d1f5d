package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

// Makes the tooltip visible and keeps the continuation so that dismissing the tooltip resumes the caller.
suspend fun TooltipStateImpl.cancellableShow(): Unit = suspendCancellableCoroutine { cont ->
    c.c.value = true
    // Overwrites any continuation kept from an earlier show call.
    d = cont
}
