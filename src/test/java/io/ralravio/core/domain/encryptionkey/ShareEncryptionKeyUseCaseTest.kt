/*
 * Checks that sharing the device's key posts it to the server, encrypted with the user's password,
 * and that nothing is posted without a key. A MockWebServer stands in for the backend and answers
 * every request with "{}". Only a request to msg/keyring/share has its JSON body kept in shared.
 * The app scope is built over this server with no-op notification and call handlers. Keys are made
 * and exported through EncryptionRepository. Suspending work runs through onIo, which keeps the
 * main looper turning while it waits. After each test the keys are deleted, the database is
 * closed, the scope is reset and the server is shut down.
 */
package io.ralravio.core.domain.encryptionkey

import android.content.Context
import android.graphics.Bitmap
import com.github.terrakok.cicerone.Router
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import android.os.Looper
import arrow.core.Either
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatId
import unnamed.ChatNotifications
import unnamed.EncryptionRepository
import unnamed.LocalKey
import unnamed.Notification
import unnamed.NotificationController
import unnamed.ShareKeyTtl
import unnamed.ShareOptions

/** Sharing this device's key with another session posts it, password-encrypted, to msg/keyring/share. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ShareEncryptionKeyUseCaseTest {
    private val app = RuntimeEnvironment.getApplication()

    @Volatile private var shared: JsonObject? = null

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                // The query string is cut off before the path is compared. Requests to any other
                // path are answered but not kept.
                if (request.path!!.substringBefore('?') == "/msg/keyring/share") shared = JsonParser.parseString(body).asJsonObject
                return MockResponse().setBody("{}")
            }
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting (this server).
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        // This is read after server has started, because property initializers run in declaration
        // order.
        val api = "http://127.0.0.1:${server.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            installModules(module {
                bind<NotificationController>().toInstance(object : NotificationController {
                    override fun postChatNotifications(overlay: ChatNotifications, overlays: ArrayList<ChatNotifications>, fromPush: Boolean) {}
                    override fun cancelAllNotifications() {}
                    override fun cancelChatNotifications(chatId: Int) {}
                    override fun showMentionNotification(notification: Notification, avatar: Bitmap) {}
                })
                bind<CallNotificationsHandler>().toInstance(object : CallNotificationsHandler {
                    override fun onCallState(state: CallState) {}
                    override fun stopCalls() {}
                })
                bind<FlowRouter>().toInstance(FlowRouter(Router()))
            })
        }
    }
    /**
     * Initialized after appScope, whose opened scope it needs.
     */
    private val keys: EncryptionRepository = appScope.getInstance(EncryptionRepository::class.java)

    @After
    fun close() {
        // Deleting the keys here means the next test starts without a local key, which
        // withoutALocalKeyNothingIsSent depends on whatever the test order.
        keys.deleteKeys()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.shutdown()
    }

    @Test
    fun theKeyGoesToTheChosenSessionEncryptedWithThePassword() {
        val useCase = appScope.getInstance(ShareEncryptionKeyUseCase::class.java)
        // The registration hands over on the main thread, so the main looper runs while it works.
        assertTrue(onIo { keys.generateAndSaveKeys("Laptop key") }.isRight())

        // The arguments are the password "secret", session s2, a one-hour lifetime and once-only
        // set to true.
        val result = onIo { useCase.shareEncryptionKey("secret", ChatId.Session("s2"), ShareOptions(ShareKeyTtl.HOUR_1, true), false) }

        assertTrue(result.toString(), result.isRight())
        val sent = shared!!
        assertEquals("s2", sent["session_hash"].asString)
        // HOUR_1 is sent as 3600 seconds.
        assertEquals(3600L, sent["ttl"].asLong)
        assertTrue(sent["once_only"].asBoolean)
        // The key sent must equal what the repository exports for the same password.
        assertEquals(keys.exportPrivateKey("secret"), sent["key"].asString)
    }

    @Test
    fun withoutALocalKeyNothingIsSent() {
        val useCase = appScope.getInstance(ShareEncryptionKeyUseCase::class.java)

        val result = onIo { useCase.shareEncryptionKey("secret", null, ShareOptions(ShareKeyTtl.UNLIMITED, false), false) }

        // No key was generated in this test, so the use case stops with NoLocalKey.
        assertEquals(Either.Left(LocalKey.NoLocalKey), result)
        // shared is still null, so no request reached msg/keyring/share.
        assertNull(shared)
    }

    /**
     * Runs block on an IO thread and pumps the main looper until block finishes or 30 seconds
     * pass.
     */
    private fun <T> onIo(block: suspend () -> T): T {
        val running = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 30_000
        while (!running.isCompleted && System.currentTimeMillis() < deadline) {
            // Runs the main-looper tasks due within the next 50 ms of the looper's clock, so work
            // handed to the main thread can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Gives the IO thread real time to move on between rounds.
            Thread.sleep(20)
        }
        // getCompleted throws IllegalStateException if the deadline passed first, and rethrows the
        // failure if block failed.
        return running.getCompleted()
    }
}
