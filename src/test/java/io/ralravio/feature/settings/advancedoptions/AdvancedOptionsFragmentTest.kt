/*
 * Tests the advanced options screen, built through NavigationRegistry and hosted in a Robolectric
 * FragmentActivity, driving it by Compose semantics: clicks by exact label and slider progress
 * values. The app scope's FlowRouter is also given to a Cicerone whose navigator records every
 * command, so navigation is checked as a Forward. Results are read from AppCompatDelegate's night
 * mode, ThemeRepository and UiScaleRepository's preferences. Night mode and AppCompat's delegate
 * set are process-wide, so each test clears the set first and restores the night mode after.
 */
package io.ralravio.feature.settings.advancedoptions

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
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
import io.ralravio.core.data.profile.ThemeRepository
import io.ralravio.core.data.uiscale.UiScaleRepository
import io.ralravio.core.model.theme.AppTheme
import io.ralravio.core.presentation.flow.FlowRouter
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.Destination
import unnamed.FeatureKeys
import unnamed.NavigationRegistry
import unnamed.SelectionView

/** The advanced options: the chosen theme is kept and applied, the scale sliders (with the new chat screen) keep their value. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class AdvancedOptionsFragmentTest {
    /**
     * One FlowRouter serves both the scope binding and Cicerone.create, so the commands the screen
     * sends reach the recording navigator.
     */
    private val flowRouter = FlowRouter(Router())
    private val commands = CopyOnWriteArrayList<Command>()
    /**
     * Opened while the test instance is built, so each test gets its own scope; close drops it.
     */
    private val appScope = Toothpick.openScope("app scope").apply {
        installModules(module { bind<FlowRouter>().toInstance(flowRouter) })
    }

    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        // AppCompat keeps each live activity's delegate in a static set, to recreate them all when the night mode
        // changes; the activities that earlier tests left are gone with their test, so only this test's are recreated.
        ReflectionHelpers.getStaticField<MutableCollection<*>>(AppCompatDelegate::class.java, "sActivityDelegates").clear()
        // The parameter hides the commands field, so the field is reached through the qualified
        // this.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@AdvancedOptionsFragmentTest.commands.addAll(commands)
            }
        })
    }

    @After
    fun close() {
        // The night mode stays set for the whole process, so it goes back to following the system
        // for later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        Toothpick.reset()
    }

    @Test
    fun theThemeIsKeptAndAppliedAndTheInterfaceScaleIsStored() {
        // The scale settings come with the new chat screen, as the feature toggles screen turns it on.
        appScope.getInstance(SelectionView::class.java).setItemChecked(FeatureKeys.newChatScreen.key, true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The screen comes from the registry, and its fragment is made by the activity's own
        // fragment factory.
        val screen = NavigationRegistry.createScreen(Destination.AdvancedOptionsScreen.INSTANCE) as FragmentScreen
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()

        click(activity, "Dark")
        // The night mode change may come on a later looper turn, so the test polls for it.
        awaitTrue { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertEquals(AppTheme.Dark, appScope.getInstance(ThemeRepository::class.java).getTheme())

        click(activity, "Debug info")
        // Clicking the debug info row must forward to the screen keyed "debug_info_screen".
        awaitTrue { commands.any { it is Forward && it.screen.screenKey == "debug_info_screen" } }

        // The interface slider's third step is 115 %; the activity is made again at that scale.
        nodes(activity).first { it.config.contains(SemanticsActions.SetProgress) }.config[SemanticsActions.SetProgress].action!!.invoke(2f)
        // Runs the looper so the new value is stored and the activity is made again.
        shadowOf(Looper.getMainLooper()).idle()
        val repository = appScope.getInstance(UiScaleRepository::class.java)
        // The default 0 makes a missing value fail.
        assertEquals(115, repository.preferences.getInt("ui_scale_interface_percent", 0))
    }

    @Test
    fun theMessageTextSizeIsStoredAndTheComposeScreensAreDrawnAtTheInterfaceScale() {
        appScope.getInstance(SelectionView::class.java).setItemChecked(FeatureKeys.newChatScreen.key, true)
        val activity = openAdvancedOptions()
        // The activity's density before any scale is stored, used as the base for the check below.
        val density = activity.resources.displayMetrics.density

        // The text size slider runs from 12 to 30 sp; the size is kept for the posts' text.
        nodes(activity).filter { it.config.contains(SemanticsActions.SetProgress) }[1].config[SemanticsActions.SetProgress].action!!.invoke(20f)
        // Runs the looper so the new text size is stored.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(20, appScope.getInstance(UiScaleRepository::class.java).preferences.getInt("ui_scale_text_size_sp", 0))

        // The activity is made again; there the interface slider's fourth step, 130 %: a screen opened then lays its dp
        // out at that scale.
        nodes(openAdvancedOptions()).first { it.config.contains(SemanticsActions.SetProgress) }.config[SemanticsActions.SetProgress].action!!.invoke(3f)
        shadowOf(Looper.getMainLooper()).idle()
        // A third activity, built after 130 % was stored, lays out its first text node at base
        // density times 1.3, e.g. 2.0 becomes 2.6, within 0.001.
        assertEquals(density * 1.3f, nodes(openAdvancedOptions()).first { text(it).isNotEmpty() }.layoutInfo.density.density, 0.001f)
    }

    /**
     * Each call builds a new activity with a new screen, so the stored scale settings take effect
     * in it.
     */
    private fun openAdvancedOptions(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = NavigationRegistry.createScreen(Destination.AdvancedOptionsScreen.INSTANCE) as FragmentScreen
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        return activity
    }

    private fun awaitTrue(condition: () -> Boolean) {
        // The 10 s deadline is wall time; each round moves the looper's clock 50 ms and sleeps 20
        // ms.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun click(activity: FragmentActivity, label: String) {
        // The label must equal a whole text entry of the node, not just part of one; of the
        // matching clickable nodes, the last in tree order is clicked, and the looper then runs
        // the click's work.
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && label in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects every Compose root under the window, then lays each one out before reading its
     * merged semantics nodes.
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
     * A node without Text gives an empty list.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
