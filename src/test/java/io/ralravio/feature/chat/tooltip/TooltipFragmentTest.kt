/*
 * Opens the tooltip screen through the navigation registry and reads the Compose semantics tree to
 * check its texts. It then clicks the node described as Back and checks that the flow router sent
 * exactly one Back command. Setup binds one FlowRouter into the app scope and attaches a recording
 * navigator to it through Cicerone, so router calls land in the commands list instead of moving
 * fragments. Teardown resets Toothpick, so each test opens a fresh scope.
 */
package io.ralravio.feature.chat.tooltip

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
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.host.ComposeHost
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.Destination
import unnamed.NavigationRegistry

/** A tooltip (as a chat's tooltip link opens it) shows its text; back leaves it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class TooltipFragmentTest {
    /**
     * The Toothpick binding and the Cicerone holder share this router, so the screen's router
     * calls reach the recording navigator below.
     */
    private val flowRouter = FlowRouter(Router())
    /**
     * A copy-on-write list, so the navigator can append while the test reads it for assertions and
     * failure messages.
     */
    private val commands = CopyOnWriteArrayList<Command>()

    @Before
    fun composeHost() {
        // Called first, before any Compose content is built in this test.
        ComposeHost.useThisTestsChoreographer()
        Toothpick.openScope("app scope").installModules(module { bind<FlowRouter>().toInstance(flowRouter) })
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@TooltipFragmentTest.commands.addAll(commands)
            }
        })
    }

    @After
    fun close() = Toothpick.reset()

    @Test
    fun showsTheTooltipsTextAndBackLeaves() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The cast throws ClassCastException unless the registry builds this destination as a
        // FragmentScreen. The fragment is then created through the activity's own factory.
        val screen = NavigationRegistry.createScreen(Destination.Tooltip("Pinned posts stay on top")) as FragmentScreen
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        val nodes = nodes(activity)
        // A node can carry several text pieces, and flatMap gathers them all. orEmpty turns a node
        // with no Text property into no entries.
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // containsAll ignores order and any extra texts. On failure the message lists every text
        // found.
        assertTrue(texts.toString(), texts.containsAll(listOf("About this chat", "Pinned posts stay on top")))

        // first throws NoSuchElementException unless some node's content description is exactly
        // the one-item list Back. action!! fails if that node has no click lambda.
        nodes.first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Back") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Runs work posted to the main looper, so the click's navigation reaches the navigator
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // single also fails if the click produced no command or more than one.
        assertTrue(commands.toString(), commands.single() is Back)
    }

    /**
     * Walks the view tree depth-first from the decor view and keeps every Compose root. It
     * measures and lays out each root so its semantics match the current content, then returns all
     * nodes with merging enabled.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            // Finding a root does not end the walk: if the root is also a ViewGroup, its children
            // are visited too.
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }
}
