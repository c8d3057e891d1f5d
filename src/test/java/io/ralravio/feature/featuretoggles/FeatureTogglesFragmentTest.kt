/*
 * Drives the debug feature toggles screen in a Robolectric activity and reads it through the
 * Compose semantics tree. It checks that switching a toggle changes what
 * IsNewChatScreenEnabledUseCase reports, and that "Reset all" undoes the change. The screen is
 * built through NavigationRegistry, and the use case comes from the app scope. nodes() gathers
 * semantics nodes from every Compose root under the activity's decor view, and click(), text() and
 * texts() read from that list. After each action the test idles the main looper, so recomposition
 * finishes before the next assertion.
 */
package io.ralravio.feature.featuretoggles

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
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.ralravio.core.domain.featuretoggle.IsNewChatScreenEnabledUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.host.ComposeHost
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.DebugFeatures
import unnamed.Destination
import unnamed.NavigationRegistry

/** The debug feature toggles: a switched toggle is overridden for the app until reset. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class FeatureTogglesFragmentTest {
    private val appScope = Toothpick.openScope("app scope").apply {
        installModules(module { bind<FlowRouter>().toInstance(FlowRouter(Router())) })
    }

    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() = Toothpick.reset()

    @Test
    fun aSwitchedToggleIsOverriddenUntilReset() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = NavigationRegistry.createScreen(Destination.FeatureTogglesScreen.INSTANCE) as FragmentScreen
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        // A lambda, not a value: each call asks the scope again, so it reads the toggle's state as
        // it stands after the clicks below.
        val newChatScreen = { appScope.getInstance(IsNewChatScreenEnabledUseCase::class.java).invoke() }
        // Lets 100 ms of main-looper time pass so the first composition and any work it posted
        // finish before texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Only the first three flags' descriptions must be on screen. The message lists every text
        // found, which helps when the assertion fails.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(DebugFeatures.featureFlags.take(3).map { it.description }))
        // The baseline: the flag reads false before any override, so the later true can only come
        // from the switch.
        assertFalse(newChatScreen())

        // The new chat screen's switch: its row's second.
        nodes(activity).filter { it.config.contains(SemanticsProperties.ToggleableState) }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Idles so the click's state change recomposes before the use case and the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(newChatScreen())
        // Exactly one marker is expected, because only one toggle was switched. A second marker
        // would mean another row also counts as overridden.
        assertEquals(texts(activity).toString(), 1, texts(activity).count { it == "Changed on this device" })

        click(activity, "Reset all")
        assertFalse(newChatScreen())
        // After the reset, the per-row marker and the reset button itself are both gone.
        assertTrue("Changed on this device" !in texts(activity) && "Reset all" !in texts(activity))
    }

    /**
     * Picks the last clickable node whose texts contain the label. last() throws if nothing
     * matches, which fails the test. The looper is idled afterwards so the click's effects are
     * visible to the next read.
     */
    private fun click(activity: FragmentActivity, label: String) {
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && label in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Walks the view tree depth-first from the decor view and keeps every Compose root
     * (ViewRootForTest). Each root is laid out, and then its merged semantics nodes are taken.
     * Merging lets a clickable node carry its children's texts, which is what lets click() find a
     * button by its label.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        // Forces pending measure and layout, so nodes composed since the last frame are present in
        // the semantics tree.
        roots.forEach { (it as ViewRootForTest).measureAndLayoutForTest() }
        return roots.flatMap { (it as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true, true) }
    }

    /**
     * Empty when the node has no Text property. A merged node can carry several texts.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Duplicates are kept, which lets the test count how many times a marker appears.
     */
    private fun texts(activity: FragmentActivity) = nodes(activity).flatMap { text(it) }
}
