/*
 * Opens the privacy policy screen, built through NavigationRegistry, in a Robolectric activity. It
 * checks the title and spinner through Compose semantics, the URL the WebView loaded, and that
 * back navigation emits a Back command. The FlowRouter bound in the app scope is attached through
 * Cicerone to a navigator that only records commands, so navigation is observed, not carried out.
 * The page's finish is triggered by calling the shadow WebView's client directly.
 */
package io.ralravio.feature.legal

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.Destination
import unnamed.LegalDocumentFragment
import unnamed.LegalDocumentType
import unnamed.NavigationRegistry

/** A legal document (the sign-in screen's links, the profile's privacy item): its page under its title, a spinner until it has loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class LegalDocumentFragmentTest {
    /**
     * One instance serves both the scope binding and Cicerone, so the fragment's back navigation
     * reaches the recording navigator.
     */
    private val flowRouter = FlowRouter(Router())
    /**
     * Thread-safe, because commands are appended from the navigator while the test reads the list.
     */
    private val commands = CopyOnWriteArrayList<Command>()
    /**
     * Kept so close() can tear the activity down. It stays null if a test never builds one.
     */
    private var controller: ActivityController<FragmentActivity>? = null

    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        // The spinner runs until the page has loaded: frames come only as the clock moves.
        ComposeHost.framesOnlyAsTheClockMoves()
        // Opened in @Before, after the ComposeHost settings and before any fragment asks for a
        // FlowRouter.
        Toothpick.openScope("app scope").installModules(module { bind<FlowRouter>().toInstance(flowRouter) })
        // Attaching a navigator to this router's holder sends its commands to the recorder below.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                // The qualified this is needed because the parameter named commands hides the
                // test's list.
                this@LegalDocumentFragmentTest.commands.addAll(commands)
            }
        })
    }

    @After
    fun close() {
        // Pauses, stops and destroys the activity, so the fragment and its WebView are torn down
        // before the scope is reset.
        controller?.pause()?.stop()?.destroy()
        Toothpick.reset()
    }

    @Test
    fun thePrivacyPolicyLoadsUnderItsTitleAndBackLeaves() {
        // also keeps the controller for close() before setup() brings the activity up.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        val screen = NavigationRegistry.createScreen(Destination.LegalDocument(LegalDocumentType.PRIVACY_POLICY)) as FragmentScreen
        val fragment = screen.createFragment(activity.supportFragmentManager.fragmentFactory) as LegalDocumentFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Advances the clock 100 ms. With frames tied to the clock, this is what lets the screen
        // compose.
        idle()
        // Before the page finishes, the title and the spinner are both present.
        assertTrue("Privacy policy" in texts(activity) && spinning(activity))
        val webView = fragment.webView!!
        assertEquals("https://docs.example/static/html/documents/privacy-policy.html", shadowOf(webView).lastLoadedUrl)

        // Calls the client's onPageFinished with the loaded URL, as the WebView would when loading
        // completed.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        idle()
        // The spinner is gone and the title stays.
        assertTrue("Privacy policy" in texts(activity) && !spinning(activity))

        // With no page history back leaves the screen.
        fragment.onBackPressed()
        idle()
        // Exactly one command, a Back.
        assertTrue(commands.toString(), commands.single() is Back)
    }

    /**
     * idleFor advances the clock as well as running queued work, which frames need here.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * The spinner is detected as any node exposing ProgressBarRangeInfo.
     */
    private fun spinning(activity: FragmentActivity) = nodes(activity).any { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) }

    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            // The walk does not descend into a WebView's own children.
            if (view is ViewGroup && view !is WebView) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    private fun texts(activity: FragmentActivity) =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
