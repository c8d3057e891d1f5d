package io.ralravio.feature.chatlist

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatListFragment
import unnamed.ChatNotifications
import unnamed.Notification
import unnamed.NotificationController
import unnamed.SessionPreferences

/** The chat list (issue 9): the main screen's chat list shows the chats that a sync returned for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChatListFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // Answers core/chat/sync as the stub server does: the signed-in user's two chats.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/core/chat/sync") { exchange ->
            val body = """{"chats":[${chat(5, "ann & bob")},${chat(6, "team")}],"removed":[],"unavailable":[]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    private fun chat(id: Int, title: String) =
        """{"id":$id,"type":"group","title":"$title","thread_users_all":[1,2],"thread_admins":[1],"posts_count":1}"""

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            // Bindings the app scope lacks yet: the platform's notification controllers (AndroidNativeNotificationController,
            // AndroidCallNotificationsHandler) are not in the build.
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

    @After
    fun close() {
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theListShowsTheSignedInUsersChats() {
        // The flow's router, as FlowFragment binds it for the screens under it.
        appScope.installModules(module { bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java))) })
        // The main screen (Screens.mainScreen while sections are on), in an activity of the app's theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val first = ChatListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, first).commitNow()

        // Its view model's cold-start sync stores the user's chats.
        val deadline = System.currentTimeMillis() + 20_000
        while (first.viewModel.state.value.chatItems.size < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // Back on the screen (its view made again, as after another screen over it), the list shows them.
        activity.supportFragmentManager.beginTransaction().detach(first).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(first).commitNow()
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        val texts = texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("ann & bob", "team")))
    }

    // The texts of every Compose view under [view], as the user sees them.
    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
