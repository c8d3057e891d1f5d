package io.ralravio.feature.chat

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.ChatMessage
import unnamed.ChatNotifications
import unnamed.Notification
import unnamed.NotificationController
import unnamed.SessionPreferences

/** The chat screen's post list: the posts of a chat, fetched and stored, come back as its rows, grouped by author. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class PostsWindowTest {
    private val app = RuntimeEnvironment.getApplication()

    // A server that is down answers 500.
    @Volatile private var down = false
    // Answers msg/post?ids= as the stub server does: chat 5's three posts, two by user 2 a minute apart, then one by user 1.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/msg/post") { exchange ->
            if (down) { exchange.sendResponseHeaders(500, -1); exchange.close(); return@createContext }
            val posts = listOf(post(1, 2, "hello", "10:00"), post(2, 2, "are you there?", "10:01"), post(3, 1, "yes", "10:02"))
            val body = """{"posts":[${posts.joinToString(",")}]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    private fun post(no: Int, userId: Int, text: String, time: String) =
        """{"chat_id":5,"post_no":$no,"user_id":$userId,"uuid":"u$no","text":"$text","unique_name":"user$userId",""" +
            """"meta":{"reactions":{}},"time_created":"2026-12-15T$time:00.000000Z"}"""

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            // Bindings the app scope lacks yet (the platform's notification controllers are not in the build).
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
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun close() {
        scope.cancel()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theChatShowsItsPostsGroupedByAuthor() {
        // The chat screen's scope: the chat it shows.
        val screenScope = Toothpick.openScopes("app scope", this).installModules(module {
            bind<ChatArgs>().toInstance(ChatArgs(5))
        })
        val window = screenScope.getInstance(PostsWindow::class.java)

        // The chat's tail: posts 1..3 are fetched, stored, and the list follows the stored posts.
        runBlocking { window.loadNewTailPosts(scope, 3) }
        val deadline = System.currentTimeMillis() + 20_000
        fun rows() = window.state.value.posts.reversed().filterIsInstance<ChatMessage.TextMessage>()
        while (rows().size < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val rows = rows()
        assertEquals(listOf("hello", "are you there?", "yes"), rows.map { it.post.text })
        // The second post by the same author a minute later continues the first one's group.
        assertEquals(listOf(true, false, true), rows.map { it.startsGroup })
        assertEquals(listOf(false, false, true), rows.map { it.isOwnPost })
        assertTrue(window.state.value.posts.any { it is ChatMessage.DateSeparator })
    }

    @Test
    fun aJumpWhoseFetchFailedFetchesThePostsAgainOnTheNextJump() {
        val window = Toothpick.openScopes("app scope", this).installModules(module {
            bind<ChatArgs>().toInstance(ChatArgs(5))
        }).getInstance(PostsWindow::class.java)
        down = true
        runBlocking { window.jumpTo(2, scope) }
        down = false
        runBlocking { window.jumpTo(2, scope) }
        val deadline = System.currentTimeMillis() + 20_000
        while (window.state.value.posts.none { it is ChatMessage.TextMessage } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(listOf("hello", "are you there?", "yes"), window.state.value.posts.reversed().filterIsInstance<ChatMessage.TextMessage>().map { it.post.text })
    }
}
