package io.ralravio.host

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import coil3.SingletonImageLoader
import coil3.disk.DiskCache
import coil3.disk.directory
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers

/**
 * The host's part for tests that show Compose views. Compose's main dispatcher (AndroidUiDispatcher.Main, with
 * its frame clock) is made once a JVM and keeps the main thread's Choreographer of the first test that used it,
 * while Robolectric gives each test a new Choreographer, a clock set back and an emptied main looper: in later
 * tests the old Choreographer skips every frame (its last frame is "in the future") and nothing recomposes.
 */
object ComposeHost {
    /** Before a test that shows Compose views: the dispatcher and its frame clock use this test's Choreographer, its images this test's cache. */
    @JvmStatic
    fun useThisTestsChoreographer() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val choreographer = Choreographer.getInstance()
        ReflectionHelpers.setField(dispatcher, "choreographer", choreographer)
        ReflectionHelpers.setField(dispatcher.frameClock, "choreographer", choreographer)
        // What the last test's reset cut off (a posted dispatch that never ran) is scheduled again.
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
        // The Compose images' loader keeps its disk cache in java.io.tmpdir: on a device the app's cache dir, here the
        // machine's /tmp, which every test JVM and run shares, so an answer kept there for the same URL (a 404 from
        // another run's server on the same port) was served in place of asking this test's server. Here, as on a
        // device, the cache lies in this test's app cache dir; the rest is the loader this test's Application makes.
        val app = RuntimeEnvironment.getApplication()
        SingletonImageLoader.reset()
        SingletonImageLoader.setUnsafe(SingletonImageLoader.get(app).newBuilder().diskCache { DiskCache.Builder().directory(app.cacheDir.resolve("image_cache")).build() }.build())
    }

    /**
     * Before a test whose screen runs an endless animation (the loading buttons' spinner): Robolectric's Choreographer
     * otherwise moves the clock on by itself for each frame asked for, so idle() (and with it idleFor and each step of
     * an ActivityController) runs frame after frame and never returns. Paused, a frame comes only when the test moves
     * the clock past it (ShadowLooper.idleFor), so the main looper runs its due tasks and frames for a bounded time.
     * Robolectric resets this after each test.
     */
    @JvmStatic
    fun framesOnlyAsTheClockMoves() = ShadowChoreographer.setPaused(true)
}
