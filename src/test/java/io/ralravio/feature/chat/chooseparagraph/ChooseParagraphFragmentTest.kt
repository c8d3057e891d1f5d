/*
 * Drives the paragraph picker inside a real FragmentActivity under Robolectric and checks it
 * through Compose semantics instead of views. Each test instance first builds the app scope with
 * its own FlowRouter, then the @Before hook gives that router a Cicerone navigator that only
 * records commands. The test adds the picker fragment and polls the semantics tree until the
 * paragraphs show. It then invokes one row's click action and waits for a Back command, which is
 * when the fragment result should have arrived. Teardown destroys the activity, closes the
 * database and resets Toothpick, so the next instance opens a fresh app scope.
 */
package io.ralravio.feature.chat.chooseparagraph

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
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.time.Duration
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
import unnamed.Notification
import unnamed.NotificationController
import unnamed.Screens

/** Quoting a paragraph (the post menu's "choose paragraph"): the post's non-blank lines; the one tapped goes back to the chat. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChooseParagraphFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This one router instance is both bound into the scope and wrapped by Cicerone below, so
     * whatever the picker sends through the flow router reaches the recording navigator.
     */
    private val flowRouter = FlowRouter(Router())
    /**
     * Copy-on-write, so the navigator can append while the wait loop iterates the list.
     */
    private val commands = CopyOnWriteArrayList<Command>()

    // The app scope as the Application fills it; the picker's router is the chat flow's.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"http://127.0.0.1:1","fileHost":"http://127.0.0.1:1","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"http://127.0.0.1:1","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // Field initializers run once per test instance, and Toothpick.reset in close drops this
        // named scope, so each test opens it again with these bindings.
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
        }
    }

    private var controller: ActivityController<FragmentActivity>? = null

    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        // Cicerone holds router commands until a navigator is set. This navigator only stores
        // them, so a Back leaves the activity and its fragments as they were.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@ChooseParagraphFragmentTest.commands.addAll(commands)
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
    fun theTappedParagraphGoesBackToTheChat() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        val chosen = CopyOnWriteArrayList<String>()
        // As the chat listens for the picker's result.
        activity.supportFragmentManager.setFragmentResultListener("choose_paragraph_request", activity) { _, bundle ->
            chosen.add(bundle.getString("choose_paragraph_text")!!)
        }
        // Three lines go in: one HTML-escaped, one blank and one plain. The assertion below
        // expects the blank one dropped and &amp; shown as &, which leaves two paragraphs.
        val fragment = Screens.chooseParagraphScreen("Tom &amp; Jerry\n \nsecond line").createFragment(activity.supportFragmentManager.fragmentFactory)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        awaitTrue { "second line" in texts() }
        assertEquals(listOf("Tom & Jerry", "second line"), paragraphs())
        // Calls the node's click action directly instead of sending touch events. The first
        // clickable node holding the text is that paragraph's row.
        nodes().first { it.config.contains(SemanticsActions.OnClick) && "second line" in text(it) }.config[SemanticsActions.OnClick].action!!.invoke()

        // Back comes from the same tap as the fragment result. Waiting for it before reading
        // chosen lets the main looper run the result listener.
        awaitTrue { commands.any { it is Back } }
        assertEquals(listOf("second line"), chosen)
    }

    /**
     * Only clickable nodes, in tree order, so the list holds the picker's rows and no other text
     * on screen.
     */
    private fun paragraphs() = nodes().filter { it.config.contains(SemanticsActions.OnClick) }.flatMap { text(it) }

    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // idleFor moves the looper clock on by 50 ms, so delayed work and frames run. The real
            // sleep leaves time to work off the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // Checks once more after the loop, with every text on screen as the failure message.
        assertTrue(texts().toString(), condition())
    }

    private fun nodes(): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(view: View) {
            // Each Compose host view is a ViewRootForTest. The walk covers the whole decor view,
            // so every host in it is found.
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(controller!!.get().window.decorView)
        // Measuring and laying out first makes the semantics match the latest state. The two true
        // flags ask for merged nodes, so a clickable row carries its children's texts, and leave
        // out deactivated nodes.
        return roots.flatMap { it.run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * A node with no Text property gives an empty list.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts() = nodes().flatMap { text(it) }
}
