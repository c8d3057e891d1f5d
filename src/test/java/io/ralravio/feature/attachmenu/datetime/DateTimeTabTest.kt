/*
 * Opens the real AttachMenuFragment on the Time tab for chat 5 in a Robolectric activity, with the
 * default time zone set to Asia/Yekaterinburg, and presses Insert. The EventBus from the app scope
 * is collected into events on an unconfined coroutine. A Cicerone navigator records the flow
 * router's commands, so the test sees both the label event and the Back that closes the menu. The
 * device zone is saved when the test class is built and restored in close, because
 * TimeZone.setDefault changes the zone for the whole JVM.
 */
package io.ralravio.feature.attachmenu.datetime

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.feature.attachmenu.AttachMenuFragment
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.time.Duration
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.AppEvent
import unnamed.AttachmentTab
import unnamed.DateTimeLabelPayload
import unnamed.EventBus
import unnamed.MenuEvent

/** The attach menu's Time tab: "insert" posts the time label of the device's zone for the chat (the chat puts it into its input), then the menu closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class DateTimeTabTest {
    /**
     * Captured when the test instance is constructed, before the test changes the default.
     */
    private val deviceZone = TimeZone.getDefault()
    private val flowRouter = FlowRouter(Router())
    private val commands = CopyOnWriteArrayList<Command>()
    /**
     * This scope binds only the flow router; no endpoint or user is set here.
     */
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        // apply returns the scope itself, so appScope is the Toothpick scope.
        Toothpick.openScope("app scope").apply { installModules(module { bind<FlowRouter>().toInstance(flowRouter) }) }
    }
    private var controller: ActivityController<FragmentActivity>? = null

    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        // The activity goes down before the database is closed and the scope is reset.
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        // Restores the zone so later tests see the original default.
        TimeZone.setDefault(deviceZone)
    }

    @Test
    fun insertPostsTheTimeLabelOfTheDevicesZoneForTheChatAndTheMenuCloses() {
        // Set before the menu is created, so the tab starts from this zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Yekaterinburg"))
        val events = CopyOnWriteArrayList<AppEvent>()
        // With Dispatchers.Unconfined the collector starts at once on the test thread and is
        // subscribed before Insert is pressed.
        CoroutineScope(Dispatchers.Unconfined).launch { appScope.getInstance(EventBus::class.java).events.collect { events.add(it) } }
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@DateTimeTabTest.commands.addAll(commands)
            }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        val menu = AttachMenuFragment().apply {
            // Unlike the crypto tests, has_local_key is true here.
            arguments = bundleOf("chat_id" to 5, "is_avatar" to false, "has_local_key" to true, "initial_tab" to AttachmentTab.Time.name)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, menu).commitNow()
        // Insert appears only after the tab has rendered; the press waits for it.
        waitUntil { nodes(activity).any { "Insert" in text(it) } }

        nodes(activity).first { "Insert" in text(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()

        waitUntil { commands.any { it is Back } }
        // Exactly one event must have been emitted, and it is checked below.
        val event = events.single()
        assertEquals(MenuEvent.DATE_TIME_LABEL, event.type)
        val payload = event.payload as DateTimeLabelPayload
        assertEquals(5, payload.chatId)
        // The label is two-digit hours and minutes, then "@", then the zone's city in lowercase,
        // for example 14:30@yekaterinburg. The label is the failure message.
        assertTrue(payload.label, Regex("\\d\\d:\\d\\d@yekaterinburg").matches(payload.label))
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Unlike the other tabs' waits, a timeout here fails with no message.
        assertTrue(condition())
    }

    /**
     * Gathers semantics nodes from every Compose root in the activity's window, each measured and
     * laid out first.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * A node without a Text property gives an empty list.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
