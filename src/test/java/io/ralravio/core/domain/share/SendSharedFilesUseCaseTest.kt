/*
 * Checks that files shared into the app are each uploaded to the chosen chat, and that one file
 * that cannot be read does not stop the others. A MockWebServer stands in for the backend and
 * keeps the raw body of every request whose path ends in /file/upload. The app scope is built over
 * it with user 1 signed in. The use case is invoked and then returns, and the uploads arrive on
 * other threads. The test therefore polls, pumping the main looper, until two uploads are in or 30
 * seconds pass. Each upload is a multipart body and is checked by its text.
 */
package io.ralravio.core.domain.share

import android.content.Context
import android.net.Uri
import android.os.Looper
import com.github.terrakok.cicerone.Router
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.io.FileNotFoundException
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.SessionPreferences

/** Files shared into the app go to the picked chat one upload each; one that cannot be read is left out and the rest still go. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class SendSharedFilesUseCaseTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Server threads add to this list while the test thread polls its size.
     */
    private val uploads = CopyOnWriteArrayList<String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only the path's ending is checked, so any prefix before /file/upload is
                // accepted.
                if (request.path!!.endsWith("/file/upload")) uploads.add(request.body.readUtf8())
                return MockResponse().setBody("{}")
            }
        }
        start()
    }

    // The app scope on the app's own endpoint setting (this server), signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            installModules(module { bind<FlowRouter>().toInstance(FlowRouter(Router())) })
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    @After
    fun close() {
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.shutdown()
    }

    @Test
    fun eachReadableSharedFileIsUploadedToThePickedChat() {
        // As the device's package manager fills it: WorkManager runs work only in the app's own process.
        app.applicationInfo.processName = app.packageName
        // All three uris share one authority. No provider is registered for it, so their streams
        // come only from the shadow resolver's suppliers.
        val gone = Uri.parse("content://io.ralravio.test.documents/gone.txt")
        val photo = Uri.parse("content://io.ralravio.test.documents/photo.jpg")
        val notes = Uri.parse("content://io.ralravio.test.documents/notes.txt")
        // Opening this uri's stream throws FileNotFoundException, so this file can never be read.
        shadowOf(app.contentResolver).registerInputStreamSupplier(gone) { throw FileNotFoundException("gone") }
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { "photo bytes".byteInputStream() }
        shadowOf(app.contentResolver).registerInputStreamSupplier(notes) { "notes bytes".byteInputStream() }

        // Passes the three uris and chat 7.
        appScope.getInstance(SendSharedFilesUseCase::class.java)(listOf(gone, photo, notes), 7)

        val deadline = System.currentTimeMillis() + 30_000
        // Stops as soon as two uploads are in, or after 30 seconds.
        while (uploads.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // The extra half second lets a third upload, if one were sent, be counted before the size
        // is checked.
        Thread.sleep(500)
        // Exactly two uploads are expected. Each must hold a chat_id form field whose value, after
        // the blank line of the part, is 7.
        assertTrue(uploads.toString(), uploads.size == 2 && uploads.all { "name=\"chat_id\"\r\n" in it && "\r\n\r\n7\r\n" in it })
        // The photo's bytes and the notes' bytes each went up, so the unreadable file is the one
        // left out.
        assertTrue(uploads.toString(), uploads.any { "photo bytes" in it } && uploads.any { "notes bytes" in it })
    }
}
