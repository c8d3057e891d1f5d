/*
 * Drives the share-key screen inside a Robolectric activity against a MockWebServer that answers
 * the auth session list and the keyring share path, with the app's Toothpick scope pointed at that
 * server through the saved endpoint preference. Tests make a key on an IO coroutine, add the
 * screen's fragment, then find Compose semantics nodes in the activity and in any showing dialog
 * and invoke their SetText and OnClick actions. The dispatcher records a share body or a DELETE
 * cancel in volatile fields that the test thread polls, and the refuse flag turns every share
 * request into a 400 error. waitUntil alternates idling the main looper with real sleeps, because
 * the server answers on its own threads.
 */
package io.ralravio.feature.encryptionkey.sharekey

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.github.terrakok.cicerone.Router
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import io.ralravio.host.ComposeHost
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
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
import unnamed.EncryptionRepository
import unnamed.Notification
import unnamed.NotificationController
import unnamed.Screens
import unnamed.ShareKeyFragment
import unnamed.shareKeyScreen

/** The share-key screen sends this device's key to the session picked from the user's others. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ShareKeyFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // What msg/keyring/share was sent, and whether the sharing was cancelled.
    @Volatile private var shared: JsonObject? = null
    /**
     * Set only by a DELETE to msg/keyring/share; volatile because the dispatcher thread writes it
     * while the test thread reads it inside waitUntil.
     */
    @Volatile private var cancelled = false
    // Set, the server refuses a share.
    @Volatile private var refuse = false

    /**
     * Declared before appScope on purpose: property initializers run in order, and appScope reads
     * server.port, which is only known once start() has run.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query is cut off so a path matches whatever parameters the app adds.
                val path = request.path!!.substringBefore('?')
                // Read up front for every request, though only a share POST uses it.
                val body = request.body.readUtf8()
                val answer = when (path) {
                    // This session and one other, as auth/session lists them
                    "/auth/session" -> """{"data":[""" +
                        """{"session_id":"s1","is_current":true,"os":"android","browser":"RalravioApp","country":""},""" +
                        """{"session_id":"s2","is_current":false,"os":"Linux","browser":"Firefox","country":""}]}"""
                    "/msg/keyring/share" -> {
                        // Checked before the method, so while refuse is set both a share and its
                        // cancel get the 400; its message is the text the second test expects the
                        // error dialog to show.
                        if (refuse) return MockResponse().setResponseCode(400).setBody("""{"status":"error","message":"Sharing is off"}""")
                        // Any method other than DELETE counts as the share, and its body is parsed
                        // as a JSON object.
                        if (request.method == "DELETE") cancelled = true else shared = JsonParser.parseString(body).asJsonObject
                        "{}"
                    }
                    else -> "{}"
                }
                // Every other path, known or not, gets a 200 with "{}".
                return MockResponse().setBody(answer)
            }
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting (this server).
    private val appScope = run {
        // Installed before the scope opens, so it is in place before EncryptionRepository is taken
        // from the scope.
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            // Notifications and calls are bound to objects that do nothing, and FlowRouter to a
            // fresh Router with no navigator set by this test.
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
                bind<FlowRouter>().toInstance(FlowRouter(Router()))
            })
        }
    }
    private val keys: EncryptionRepository = appScope.getInstance(EncryptionRepository::class.java)

    private var controller: ActivityController<AppCompatActivity>? = null

    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        // The success dialog's loading buttons spin without end: frames come only as waitUntil moves the clock.
        ComposeHost.framesOnlyAsTheClockMoves()
    }

    @After
    fun close() {
        // Null only if a test never built an activity. The activity is torn down first, then the
        // key is deleted and the database closed, the scope dropped, and the server shut down
        // last.
        controller?.pause()?.stop()?.destroy()
        keys.deleteKeys()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.shutdown()
    }

    @Test
    fun theKeyIsSharedWithThePickedSessionUnderThePassword() {
        // A key made on this device (the registration hands over on the main thread)
        val generated = CoroutineScope(Dispatchers.IO).async { keys.generateAndSaveKeys("Laptop key") }
        // isCompleted is polled rather than awaited, so that each pass keeps idling the main
        // looper the generation depends on.
        waitUntil { generated.isCompleted }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, Screens.shareKeyScreen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()

        // The target: the picker lists the other session; picking it makes it the target
        val allDevices = app.getString(R.string.share_key_target_all)
        // The picker first shows the all-devices label; clicking it opens the session list taken
        // from auth/session.
        waitUntil { allDevices in texts(activity) }
        click(activity, allDevices)
        // This label is s2's browser and os, joined by a middle dot.
        waitUntil { "Firefox · Linux" in texts(activity) }
        click(activity, "Firefox · Linux")
        waitUntil { app.getString(R.string.share_key_button) in texts(activity) }
        // Once picked, the session's label stays on the screen as the target.
        assertTrue(texts(activity).toString(), "Firefox · Linux" in texts(activity))

        // The password, twice, then share
        val fields = nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }
        // Password first, confirmation second, in semantics tree order.
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret"))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        click(activity, app.getString(R.string.share_key_button))

        waitUntil { app.getString(R.string.share_key_success_title) in texts(activity) }
        // The dispatcher sets this on the share POST, which happens before the success title
        // appears.
        val sent = shared!!
        // The server's session_id s2 is sent back as session_hash.
        assertEquals("s2", sent["session_hash"].asString)
        // The sent key is compared with an export made now under the same password.
        assertEquals(keys.exportPrivateKey("secret"), sent["key"].asString)
        assertTrue(texts(activity).toString(), app.getString(R.string.share_key_success_target_device, "Firefox · Linux") in texts(activity))

        // The success's cancel button withdraws the share once the dialog is confirmed
        click(activity, app.getString(R.string.share_key_cancel_button))
        waitUntil { app.getString(R.string.share_key_cancel_dialog_confirm) in texts(activity) }
        // The confirmation dialog is showing, but no DELETE has been sent yet.
        assertTrue(!cancelled)
        click(activity, app.getString(R.string.share_key_cancel_dialog_confirm))
        waitUntil { cancelled }
    }

    @Test
    fun withoutAKeyHereOrRefusedByTheServerTheShareIsToldAndThePasswordsStay() {
        // Set before the screen opens; the first share attempt stops inside the app, for lack of a
        // key, before it ever reaches the server.
        refuse = true
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, Screens.shareKeyScreen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        waitUntil { app.getString(R.string.share_key_button) in texts(activity) }
        nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }
            .forEach { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret")) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The message view of the latest dialog, or null when no dialog is showing.
        fun shownError() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

        click(activity, app.getString(R.string.share_key_button))
        // No key exists yet in this test, so this error comes from the app, not from the server.
        waitUntil { shownError() == app.getString(R.string.share_key_no_local_key) }
        // Dismissed, so shownError returns null until the next dialog appears.
        ShadowDialog.getLatestDialog().dismiss()
        val generated = CoroutineScope(Dispatchers.IO).async { keys.generateAndSaveKeys("Laptop key") }
        waitUntil { generated.isCompleted }
        click(activity, app.getString(R.string.share_key_button))
        // The server's message reaches the dialog word for word.
        waitUntil { shownError() == "Sharing is off" }
        // A refused share never sets shared.
        assertEquals(null, shared)
        val state = (activity.supportFragmentManager.fragments.single() as ShareKeyFragment).viewModel.store.state.value
        // After both failures the typed passwords are kept and the sending flag is cleared.
        assertEquals(listOf("secret", "secret", false), listOf(state.password, state.confirmPassword, state.isSending))
    }

    private fun click(activity: AppCompatActivity, label: String) {
        // The last match wins: dialog nodes come after the activity's, so a dialog button beats a
        // same-labelled node behind it.
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && label in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Bounded by real time alone, 30 seconds; on timeout, assertTrue fails without a message.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Each pass moves the looper's clock 50 ms and sleeps 20 ms of real time for the
            // server threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun nodes(activity: AppCompatActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        // Showing dialogs live in their own windows, so their decor views are walked as well,
        // after the activity's.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { collect(it.window!!.decorView) }
        // Merged semantics put a button's label on its clickable node, which lets click find
        // OnClick and text on the same node.
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * Only the Text property is read, so a field's typed value is left out and labels match
     * without typed passwords getting in the way.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: AppCompatActivity) = nodes(activity).flatMap { text(it) }
}
