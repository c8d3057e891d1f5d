/*
 * Runs DevicesViewModel from its own Toothpick scope against a local HttpServer that keeps a list
 * of session ids, with "1" as the current device. Requests change that list: DELETE removes one id
 * and the close_other path keeps only "1", so tests check both the view model's state and the
 * server's list afterwards. The view model is built when the fields initialise, after the app
 * scope. Each test starts loading through onResume and polls with waitFor while idling the main
 * looper. listFails lets one test make the list fail and then succeed.
 */
package io.ralravio.feature.devices

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.ChatNotifications
import unnamed.DevicesState
import unnamed.Notification
import unnamed.NotificationController
import unnamed.SessionPreferences
import unnamed.StateHolder
import unnamed.StoreProvider

/** The devices screen: it lists the user's sessions, and closing another one, or all others, removes them from the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class DevicesViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Session ids the server holds. The list is copy-on-write because the handler thread changes
     * it while the test thread reads it.
     */
    private val sessions = CopyOnWriteArrayList(listOf("1", "2"))

    // On, the server fails the session list.
    @Volatile private var listFails = false

    // Answers auth/session as the stub server does: this device's session "1" and the others; DELETE closes one, close_other all but this one.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The context matches by prefix, so /auth/session/<id> and /auth/session/close_other come
        // here too.
        createContext("/auth/session") { exchange ->
            if (listFails && exchange.requestMethod == "GET") return@createContext exchange.sendResponseHeaders(500, -1).also { exchange.close() }
            // The last path segment is the id: /auth/session/2 removes "2". A DELETE on
            // close_other removes nothing, since no id is named that.
            if (exchange.requestMethod == "DELETE") sessions.remove(exchange.requestURI.path.substringAfterLast('/'))
            if (exchange.requestURI.path == "/auth/session/close_other") sessions.retainAll(listOf("1"))
            // Only GET gets the list; any other method gets an empty object.
            val body = (if (exchange.requestMethod == "GET") {
                // With ids 1 and 2 this gives {"data":[{…"1"…},{…"2"…}]}, where is_current is true
                // only for "1".
                sessions.joinToString(",", """{"data":[""", "]}") {
                    """{"session_id":"$it","is_current":${it == "1"},"os":"android","browser":"app","last_use_ip":"127.0.0.1","country":"","login_method":"password"}"""
                }
            } else "{}").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            // The platform's notification controllers are not in the build yet.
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
            })
            // User 1 is set on the scope's SessionPreferences before the view model is created.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    // The screen's scope as DevicesFragment fills it.
    private val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
        // The screen scope is a child of the app scope, keyed by this test instance, so
        // Toothpick.reset in close drops it as well.
        bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java)))
        // The StoreProvider starts from an empty DevicesState; tests read it through
        // viewModel.state.state.
        bind<StateHolder<*>>().toInstance(StoreProvider(DevicesState()))
    }).getInstance(DevicesViewModel::class.java)

    @After
    fun close() {
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    /**
     * Polls for up to 20 s without asserting; the assertions after each call report whatever did
     * not happen.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun closingAnotherSessionRemovesItFromTheList() {
        viewModel.onResume()
        waitFor { viewModel.state.state.value.otherSessions.isNotEmpty() }
        // The current session and the others are split by is_current, so "1" is never among
        // otherSessions.
        assertEquals("1", viewModel.state.state.value.currentSession?.sessionId)
        assertEquals(listOf("2"), viewModel.state.state.value.otherSessions.map { it.sessionId })

        viewModel.closeSession("2")
        waitFor { viewModel.state.state.value.otherSessions.isEmpty() }
        assertEquals(emptyList<String>(), viewModel.state.state.value.otherSessions.map { it.sessionId })
        // The server's own list shows that the DELETE arrived.
        assertEquals(listOf("1"), sessions.toList())
    }

    @Test
    fun closingAllOtherSessionsLeavesThisOneAlone() {
        // Added before loading, so two sessions besides "1" are listed.
        sessions.add("3")
        viewModel.onResume()
        waitFor { viewModel.state.state.value.otherSessions.size == 2 }

        // Goes through the close_other path, which keeps only "1" on the server.
        viewModel.closeAllSessions()
        waitFor { viewModel.state.state.value.otherSessions.isEmpty() }
        assertEquals(emptyList<String>(), viewModel.state.state.value.otherSessions.map { it.sessionId })
        assertEquals("1", viewModel.state.state.value.currentSession?.sessionId)
        assertEquals(listOf("1"), sessions.toList())
    }

    // A list that failed to load shows the error; the next load that succeeds shows the sessions instead.
    @Test
    fun aLoadThatSucceedsAfterAFailedOneClearsTheError() {
        listFails = true
        viewModel.onResume()
        // With the list failing, the state ends in isError.
        waitFor { viewModel.state.state.value.isError }
        assertEquals(true, viewModel.state.state.value.isError)

        listFails = false
        // A second onResume loads again, now with the list answering 200.
        viewModel.onResume()
        waitFor { viewModel.state.state.value.otherSessions.isNotEmpty() }
        assertEquals(listOf("2"), viewModel.state.state.value.otherSessions.map { it.sessionId })
        assertEquals(false, viewModel.state.state.value.isError)
    }
}
