/*
 * Opens the import-key screen for a content URI whose bytes Robolectric's content resolver serves,
 * types a wrong password and checks that the refusal appears on screen and no key is kept. No
 * server is used here, and the Toothpick app scope binds only a FlowRouter whose commands nothing
 * observes. Like the other screen tests, it finds Compose semantics nodes under every test root,
 * drives them through SetText and OnClick, and waits by moving the main looper's clock until a
 * text appears or 30 s pass. close destroys the activity, closes the database and resets
 * Toothpick, so the next test opens a fresh app scope.
 */
package io.ralravio.feature.encryptionkey.importkey

import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.io.ByteArrayInputStream
import java.time.Duration
import org.junit.After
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
import unnamed.Destination
import unnamed.EncryptionRepository
import unnamed.NavigationRegistry

/** The import-key screen (ImportKeyScreen.ImportKeyContent), opened as NavigationModule opens it for a key file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ImportKeyFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * It is registered with the content resolver in the test and handed to the screen as a string.
     */
    private val keyFile = Uri.parse("content://io.ralravio.test/key.txt")

    // The app scope as the Application fills it.
    private val appScope = run {
        // It is called before the scope opens, as in the app's own setup.
        AndroidKeyStoreStandIn.install()
        Toothpick.openScope("app scope").apply {
            installModules(module { bind<FlowRouter>().toInstance(FlowRouter(Router())) })
        }
    }

    private var controller: ActivityController<AppCompatActivity>? = null

    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        // The import button spins while the key is read: frames come only as waitUntil moves the clock.
        ComposeHost.framesOnlyAsTheClockMoves()
    }

    @After
    fun close() {
        // The activity is destroyed first, then the database is closed and the scopes are reset.
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
    }

    @Test
    fun theScreenTakesTheFilesPasswordAndShowsWhyItWasRefused() {
        // 48 bytes valued 0 to 47, Base64 encoded without line breaks, give 64 characters, since
        // 48 / 3 × 4 = 64.
        val dump = Base64.encodeToString(ByteArray(48) { it.toByte() }, Base64.NO_WRAP)
        // The resolver hands back this one stream for the URI, so it can be read through only
        // once.
        shadowOf(app.contentResolver).registerInputStream(keyFile, ByteArrayInputStream(dump.toByteArray()))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val screen = NavigationRegistry.createScreen(Destination.ImportKeyScreen(keyFile.toString())) as FragmentScreen
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()

        // Waits until the title is on screen. The next line then checks that the password prompt
        // is shown too.
        waitUntil { app.getString(R.string.import_key_title) in texts(activity) }
        assertTrue(texts(activity).toString(), app.getString(R.string.import_key_enter_password) in texts(activity))
        // The first node that accepts SetText is taken as the password field.
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("wrong password"))
        // Lets the typed text recompose before the button is found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Takes the last clickable node whose merged texts hold exactly the import button's label.
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && app.getString(R.string.import_key_button) in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()

        waitUntil { app.getString(R.string.import_key_password_error) in texts(activity) }
        // Checked only after the error text has appeared, so the refusal has already been handled.
        assertFalse(appScope.getInstance(EncryptionRepository::class.java).hasKey())
    }

    /**
     * It moves the clock 50 ms per round and sleeps 20 ms for background work. It gives up after
     * 30 s of wall time, then fails with the screen's texts; controller!! throws if no activity
     * was built.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(texts(controller!!.get()).toString(), condition())
    }

    /**
     * Merged semantics from every Compose root, each laid out first, so a button's label sits on
     * the same node as its OnClick.
     */
    private fun nodes(activity: AppCompatActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: AppCompatActivity) = nodes(activity).flatMap { text(it) }
}
