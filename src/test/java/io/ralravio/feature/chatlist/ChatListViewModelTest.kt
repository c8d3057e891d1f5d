package io.ralravio.feature.chatlist

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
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
import unnamed.ChatAction
import unnamed.ChatItemData
import unnamed.ChatListState
import unnamed.ChatNotifications
import unnamed.Notification
import unnamed.NotificationController
import unnamed.ScreenContext
import unnamed.SessionPreferences
import unnamed.StateHolder
import unnamed.StoreProvider

/** The chat list (issue 9): the list that the chat list's view model shows holds the chats a sync returned. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChatListViewModelTest {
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
    fun theListShowsTheChatsASyncReturned() {
        // The chat list screen's scope: the flow's router, as FlowFragment binds it, and ChatListFragment's own bindings.
        val screenScope = Toothpick.openScopes("app scope", this).installModules(module {
            bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java)))
            bind<StateHolder<ChatListState>>().toInstance(StoreProvider(ChatListState()))
            bind<ScreenContext<ChatAction>>().toClass<SideEffectsImpl<ChatAction>>()
        })
        val viewModel = screenScope.getInstance(ChatListViewModel::class.java)

        // The view model starts a cold-start sync; the chats it stores come back through the list's data.
        val deadline = System.currentTimeMillis() + 20_000
        fun titles() = viewModel.state.value.chatItems.filterIsInstance<ChatItemData>().mapNotNull { it.chat.title }.sorted()
        while (titles().size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(listOf("ann & bob", "team"), titles())
    }
}
