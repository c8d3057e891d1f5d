package io.ralravio.feature.chatlist.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.chatSyncAnswer
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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
import unnamed.onRefresh

/** Sharing into a chat: the share screen lists the user's chats, its search narrows them, and the chosen chat opens selected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ShareViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    // Once set, the server fails the syncs.
    @Volatile private var syncFails = false

    // Answers the chat syncs and core/chat?ids= as the stub server does: the signed-in user's two chats.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/core/chat") { exchange ->
            val body = chatSyncAnswer(exchange, listOf(chat(5, "ann & bob"), chat(6, "team")))?.toByteArray()
            exchange.sendResponseHeaders(if (body == null) 404 else if (syncFails) 500 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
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

    private var controller: ActivityController<AppCompatActivity>? = null

    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        NavigationRegistry.factories.remove(Destination.DetailChat::class)
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    // The flow's navigator records the commands.
    private val recorded = mutableListOf<Command>()

    // The share screen's view model, in its scope as the main flow and ShareFragment fill it.
    private fun shareViewModel(): ShareViewModel {
        val flowRouter = FlowRouter(appScope.getInstance(Router::class.java))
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
        return screenScope.getInstance(ShareViewModel::class.java)
    }

    @Test
    fun theChosenChatOpensSelectedForTheShare() {
        // The chat screen's factory, as the navigation module registers it.
        NavigationRegistry.factories[Destination.DetailChat::class] = { FragmentScreen("chat ${(it as Destination.DetailChat).selectedChatId}") { Fragment() } }
        val viewModel = shareViewModel()

        fun titles() = viewModel.state.value.chatItems.filterIsInstance<ChatItemData>().map { it.chat.xTitle }.distinct().sorted()
        fun await(expected: List<String>) {
            val deadline = System.currentTimeMillis() + 20_000
            while (titles() != expected && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
            assertEquals(expected, titles())
        }
        // Opening the screen syncs the chats; the search narrows them.
        await(listOf("ann & bob", "team"))
        viewModel.onSearchToggle()
        // A query filters once it has stood 300 ms: one typed sooner replaces it unfiltered.
        viewModel.onSearchQueryChanged("ANN")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299))
        viewModel.onSearchQueryChanged("TEA")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299))
        Thread.sleep(200)
        assertEquals(listOf("ann & bob", "team"), titles())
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

    @Test
    fun aFailedRefreshShowsItsError() {
        // The list's pull to refresh (createDialogState's refresh) while the server fails the syncs.
        syncFails = true
        val viewModel = shareViewModel()
        viewModel.onRefresh()
        val effect = runBlocking { withTimeout(20_000) { viewModel.baseSideEffects.first() } }
        assertTrue(effect.toString(), effect is BaseSideEffect.ShowError)
    }

    @Test
    fun theShareScreenListsTheChatsAsTheChatListDoes() {
        // The flow's router, as FlowFragment binds it for the screens under it; the screen in an activity.
        appScope.installModules(module { bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java))) })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ShareFragment()).commitNow()

        // Its opening sync stores the chats, and the chat list's rows show them.
        val titles = listOf("ann & bob", "team")
        val deadline = System.currentTimeMillis() + 30_000
        var texts = shown(activity)
        while (!texts.containsAll(titles) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            texts = shown(activity)
        }
        assertTrue(texts.toString(), texts.containsAll(titles))
    }

    // The window drawn as the screen draws it, then the texts of its Compose views.
    private fun shown(activity: AppCompatActivity): List<String> {
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)))
        return texts(root)
    }

    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
