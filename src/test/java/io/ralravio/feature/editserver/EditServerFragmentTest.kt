/*
 * Hosts EditServerFragment in an AppCompatActivity, with ENDPOINT_PREFS as the store of the
 * automatic-choice flag, and drives it through the Compose semantics of every window the platform
 * reports, dialogs included. Tests tap nodes by their text to open the server list, check GAME4
 * and confirm it. They then check the switch's toggle state, AUTO_SELECT_KEY, the repository's
 * current endpoint, or the commands a recording navigator on the app scope's FlowRouter receives.
 * Frames run only as the looper clock moves, so waitFor advances it 20 ms at a time. Each test
 * keeps its activity controller so that close can take the activity down before the database and
 * scopes.
 */
package io.ralravio.feature.editserver

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import io.ralravio.core.network.host.DynamicHostUrlRepository
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.EditServerFragment
import unnamed.Endpoint
import unnamed.EndpointStore

/** The server list screen (Screens' EditServerFragment): a server picked from its list turns the automatic choice off, and on continue is the app's server; the switch turns the automatic choice on again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class EditServerFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE)

    // The app scope as the Application fills it, the app choosing its server itself.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        // Written before the scope opens, so every test starts with the automatic choice on unless
        // it overwrites the flag first.
        prefs.edit().putBoolean("AUTO_SELECT_KEY", true).commit()
        Toothpick.openScope("app scope").apply {
            // A FlowRouter over the app scope's Router, the same instance the fragment and the
            // recording navigators get.
            installModules(module { bind<FlowRouter>().toInstance(FlowRouter(getInstance(Router::class.java))) })
        }
    }

    /**
     * Set by each test as it builds its activity; null if a test fails before that.
     */
    private var controller: ActivityController<AppCompatActivity>? = null

    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        // The switch and the list's frames would otherwise run on by themselves within one idle.
        ComposeHost.framesOnlyAsTheClockMoves()
    }

    @After
    fun close() {
        // The safe-call chain does nothing when no activity was built. Otherwise the activity is
        // paused, stopped and destroyed before the scope it used is reset.
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
    }

    @Test
    fun aServerPickedFromTheListTurnsTheAutomaticChoiceOff() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val screen = EditServerFragment().apply { arguments = bundleOf("arguments" to EndpointStore(false)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // The switch is the node with both a toggle state and a click action but no text of its
        // own. This returns its state, or null while it is not yet composed.
        fun switch() = nodes().firstOrNull { it.config.contains(SemanticsProperties.ToggleableState) && it.config.contains(SemanticsActions.OnClick) && texts(it).isEmpty() }
            ?.config?.get(SemanticsProperties.ToggleableState)
        // The screen starts On, matching the flag written in appScope.
        waitFor { switch() == ToggleableState.On }

        // The card's server opens the list; GAME4 is checked and applied.
        tap("DEFAULT")
        tap("GAME4")
        // Confirms the checked server in the list's dialog.
        tap(app.getString(R.string.dialog_ok))

        // Waits for the UI and the stored flag together, since either may change first.
        waitFor { switch() == ToggleableState.Off && !prefs.getBoolean("AUTO_SELECT_KEY", true) }
        assertFalse(prefs.getBoolean("AUTO_SELECT_KEY", true))
    }

    @Test
    fun theSwitchLetsTheAppChooseItsServerAgain() {
        // Set before the activity is built, so the screen opens with the switch Off.
        prefs.edit().putBoolean("AUTO_SELECT_KEY", false).commit()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val screen = EditServerFragment().apply { arguments = bundleOf("arguments" to EndpointStore(false)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Unlike the first test, this switch() returns the node itself, so the test can click it.
        fun switch() = nodes().firstOrNull { it.config.contains(SemanticsProperties.ToggleableState) && it.config.contains(SemanticsActions.OnClick) && texts(it).isEmpty() }
        waitFor { switch()?.config?.get(SemanticsProperties.ToggleableState) == ToggleableState.Off }

        switch()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Both the switch and the stored flag must turn on.
        waitFor { switch()?.config?.get(SemanticsProperties.ToggleableState) == ToggleableState.On && prefs.getBoolean("AUTO_SELECT_KEY", false) }
    }

    private fun tap(text: String) {
        // Waits until a clickable node with exactly this text exists, since a list or dialog may
        // still be composing.
        waitFor { nodes().any { text in texts(it) && it.config.contains(SemanticsActions.OnClick) } }
        // Clicks the last match. It does not idle afterwards; the next waitFor or tap advances the
        // looper.
        nodes().last { text in texts(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // idleFor moves the clock 20 ms, which lets frames run; the sleep gives other threads
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(30)
        }
        // On timeout, the message lists every text on screen.
        assertTrue(nodes().flatMap { texts(it) }.toString(), done())
    }

    // Every window (the activity's and its dialogs'), drawn, then the nodes of its Compose views.
    private fun nodes(): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        for (window in WindowInspector.getGlobalWindowViews()) {
            // Each window is drawn into a throwaway bitmap, at least 1 by 1 pixel because
            // createBitmap rejects a zero size, before its Compose roots are collected.
            window.draw(Canvas(Bitmap.createBitmap(maxOf(window.width, 1), maxOf(window.height, 1), Bitmap.Config.ARGB_8888)))
            collect(window)
        }
        // Merged semantics put child texts on their clickable parent, which is what tap and switch
        // search.
        return roots.flatMap { (it as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true, true) }
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun aServerPickedFromTheListIsTheAppsServerOnContinue() {
        val commands = CopyOnWriteArrayList<Command>()
        // Records commands from the app scope's FlowRouter, which is the one the fragment
        // receives.
        Cicerone.create(appScope.getInstance(FlowRouter::class.java)).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(applied: Array<out Command>) {
                commands += applied
            }
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val screen = EditServerFragment().apply { arguments = bundleOf("arguments" to EndpointStore(false)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // GAME4 is picked from the list, then continue: it is the current server, and the screen closes (signed out).
        tap("DEFAULT")
        tap("GAME4")
        tap(app.getString(R.string.dialog_ok))
        // Continue applies the picked server, then navigates.
        tap(app.getString(R.string.edit_server_continue))

        waitFor { commands.isNotEmpty() }
        // The repository now holds GAME4 as the current endpoint.
        assertEquals(Endpoint.GAME4, appScope.getInstance(DynamicHostUrlRepository::class.java).getCurrentEndpoint())
        // single() fails unless exactly one command arrived, and that command must be a Back.
        assertTrue(commands.toString(), commands.single() is Back)
    }

    @Test
    fun theManualLinkOpensTheManualServerScreen() {
        val commands = CopyOnWriteArrayList<Command>()
        Cicerone.create(appScope.getInstance(FlowRouter::class.java)).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(applied: Array<out Command>) {
                commands += applied
            }
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        // Built with EndpointStore(true), unlike the other tests, before the manual link is
        // tapped.
        val screen = EditServerFragment().apply { arguments = bundleOf("arguments" to EndpointStore(true)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        tap(app.getString(R.string.edit_server_manual_link))
        waitFor { commands.isNotEmpty() }
        // Fails with a cast error if the one command is not a Forward; the key names the manual
        // address screen.
        assertEquals("manual_edit_server_address_screen", (commands.single() as Forward).screen.screenKey)
    }
}
