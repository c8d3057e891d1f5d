/*
 * Checks the file logging that the Application sets up. Timber lines are written to
 * filesDir/logs/app.log, which is read either directly by appLog after a flush or from the ZIP
 * that AuthViewModel's share-logs job produces. The expected line format is a timestamp, the level
 * letter, the tag and the thread in brackets, followed by only the first line of the message.
 * Debug lines are dropped. Errors are written under the ERR tag with the original tag, the
 * message, the exception summary and the throwing app frame. After each test, the default uncaught
 * exception handler that the app had wrapped is put back.
 */
package io.ralravio.core.logger

import android.content.Context
import android.content.Intent
import android.os.Looper
import io.ralravio.feature.auth.main.vm.AuthEffect
import io.ralravio.feature.auth.main.vm.AuthViewModel
import io.ralravio.feature.auth.main.vm.shareLogsJob
import io.ralravio.host.AndroidKeyStoreStandIn
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timber.log.Timber
import toothpick.Toothpick
import unnamed.AuthScreenFragment
import unnamed.FileStore

/** The log tree the Application plants: Timber's lines in the app's log file, which the send-logs job shares. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class AppLogFileTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Only the first test gives this server a dispatcher and starts it.
     */
    private val server = MockWebServer()

    @After
    fun close() {
        (Thread.getDefaultUncaughtExceptionHandler() as? UncaughtExceptionLogger)?.let {
            // If the default handler is the app's UncaughtExceptionLogger, the handler it wraps is
            // restored.
            Thread.setDefaultUncaughtExceptionHandler(it.delegateHandler)
        }
        Toothpick.reset()
        server.shutdown()
    }

    @Test
    fun aLogLineGoesToTheLogFileThatSendLogsShares() {
        AndroidKeyStoreStandIn.install()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{}")
        }
        server.start()
        val url = "http://127.0.0.1:${server.port}"
        // commit() stores the endpoint synchronously, before the scopes below are opened.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$url","fileHost":"$url","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$url","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()

        // The message spans two lines. The log is expected to hold only "signed in".
        Timber.tag("AUTH").i("signed in\nsecond line")

        // Opens the auth screen scope as a child of the app scope. The fragment instance is used
        // only to install its modules and is never attached.
        val screen = Toothpick.openScopes("app scope", "auth screen")
        AuthScreenFragment().installModules(screen)
        val viewModel = screen.getInstance(AuthViewModel::class.java)
        // shareLogsJob runs first, then the test suspends until the view model emits its first
        // side effect.
        val effect = runBlocking {
            viewModel.shareLogsJob()
            viewModel.effects.sideEffects.first()
        }

        assertTrue(effect.toString(), effect is AuthEffect.ShareDiagnostics)
        ZipFile((effect as AuthEffect.ShareDiagnostics).file).use { zip ->
            val log = zip.getInputStream(zip.getEntry("logs/app.log")).bufferedReader().readText()
            // "<time> I AUTH [thread] signed in": the first line of the message only.
            assertTrue(log, Regex("""\S+ \S+ I AUTH \[[^\]]+] signed in\n""").containsMatchIn(log))
            // The message's second line must not reach the file.
            assertFalse(log, log.contains("second line"))
        }
    }

    @Test
    fun errorsAreCondensedWithTheAppFrameAndDebugLinesAreLeftOut() {
        // A debug line, expected to be missing from the log.
        Timber.tag("HTTP").d("request body")
        Timber.tag("HTTP").w("slow reply")
        // The exception's message holds a line break, which the log turns into a space.
        Timber.tag("HTTP").e(IllegalStateException("bad\nreply"), "failed")

        val log = appLog()
        assertFalse(log, log.contains("request body"))
        assertTrue(log, Regex("""W HTTP \[[^\]]+] slow reply\n""").containsMatchIn(log))
        // One line: the exception's summary with its line break made a space, then where the app threw it.
        assertTrue(log, Regex("""E ERR \[[^\]]+] tag=HTTP failed ex=IllegalStateException: bad reply @ AppLogFileTest\.\S+:\d+\n""").containsMatchIn(log))
    }

    @Test
    fun aTimeZoneChangeIsWrittenInTheLog() {
        // The receiver that the manifest registers for the system's broadcast.
        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
        // Runs the main looper so that the broadcast reaches its receiver and the log line is
        // written.
        shadowOf(Looper.getMainLooper()).idle()

        val log = appLog()
        assertTrue(log, Regex(""" I .*TIMEZONE_CHANGED\n""").containsMatchIn(log))
    }

    private fun appLog(): String {
        // FileStore is flushed so that lines written so far reach the file before it is read.
        Toothpick.openScope("app scope").getInstance(FileStore::class.java).flush()
        return File(app.filesDir, "logs/app.log").readText()
    }
}
