package io.ralravio.feature.chatlist.share

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import unnamed.ChatItemData
import unnamed.ChatNotifications
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.Notification
import unnamed.NotificationController
import unnamed.ScreenContext
import unnamed.SelectionHolder
import unnamed.SessionPreferences
import unnamed.ShareViewState
import unnamed.StateHolder
import unnamed.StoreProvider

/** Sharing into a chat: the share screen lists the user's chats, its search narrows them, and the chosen chat opens selected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ShareViewModelTest {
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
            // Bindings the app scope lacks yet: the platform's notification controllers are not in the build.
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
        NavigationRegistry.factories.remove(Destination.DetailChat::class)
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theChosenChatOpensSelectedForTheShare() {
        // The share screen's scope as the main flow and ShareFragment fill it; the flow's navigator records.
        val flowRouter = FlowRouter(appScope.getInstance(Router::class.java))
        val recorded = mutableListOf<Command>()
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                recorded.addAll(commands)
            }
        })
        val screenScope = Toothpick.openScopes("app scope", this).installModules(module {
            bind<FlowRouter>().toInstance(flowRouter)
            bind<StateHolder<ShareViewState>>().toInstance(StoreProvider(ShareViewState()))
            bind<ScreenContext<ChatListShareAction>>().toClass<SideEffectsImpl<ChatListShareAction>>()
        })
        // The chat screen's factory, as the navigation module registers it.
        NavigationRegistry.factories[Destination.DetailChat::class] = { FragmentScreen("chat ${(it as Destination.DetailChat).selectedChatId}") { Fragment() } }
        val viewModel = screenScope.getInstance(ShareViewModel::class.java)

        fun titles() = viewModel.state.value.chatItems.filterIsInstance<ChatItemData>().map { it.chat.xTitle }.distinct().sorted()
        fun await(expected: List<String>) {
            val deadline = System.currentTimeMillis() + 20_000
            while (titles() != expected && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            assertEquals(expected, titles())
        }
        // Opening the screen syncs the chats; the search narrows them.
        await(listOf("ann & bob", "team"))
        viewModel.onSearchToggle()
        viewModel.onSearchQueryChanged("TEA")
        await(listOf("team"))

        // A tap asks to send there (the list's callback); confirmed, the chat is selected and its screen opens.
        val team = viewModel.state.value.chatItems.filterIsInstance<ChatItemData>().single().chat
        viewModel.updateState(ShareStateUpdate.ChatClick(team))
        viewModel.onSendConfirm()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(6, appScope.getInstance(SelectionHolder::class.java).pendingId)
        assertNull(viewModel.state.value.pendingSendChat)
        assertEquals(listOf("chat 6"), recorded.filterIsInstance<Forward>().map { it.screen.screenKey })
    }
}
