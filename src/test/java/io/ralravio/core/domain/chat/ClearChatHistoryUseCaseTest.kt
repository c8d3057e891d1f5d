/*
 * Checks that clearing a chat's history sends the right day bounds and maps the server's answer. A
 * JDK HttpServer on a free local port stands in for the backend, and the app's stored endpoint is
 * pointed at it. Property initializers run in declaration order, so server exists and is bound
 * before appScope reads its port. Each request body is kept in requests so that a test can read
 * the JSON the use case sent. The app scope gets no-op notification and call handlers and a
 * FlowRouter. After each test the database is closed, the scope is reset and the server is
 * stopped.
 */
package io.ralravio.core.domain.chat

import android.content.Context
import android.graphics.Bitmap
import arrow.core.Either
import com.github.terrakok.cicerone.Router
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatNotifications
import unnamed.DefaultError
import unnamed.Notification
import unnamed.NotificationController
import unnamed.SessionPreferences

/** Clearing a chat's history: the use case asks the server to delete the chat's posts of whole days and hands on how many went. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ClearChatHistoryUseCaseTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Handler threads of the server add to this list while the test thread reads it, hence a
     * copy-on-write list.
     */
    private val requests = CopyOnWriteArrayList<String>()

    // Answers msg/post/clear as the stub server does: the count of the posts it deleted, or its refusal for chat 6 (not a member).
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/msg/post/clear") { exchange ->
            val request = exchange.requestBody.readBytes().decodeToString().also { requests.add(it) }
            // Only chat_id 6 is refused, so the same server serves both the success test and the
            // refusal test.
            val refused = JsonParser.parseString(request).asJsonObject["chat_id"].asInt == 6
            val body = (if (refused) """{"status":"error","code":"forbidden","message":"Not a member"}""" else """{"count":2}""").toByteArray()
            // The refusal gets 403 and the success gets 200, and the content length is the exact
            // byte count of the body.
            exchange.sendResponseHeaders(if (refused) 403 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // The port was chosen when the server was created with port 0, and start() begins
        // answering before appScope is built.
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // The endpoint is stored as JSON, with api, fileHost and frontend all set to this server.
        // commit() writes it synchronously, before the scope reads it.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            // The notification and call handlers are bound to objects that do nothing, and
            // FlowRouter wraps a fresh Cicerone Router.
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
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    @After
    fun close() {
        // The database closes while the scope still exists. The scope is reset next, and the
        // server stops last.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun clearingAsksForWholeDaysAndAnswersTheCount() {
        val useCase = appScope.getInstance(ClearChatHistoryUseCase::class.java)
        val day = LocalDate.of(2026, 12, 1)
        // Chat 5 from 1 December to 2 December at UTC+3. "from" is the start of the first day,
        // 2026-12-01T00:00:00+03:00, and "to" is the last nanosecond of the second day,
        // 2026-12-02T23:59:59.999999999+03:00, as asserted below.
        val result = runBlocking { useCase.clearHistory(5, day, day.plusDays(1), ZoneOffset.ofHours(3)) }

        // The server's count of 2 comes back unchanged as the Right value.
        assertEquals(2, (result as Either.Right).value)
        // single() also asserts that exactly one clear request reached the server.
        val sent = JsonParser.parseString(requests.single()).asJsonObject
        assertEquals(5, sent["chat_id"].asInt)
        assertEquals("2026-12-01T00:00:00+03:00", sent["from"].asString)
        assertEquals("2026-12-02T23:59:59.999999999+03:00", sent["to"].asString)
    }

    @Test
    fun aRefusedClearComesBackAsAnError() {
        val useCase = appScope.getInstance(ClearChatHistoryUseCase::class.java)
        val day = LocalDate.of(2026, 12, 1)
        // Chat 6 gets the server's 403 refusal. Giving the same day for from and to still makes a
        // valid one-day range.
        val result = runBlocking { useCase.clearHistory(6, day, day, ZoneOffset.UTC) }

        // The result's toString is the failure message, so a Right that came back unexpectedly
        // shows what it held.
        assertTrue(result.toString(), (result as Either.Left).value is DefaultError)
    }
}
