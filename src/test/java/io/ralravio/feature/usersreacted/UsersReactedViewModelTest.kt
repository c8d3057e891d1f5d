package io.ralravio.feature.usersreacted

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.di.MainFlowRouter
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatNotifications
import unnamed.Destination
import unnamed.FragmentScreenItem
import unnamed.NavigationRegistry
import unnamed.Notification
import unnamed.NotificationController
import unnamed.RalravioUserEntity
import unnamed.SessionPreferences
import unnamed.StateHolder
import unnamed.StoreProvider
import unnamed.UsersLocalRepository
import unnamed.UsersReactedParams
import unnamed.UsersReactedState

/** The users who reacted to a post: the sheet loads the post's reactions and makes a tab per reaction with its users. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class UsersReactedViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    // The post 7 of chat 5 as the stub server answers its reactions: Bob and Carol gave a thumbs up, Bob a heart.
    // The post's meta holds the same; set, the server fails the reactions' request.
    private val requests = CopyOnWriteArrayList<String>()
    @Volatile private var reactionsFail = false
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add("${exchange.requestMethod} $path")
            if (reactionsFail && path == "/msg/post/5/7/reaction") return@createContext exchange.sendResponseHeaders(500, -1).also { exchange.close() }
            val body = when (path) {
                "/msg/post" -> """{"posts":[{"chat_id":5,"post_no":7,"user_id":2,"uuid":"p7","text":"hi","meta":{"reactions":{"👍":[2,3],"❤":[2]}},"time_created":"2026-12-15T09:00:00Z"}]}"""
                "/msg/post/5/7/reaction" -> """{"count_reaction":{"👍":2,"❤":1},"my_reaction":"","total":3,"time_reaction":[
                    {"reaction":"👍","time":"2026-12-15T10:00:00Z","user_id":2},
                    {"reaction":"❤","time":"2026-12-15T10:01:00Z","user_id":2},
                    {"reaction":"👍","time":"2026-12-15T10:02:00Z","user_id":3}]}"""
                else -> null
            }?.toByteArray()
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1, who knows
    // users 2 and 3 from a chat; the sheet's router is the main flow's.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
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
                bind<FlowRouter>().withName(MainFlowRouter::class).toInstance(FlowRouter(Router()))
            })
            getInstance(SessionPreferences::class.java).setUserId(1)
            getInstance(UsersLocalRepository::class.java).saveUsers(listOf(
                RalravioUserEntity(id = 2, name = "Bob", unique_name = "bob"),
                RalravioUserEntity(id = 3, name = "Carol", unique_name = "carol"),
            ))
        }
    }

    private lateinit var viewModel: UsersReactedViewModel
    private var controller: ActivityController<FragmentActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        if (::viewModel.isInitialized) viewModel.viewModelScope.cancel()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theSheetShowsTheUsersOfEachReaction() {
        // The sheet's scope as UsersReactedFragment installs it, opened from the thumbs up of post 7 in chat 5.
        val scope = appScope.openSubScope("users reacted").apply {
            installModules(module {
                bind<UsersReactedParams>().toInstance(UsersReactedParams(5, 7, "👍"))
                bind<StateHolder<UsersReactedState>>().toInstance(StoreProvider(UsersReactedState()))
            })
        }
        viewModel = scope.getInstance(UsersReactedViewModel::class.java)

        // A tab per reaction, each with its users in the order they reacted; the thumbs up's tab is open.
        waitFor { tabs() == listOf("👍" to listOf("Bob", "Carol"), "❤" to listOf("Bob")) }
        assertTrue(requests.toString(), "GET /msg/post/5/7/reaction" in requests)
        assertEquals("👍", viewModel.state.state.value.selectedReaction)
        assertFalse(viewModel.state.state.value.isLoading)
    }

    @Test
    fun reactionsTheServerFailsToListAreShownFromThePostsMeta() {
        reactionsFail = true
        val scope = appScope.openSubScope("users reacted").apply {
            installModules(module {
                bind<UsersReactedParams>().toInstance(UsersReactedParams(5, 7, "👍"))
                bind<StateHolder<UsersReactedState>>().toInstance(StoreProvider(UsersReactedState()))
            })
        }
        viewModel = scope.getInstance(UsersReactedViewModel::class.java)

        waitFor { tabs() == listOf("👍" to listOf("Bob", "Carol"), "❤" to listOf("Bob")) }
    }

    // The sheet as the chat opens it from a reaction: each user's row draws their avatar, which the file host serves.
    @Test
    fun eachUsersRowShowsTheirAvatar() {
        ComposeHost.useThisTestsChoreographer()
        // The sheet's spinner turns while the reactions load: frames come only as the test moves the clock.
        ComposeHost.framesOnlyAsTheClockMoves()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        val screen = NavigationRegistry.createScreen(Destination.UsersReacted(5, 7, "👍")) as FragmentScreenItem
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()

        val deadline = System.currentTimeMillis() + 30_000
        while (requests.none { it.startsWith("GET /new/avatar/user/3") } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The sheet has its own window: its rows are composed as it is laid out.
            ShadowDialog.getShownDialogs().forEach { dialog -> roots(dialog.window!!.decorView).forEach { it.measureAndLayoutForTest() } }
            Thread.sleep(50)
        }
        assertTrue(requests.toString(), requests.any { it.startsWith("GET /new/avatar/user/3") })
    }

    private fun roots(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) + (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    private fun tabs() = viewModel.state.state.value.tabs.map { tab -> tab.reaction to tab.rows.map { it.user.name } }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(requests.toString() + tabs(), condition())
    }
}
