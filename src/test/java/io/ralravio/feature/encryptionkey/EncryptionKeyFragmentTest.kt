/*
 * Renders the encryption key screen in Robolectric against a MockWebServer that keeps at most one
 * key for msg/keyring: a POST stores the posted JSON, a GET lists it as this device's current key,
 * and a DELETE clears it. Other paths answer {}, and down turns every answer into a 500. Keys are
 * made through the app scope's EncryptionRepository, which posts to this server, so the server's
 * list and the device's key agree unless a test clears key. Tests open the screen fragment, pump
 * the looper until texts appear, and drive the menu and dialogs through Compose semantics,
 * including dialog windows.
 */
package io.ralravio.feature.encryptionkey

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.github.terrakok.cicerone.Router
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.security.MessageDigest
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
import unnamed.ToggleOverridesStorage
import unnamed.encryptionKeyScreen

/** The encryption key screen shows this device's active key, as the server lists it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class EncryptionKeyFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // msg/keyring as the server keeps it: the one key this session posted.
    @Volatile private var key: JsonObject? = null
    /**
     * Paths of every DELETE, recorded before the down check, so they are kept even while the
     * server fails.
     */
    private val deletes = java.util.concurrent.CopyOnWriteArrayList<String>()
    // A server that fails every request (a 500), as one that is down.
    @Volatile private var down = false

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query is dropped, so routing and the recorded paths compare on the path
                // alone.
                val path = request.path!!.substringBefore('?')
                val body = request.body.readUtf8()
                if (request.method == "DELETE") deletes.add(path)
                if (down) return MockResponse().setResponseCode(500).setBody("{}")
                // Branches in order: any path other than /msg/keyring answers {}; there, a DELETE
                // forgets the key, a POST stores it, and anything else lists the stored key as the
                // single current entry under agent "1" with os android and session Pixel, or
                // answers {} when none is stored.
                val answer = when {
                    path != "/msg/keyring" -> "{}"
                    // A DELETE on any other path, such as /msg/keyring/share, is only recorded and
                    // answered {} by the first branch, and leaves the key in place.
                    request.method == "DELETE" -> "{}".also { key = null }
                    request.method == "POST" -> {
                        // The posted body is kept whole; the listing reads its key, is_active and
                        // name fields back out of it.
                        key = JsonParser.parseString(body).asJsonObject
                        "{}"
                    }
                    else -> key?.let {
                        """{"1":[{"agent_id":1,"app":"app","fp":"${fingerprint(it["key"].asString)}","is_active":${it["is_active"]},"is_current":true,""" +
                            """"key":${it["key"]},"name":${it["name"]},"os":"android","sess_name":"Pixel"}]}"""
                    } ?: "{}"
                }
                return MockResponse().setBody(answer)
            }
        }
        start()
    }

    /**
     * Takes the MD5 of the key dump as lowercase hex and cuts it to the eight digits at indexes 10
     * through 17.
     */
    private fun fingerprint(dump: String) =
        MessageDigest.getInstance("MD5").digest(dump.toByteArray()).joinToString("") { "%02x".format(it) }.substring(10, 18)

    // The app scope as the Application fills it, on the app's own endpoint setting (this server).
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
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
                bind<FlowRouter>().toInstance(FlowRouter(Router()))
            })
        }
    }
    /**
     * Resolved from the app scope once its modules are installed, so it reaches the local server
     * through the saved endpoint.
     */
    private val keys: EncryptionRepository = appScope.getInstance(EncryptionRepository::class.java)

    private var controller: ActivityController<AppCompatActivity>? = null

    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        // Removes the key kept on this device, so the next test starts without one; it runs while
        // the scope is still open.
        keys.deleteKeys()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.shutdown()
    }

    // A key made on this device: posted to the server, then kept here (the registration hands over on the main thread).
    private fun generateKey(name: String) {
        // async on Dispatchers.IO keeps the test thread free to pump the main looper inside
        // waitUntil while the key is made.
        val generated = CoroutineScope(Dispatchers.IO).async { keys.generateAndSaveKeys(name) }
        waitUntil { generated.isCompleted }
        // The result must be its right side, which the test treats as success.
        assertTrue(generated.getCompleted().isRight())
    }

    private fun open(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, Screens.encryptionKeyScreen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        return activity
    }

    @Test
    fun theScreenShowsThisDevicesActiveKey() {
        generateKey("Laptop key")
        val activity = open()
        // The key's name comes from the server's listing, which echoes the name the repository
        // posted.
        waitUntil { "Laptop key" in texts(activity) }

        val shown = texts(activity)
        // The session name Pixel is set by the server's listing; the can-receive label rests on
        // the is_active value that the repository posted and the GET echoes back.
        assertTrue(shown.toString(), "Pixel" in shown && app.getString(R.string.encryption_key_device_can_receive) in shown)
        assertTrue(shown.toString(), app.getString(R.string.encryption_key_status_active) in shown)
    }

    @Test
    fun aFailedLoadOfTheKeysShowsTheKeysActionsInsteadOfTheSpinner() {
        // The spinner animates: frames come only as waitUntil moves the clock.
        ComposeHost.framesOnlyAsTheClockMoves()
        // Set before opening, so the very first keyring load gets a 500.
        down = true
        val activity = open()
        // The generate action appearing means the failed load ended in the actions view, not in an
        // endless spinner.
        waitUntil { app.getString(R.string.encryption_key_generate_new_key) in texts(activity) }
    }

    @Test
    fun importingAKeyFileOverAKeyKeptHereAsksToReplaceItFirst() {
        ComposeHost.framesOnlyAsTheClockMoves()
        generateKey("Laptop key")
        // The server has lost the key, so the screen offers its actions while this device still keeps one.
        key = null
        val activity = open()
        waitUntil { app.getString(R.string.encryption_key_import_key) in texts(activity) }

        click(activity, app.getString(R.string.encryption_key_import_key))
        // The import asks to replace the kept key before anything else happens.
        waitUntil { app.getString(R.string.receive_key_replace_dialog_message) in texts(activity) }
    }

    @Test
    fun theCardsMenuButtonOpensTheKeysOptions() {
        // The options sheet animates in: frames come only as waitUntil moves the clock.
        ComposeHost.framesOnlyAsTheClockMoves()
        generateKey("Laptop key")
        val activity = open()
        waitUntil { "Laptop key" in texts(activity) }

        // The three dots beside the device and the key's name (the card's one button)
        nodes(activity).last { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { app.getString(R.string.encryption_key_sheet_rename) in texts(activity) }
        assertTrue(texts(activity).toString(), app.getString(R.string.encryption_key_sheet_delete) in texts(activity))
    }

    @Test
    fun theKeysOptionsCancelTheSharingAndDeleteTheKeyAfterTheirDialogs() {
        ComposeHost.framesOnlyAsTheClockMoves()
        // The sharing toggle is overridden on before the screen opens, and this test expects the
        // sheet to then offer cancelling the share.
        appScope.getInstance(ToggleOverridesStorage::class.java).setOverride("encryption_key_sharing", true)
        generateKey("Laptop key")
        val activity = open()
        waitUntil { "Laptop key" in texts(activity) }
        // The card's options, an item, then its dialog's confirm (the last button with that text).
        fun choose(item: Int, message: Int, confirm: Int) {
            nodes(activity).last { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }.config[SemanticsActions.OnClick].action!!.invoke()
            waitUntil { app.getString(item) in texts(activity) }
            click(activity, app.getString(item))
            waitUntil { app.getString(message) in texts(activity) }
            click(activity, app.getString(confirm))
        }

        choose(R.string.encryption_key_sheet_cancel_share, R.string.share_key_cancel_dialog_message, R.string.share_key_cancel_dialog_confirm)
        // Cancelling the share sends DELETE /msg/keyring/share; the server records it and answers
        // {}, and the key stays listed.
        waitUntil { "/msg/keyring/share" in deletes }

        choose(R.string.encryption_key_sheet_delete, R.string.encryption_key_delete_dialog_message, R.string.encryption_key_sheet_delete)
        // Deleting sends DELETE /msg/keyring, which clears the server's key, so the card's name
        // leaves the screen.
        waitUntil { "/msg/keyring" in deletes && "Laptop key" !in texts(activity) }
        // The key kept on the device is gone as well.
        assertTrue(!keys.hasKey())
    }

    private fun click(activity: AppCompatActivity, label: String) {
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && label in text(it) }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Unlike the other files' helpers, a failure here carries no list of the screen's texts.
        assertTrue(condition())
    }

    private fun nodes(activity: AppCompatActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        // Each showing dialog has its own decor view outside the activity's, so these are walked
        // too; without this, dialog messages and buttons would never be found.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { collect(it.window!!.decorView) }
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: AppCompatActivity) = nodes(activity).flatMap { text(it) }
}
