/*
 * Drives a recomposer from lifecycle events. Creation launches its recompose loop, start resumes
 * queued continuations and the paused recomposer, stop marks it paused, and destroy closes it.
 * When the recompose loop ends, it removes this observer from the lifecycle. Shared state is
 * guarded by the latch lock and by the recomposer's stateLock.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WindowRecomposerLifecycleObserver(
    val scope: CoroutineScope,
    val resumeQueue: ResumePendingInputEventExitAnimationQueue?,
    val recomposer: Recomposer,
    val motionDurationScale: Ref<MotionDurationScaleImpl?>,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // UNDISPATCHED runs the loop setup at once within this call, before onStateChanged
                // returns.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    motionDurationScale.element?.let { msd ->
                        msd.scope = CoroutineScope(recomposer.effectCoroutineContext)
                    }
                    try {
                        // The launching context's frame clock is captured before switching to the
                        // recomposer's broadcast clock, and it is handed to the loop.
                        val parentFrameClock = coroutineContext.monotonicFrameClock
                        withContext(recomposer.broadcastFrameClock) {
                            recomposer.runRecomposeLoop(parentFrameClock) { frameClock ->
                                recomposer.recomposeAndApplyChanges(frameClock)
                            }
                        }
                    } finally {
                        // Whether the loop ends normally, fails or is cancelled, the observer is
                        // detached.
                        source.lifecycle.removeObserver(this@WindowRecomposerLifecycleObserver)
                    }
                }
            }

            Lifecycle.Event.ON_START -> {
                resumeQueue?.let { queue ->
                    val latch = queue.latch
                    synchronized(latch.lock) {
                        val resumed = synchronized(latch.lock) { latch.isResumed }
                        if (!resumed) {
                            // Swaps pending and next, so waiters are resumed from one list while
                            // new arrivals go to the other; the resumed list is then emptied.
                            val tmp = latch.pending
                            latch.pending = latch.next
                            latch.next = tmp
                            latch.isResumed = true
                            tmp.forEach { c -> c.resume(Unit) }
                            tmp.clear()
                        }
                    }
                }
                // Only a paused recomposer yields a continuation, and it is resumed outside
                // stateLock, so a start without a prior stop resumes nothing.
                val continuation = synchronized(recomposer.stateLock) {
                    if (recomposer.isPaused) {
                        recomposer.isPaused = false
                        recomposer.takeAwaitingContinuation()
                    } else null
                }
                continuation?.resume(Unit)
            }

            Lifecycle.Event.ON_STOP -> {
                synchronized(recomposer.stateLock) {
                    recomposer.isPaused = true
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                recomposer.close()
            }

            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_RESUME,
            Lifecycle.Event.ON_ANY -> {}
        }
    }
}
