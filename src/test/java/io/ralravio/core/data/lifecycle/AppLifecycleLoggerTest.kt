/*
 * Starts io.ralravio.Application and checks three things the app logs. AppStatusNotifier's onStart
 * writes an ENV line each time it runs. An uncaught exception on any thread ends up in
 * logs/app.log. AppLifecycleLogger's processExitReader describes the last ApplicationExitInfo. A
 * Timber tree planted when the test is built collects "tag message" lines, and close() uproots it,
 * restores the default uncaught handler and resets Toothpick.
 */
package io.ralravio.core.data.lifecycle

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import io.ralravio.core.logger.UncaughtExceptionLogger
import io.ralravio.core.system.status.AppStatusNotifier
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder
import timber.log.Timber
import toothpick.Toothpick

/** What the Application starts for the app's log: the lifecycle logger, the crash logger and the last exit's reason. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class AppLifecycleLoggerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val appScope = Toothpick.openScope("app scope")
    /**
     * Copy-on-write because logging can happen on other threads while the test counts lines.
     */
    private val lines = CopyOnWriteArrayList<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            lines.add("$tag $message")
        }
    }.also { Timber.plant(it) }

    @After
    fun close() {
        Timber.uproot(tree)
        // Each test's Application puts its crash logger before the one it found: hand the default back.
        (Thread.getDefaultUncaughtExceptionHandler() as? UncaughtExceptionLogger)?.let {
            Thread.setDefaultUncaughtExceptionHandler(it.delegateHandler)
        }
        // Drops the "app scope" so the next test does not find this one's instances.
        Toothpick.reset()
    }

    @Test
    fun eachReturnToTheForegroundLogsTheEnvironment() {
        // The process lifecycle's calls, as it makes them when the app's first activity starts and its last one stops
        // (driven here: the host keeps one process lifecycle for all tests).
        val notifier = appScope.getInstance(AppStatusNotifier::class.java)
        val process = ProcessLifecycleOwner.get()
        // The first onStop and the pause let earlier starts settle, so before is a steady
        // baseline.
        notifier.onStop(process)
        Thread.sleep(500)
        val before = environmentLines()

        notifier.onStart(process)
        waitFor { environmentLines() == before + 1 }
        // Stopping adds no ENV line, so after 300 ms the count is still before + 1, and the next
        // start brings it to before + 2.
        notifier.onStop(process)
        Thread.sleep(300)
        assertEquals(before + 1, environmentLines())
        notifier.onStart(process)
        waitFor { environmentLines() == before + 2 }
    }

    @Test
    fun aCrashOnAnyThreadIsWrittenToTheAppLogFile() {
        val crashing = Thread({ throw IllegalStateException("boom") }, "worker-7")
        crashing.start()
        // join returns only after the thread has died, so its uncaught handler has already written
        // the log.
        crashing.join()

        val log = File(app.filesDir, "logs/app.log").readText()
        assertTrue(log, log.contains("A CRASH [worker-7]"))
        assertTrue(log, log.contains("java.lang.IllegalStateException: boom"))
    }

    @Test
    fun theLastExitIsDescribedByItsReasonAndAnUnknownOneByItsCode() {
        val reader = appScope.getInstance(AppLifecycleLogger::class.java).processExitReader
        val activityManager = shadowOf(app.getSystemService(ActivityManager::class.java))
        // The newline in "boom\nat Main" comes out as a space, and ts is matched loosely by \S+.
        activityManager.addApplicationExitInfo(exit(ApplicationExitInfo.REASON_CRASH, "boom\nat Main", 1_000))
        assertTrue(reader.lastExitInfo, reader.lastExitInfo!!.matches(Regex("lastExit reason=CRASH ts=\\S+ desc=boom at Main")))

        // Reason 99 matches no known reason and is shown as UNKNOWN(99). Added second and with the
        // later timestamp, it is the exit that gets described.
        activityManager.addApplicationExitInfo(exit(99, "killed", 2_000))
        assertTrue(reader.lastExitInfo, reader.lastExitInfo!!.matches(Regex("lastExit reason=UNKNOWN\\(99\\) ts=\\S+ desc=killed")))
    }

    private fun exit(reason: Int, description: String?, timestamp: Long) = ApplicationExitInfoBuilder.newBuilder()
        .setProcessName(app.packageName).setReason(reason).setDescription(description).setTimestamp(timestamp).build()

    /**
     * ENV lines are told apart by this prefix, which is the tag "ENV" followed by the start of the
     * message.
     */
    private fun environmentLines() = lines.count { it.startsWith("ENV bgRestricted=") }

    /**
     * Each round advances the main looper's clock by 50 ms and sleeps 50 ms, for up to 10 seconds.
     * On failure, the message shows every ENV line seen.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue(lines.filter { it.startsWith("ENV") }.toString(), condition())
    }
}
