/*
 * Shows the post editors screen in a FragmentActivity and checks its order, paging and navigation
 * through the view model's state and the Compose semantics tree. The app scope gets a recording
 * FlowRouter and users 2 to 8 in local storage, so the screen can turn editor ids into names. The
 * test builds the screen through the navigation registry, waits for the first page, scrolls to the
 * list's end to press "Show more", and then taps a user. A navigator set in @Before turns that tap
 * into a recorded Forward command, so no profile fragment opens.
 */
package io.ralravio.feature.chat.editors

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
import unnamed.ChatNotifications
import unnamed.Destination
import unnamed.MetaShareEditor
import unnamed.NavigationRegistry
import unnamed.Notification
import unnamed.NotificationController
import unnamed.PostEditorsFragment
import unnamed.PostEditorsUiState
import unnamed.RalravioUserEntity
import unnamed.SessionPreferences
import unnamed.StateHolder
import unnamed.UsersLocalRepository

/** Who edited a shared post (the post's "editors"): the latest edit first, five until "show more", a tap opens the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class PostEditorsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Bound into the scope and wrapped by Cicerone, so the screen's navigation reaches the
     * recording navigator.
     */
    private val flowRouter = FlowRouter(Router())
    /**
     * Copy-on-write, so appends from the navigator and reads from the wait loop can overlap.
     */
    private val commands = CopyOnWriteArrayList<Command>()

    // The app scope as the Application fills it, signed in as user 1, who knows users 2 to 8 (u2 ... u8) from a chat.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"http://127.0.0.1:1","fileHost":"http://127.0.0.1:1","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"http://127.0.0.1:1","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // Field initializers run again for each test instance, and Toothpick.reset in close drops
        // the scope, so these users and bindings are set afresh each time.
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
                bind<FlowRouter>().toInstance(flowRouter)
            })
            getInstance(SessionPreferences::class.java).setUserId(1)
            // Ids 2 to 8 match the editors the test builds, each with name "u" plus its id, which
            // is the text the rows show.
            getInstance(UsersLocalRepository::class.java).saveUsers((2..8).map { RalravioUserEntity(id = it, name = "u$it", unique_name = "n$it") })
        }
    }

    private var controller: ActivityController<FragmentActivity>? = null

    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        // Commands are held until a navigator is set. This one only records them, so a tap on a
        // user adds one Forward and nothing else.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@PostEditorsFragmentTest.commands.addAll(commands)
            }
        })
    }

    @After
    fun close() {
        // Null when the test fails before it builds the activity.
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
    }

    @Test
    fun theLatestEditorsComeFirstTheRestOnShowMoreAndATapOpensTheUser() {
        // Seven editors, user 2 the first to edit an hour ago, each next one a minute later.
        val start = Instant.now().epochSecond - 3600.0
        // Each editor's time is start plus 60 times its id, so user 8 has the greatest time at
        // start + 480 s and user 2 the least at start + 120 s.
        val editors = (2..8).map { MetaShareEditor(it, start + 60 * it) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        // The cast fails if the registry maps this destination to any other kind of screen.
        val screen = NavigationRegistry.createScreen(Destination.PostEditors(editors)) as FragmentScreen
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()

        awaitTrue { "u8" in texts() }
        // single() holds because the test added only this fragment to the manager.
        val editorsShown: StateHolder<PostEditorsUiState> = (activity.supportFragmentManager.fragments.single() as PostEditorsFragment).viewModel
        // Newest first by time gives u8 to u4 as the first five, with u3 and u2 held back.
        assertEquals(listOf("u8", "u7", "u6", "u5", "u4"), editorsShown.state.value.editors.map { it.name })
        click("Show more")
        // After "Show more" all seven show, still newest first, and the button itself goes away.
        awaitTrue { editorsShown.state.value.editors.size == 7 }
        assertEquals(listOf("u8", "u7", "u6", "u5", "u4", "u3", "u2"), editorsShown.state.value.editors.map { it.name })
        assertTrue("Show more" !in texts())

        click("u2")
        awaitTrue { commands.isNotEmpty() }
        // The profile screen is identified by its key alone. Which user it opens is not checked
        // here.
        assertEquals("user_profile_screen", ((commands.single() as Forward).screen as FragmentScreen).screenKey)
    }

    private fun awaitTrue(condition: () -> Boolean) {
        // A 30-second deadline, then one last check that fails with the on-screen texts.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Moves the looper clock on by 50 ms, then sleeps for real so work off the main thread
            // can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue(texts().toString(), condition())
    }

    // The node that can be clicked and holds the text (a row merges its names into it), at the list's end.
    private fun click(label: String) {
        // Scrolls the first scrollable node down by 10,000 px so the rows at the end and the
        // button get composed. A lazy list only composes what is in view.
        nodes().first { it.config.contains(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
        // One second of looper time lets the scroll settle and the new items compose before they
        // are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        nodes().first { it.config.contains(SemanticsActions.OnClick) && label in text(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the work the click queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(controller!!.get().window.decorView)
        // Measure and layout come first, so semantics match the current state. Merged nodes put a
        // row's names into its clickable node, and deactivated nodes are skipped.
        return roots.flatMap { it.run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * A node without text gives an empty list.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts() = nodes().flatMap { text(it) }
}
