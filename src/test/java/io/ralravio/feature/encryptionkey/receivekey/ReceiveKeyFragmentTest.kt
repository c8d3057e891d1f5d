/*
 * Opens the receive-key screen from Screens.receiveKeyScreen against a MockWebServer whose
 * dispatcher answers GET msg/keyring/share from sharedKey. It counts every such request and can
 * fail the first ones. The tests cover three paths: a wrong password, nothing shared followed by
 * retry, and a server failure followed by retry. The app's endpoint setting points at this server
 * before the Toothpick app scope opens, and the repository resolved from that scope both makes the
 * shared key and is checked for a kept key. Screens are read through merged Compose semantics, and
 * waits move the main looper's clock until a condition holds or 30 s pass.
 */
package io.ralravio.feature.encryptionkey.receivekey

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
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
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import unnamed.EncryptionRepository
import unnamed.Notification
import unnamed.NotificationController
import unnamed.Screens

/** The receive-key screen (ReceiveKeyViewsKt) asks for the password of a key another session shared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ReceiveKeyFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // What GET msg/keyring/share answers (null: nothing shared), and how often it was asked.
    @Volatile private var sharedKey: String? = null
    /**
     * Failed fetches are counted too, and the dispatcher increments it from the server's threads.
     */
    private val fetches = AtomicInteger()
    // The first [failures] fetches fail.
    @Volatile private var failures = 0

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Dropping everything after '?' lets a request with any query match.
                val answer = when (request.path!!.substringBefore('?')) {
                    "/msg/keyring/share" -> {
                        // The count is taken before the comparison. With failures = 1, fetch 1
                        // gives 1 ≤ 1 and gets the 500 error body, while fetch 2 gives 2 > 1 and
                        // gets the normal answer.
                        if (fetches.incrementAndGet() <= failures) return MockResponse().setResponseCode(500).setBody("""{"status":"error","message":"Keyring is down"}""")
                        // With no shared key the answer is "{}", which the tests expect to show as
                        // not found.
                        sharedKey?.let { """{"key":"$it"}""" } ?: "{}"
                    }
                    else -> "{}"
                }
                // Every path gets MockResponse's default 200, and any path other than the share
                // path gets "{}".
                return MockResponse().setBody(answer)
            }
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting (this server).
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        // Every HTTP endpoint points at this server; the socket entry points at loopback port 1.
        val api = "http://127.0.0.1:${server.port}"
        // commit() writes before it returns, so the setting is in place before the scope is built.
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
                // A fresh FlowRouter that nothing observes; these tests do not check navigation.
                bind<FlowRouter>().toInstance(FlowRouter(Router()))
            })
        }
    }
    /**
     * Used to make and export the shared key and to check that none is kept. close deletes its
     * keys.
     */
    private val keys: EncryptionRepository = appScope.getInstance(EncryptionRepository::class.java)

    private var controller: ActivityController<AppCompatActivity>? = null

    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        // The screen's loading button spins without end: frames come only as waitUntil moves the clock.
        ComposeHost.framesOnlyAsTheClockMoves()
    }

    @After
    fun close() {
        // The activity is destroyed first and the server is shut down last.
        controller?.pause()?.stop()?.destroy()
        keys.deleteKeys()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.shutdown()
    }

    @Test
    fun aSharedKeyAsksForItsPasswordAndAWrongOneIsShownOnTheField() {
        // Another session's key, exported under its password (made here, then dropped from this device)
        val generated = CoroutineScope(Dispatchers.IO).async { keys.generateAndSaveKeys("Laptop key") }
        waitUntil { generated.isCompleted }
        // The exported key becomes the server's share answer. Deleting the device's keys
        // afterwards means the screen can only get it from the server.
        sharedKey = keys.exportPrivateKey("secret")
        keys.deleteKeys()
        val activity = open()

        waitUntil { app.getString(R.string.receive_key_password_label) in texts(activity) }
        assertTrue(texts(activity).toString(), app.getString(R.string.receive_key_password_hint) in texts(activity))
        // The first node that accepts SetText is taken as the password field.
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("not the password"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        click(activity, app.getString(R.string.receive_key_button))

        waitUntil { app.getString(R.string.receive_key_wrong_password) in texts(activity) }
        // The wrong password left no key on the device.
        assertTrue(!keys.hasKey())
    }

    @Test
    fun withNothingSharedRetryAsksAgain() {
        val activity = open()

        // With sharedKey null the first fetch answers "{}", so the not-found title and message
        // appear.
        waitUntil { app.getString(R.string.receive_key_not_found_title) in texts(activity) }
        assertTrue(texts(activity).toString(), app.getString(R.string.receive_key_not_found_message) in texts(activity))
        // Exactly one fetch was made on opening.
        assertEquals(1, fetches.get())
        click(activity, app.getString(R.string.receive_key_retry))
        // The not-found title is already on screen, so fetches == 2 is what proves that retry
        // asked again.
        waitUntil { fetches.get() == 2 && app.getString(R.string.receive_key_not_found_title) in texts(activity) }
    }

    @Test
    fun aFetchTheServerFailsShowsItsMessageAndRetryAsksAgain() {
        // Only the first fetch fails, so the server's message is shown first and the retry then
        // gets "{}".
        failures = 1
        val activity = open()
        // The error body's message text is expected on screen word for word.
        waitUntil { "Keyring is down" in texts(activity) }
        click(activity, app.getString(R.string.receive_key_retry))
        waitUntil { fetches.get() == 2 && app.getString(R.string.receive_key_not_found_title) in texts(activity) }
    }

    /**
     * Adds the fragment with commitNow and keeps the controller so close can destroy the activity.
     */
    private fun open(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, Screens.receiveKeyScreen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        return activity
    }

    private fun click(activity: AppCompatActivity, label: String) {
        // Takes the last clickable node whose merged texts hold exactly the label. It throws if
        // there is none, then idles 100 ms.
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && label in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Polls for up to 30 s of wall time, moving the main looper's clock 50 ms and sleeping 20 ms
     * each round. The final check fails without listing the screen's texts.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * Lays out each Compose root under the decor view and returns its merged semantics nodes.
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
