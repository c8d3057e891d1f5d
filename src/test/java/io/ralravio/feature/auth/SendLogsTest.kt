/*
 * Runs the auth screen's send-logs path end to end. The test points the stored endpoint at a
 * MockWebServer that answers every request with an empty JSON object, writes one log file, and
 * fills the app scope the way the Application does. It then resolves AuthViewModel from the auth
 * screen's child scope, runs shareLogsJob and takes the first side effect, which must carry a zip
 * file. In that zip, diagnostics.txt must name the endpoint and record a probe that reached the
 * server, and logs/app.log must hold the line that was written.
 */
package io.ralravio.feature.auth

import android.content.Context
import com.github.terrakok.cicerone.Router
import io.ralravio.core.audio.internal.Media3AudioPlayerController
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.feature.auth.main.vm.AuthEffect
import io.ralravio.feature.auth.main.vm.AuthViewModel
import io.ralravio.feature.auth.main.vm.shareLogsJob
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.legacy.DeeplinkHolder
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.config.Module
import unnamed.AppModule
import unnamed.AudioPlayerController
import unnamed.AuthScreenFragment
import unnamed.ChatModule
import unnamed.FileStore
import unnamed.LogFileStore
import unnamed.NetworkDiModule
import unnamed.QrLoginStorage
import unnamed.RepositoryModule

/**
 * The auth screen's "send logs" job: its view model, built by Toothpick from the app's modules and the
 * screen's own bindings, zips the diagnostics (the endpoint, a probe of each server) and the app's log
 * files, and hands the archive to the screen to share.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SendLogsTest {
    /**
     * The server is started inside the test, once its dispatcher is set, so its port exists only
     * from that point on.
     */
    private val server = MockWebServer()

    @After
    fun close() {
        // Dropping every scope lets the next test build its own app scope.
        Toothpick.reset()
        server.shutdown()
    }

    @Test
    fun sendLogsSharesAnArchiveOfTheDiagnosticsAndTheLogs() {
        AndroidKeyStoreStandIn.install()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{}")
        }
        server.start()
        val url = "http://127.0.0.1:${server.port}"
        val context: Context = RuntimeEnvironment.getApplication()
        // The endpoint is named local, with api, fileHost and frontend all on the mock server.
        // commit stores it before any module reads it.
        context.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$url","fileHost":"$url","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$url","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // This directory is handed to LogFileStore below, and the archive's logs/app.log entry
        // holds the file written into it.
        val logDir = File(context.filesDir, "logs").apply { mkdirs() }
        File(logDir, "app.log").writeText("I/AUTH: started\n")

        // The app scope as the Application fills it.
        val appRouter = Router()
        Toothpick.openScope("app scope").installModules(object : Module() {
            init {
                bind(Context::class.java).toInstance(context)
                bind(Router::class.java).toInstance(appRouter)
                bind(FlowRouter::class.java).toInstance(FlowRouter(appRouter))
                bind(QrLoginStorage::class.java).toInstance(DeeplinkHolder())
                bind(FileStore::class.java).toInstance(LogFileStore(logDir, CoroutineScope(Dispatchers.IO)))
                bind(AudioPlayerController::class.java).to(Media3AudioPlayerController::class.java)
            }
        }, AppModule(context), NetworkDiModule(context), RepositoryModule(context), ChatModule())
        // The auth screen scope is a child of app scope, so the screen's bindings sit on top of
        // the app modules.
        val screen = Toothpick.openScopes("app scope", "auth screen")
        // The fragment's installModules puts its bindings into the screen scope. The fragment
        // itself is never attached.
        AuthScreenFragment().installModules(screen)
        val viewModel = screen.getInstance(AuthViewModel::class.java)

        // runBlocking waits for shareLogsJob, then first suspends until a side effect is emitted.
        val effect = runBlocking {
            viewModel.shareLogsJob()
            viewModel.effects.sideEffects.first()
        }

        assertTrue(effect.toString(), effect is AuthEffect.ShareDiagnostics)
        ZipFile((effect as AuthEffect.ShareDiagnostics).file).use { zip ->
            val text = zip.getInputStream(zip.getEntry("diagnostics.txt")).bufferedReader().readText()
            assertTrue(text, text.contains("endpoint=local api=$url"))
            // The probe of the current server reached it and got its status code.
            assertTrue(text, text.substringAfter("[mirrors]").contains("url=$url/") && text.contains("code=200"))
            // The log file is stored under logs/ and keeps its name.
            val log = zip.getInputStream(zip.getEntry("logs/app.log")).bufferedReader().readText()
            assertTrue(log, log.contains("I/AUTH: started"))
        }
    }
}
