/*
 * Runs the deferred-posts screen for chat 5 in a Robolectric activity, against a local HttpServer
 * whose msg/deferred context puts each POST body on a blocking queue, or refuses it with a 400
 * while refuse is set. The send tests type a text, tap send, then poll the queue or the
 * SystemMessageNotifier's collected messages. The other tests fill the date and time pickers, or
 * read the send tab's labels, after idling the main looper. The app scope is set up the same way
 * as in the chat tests, and close tears it down after every test.
 */
package io.ralravio.ui.deferredposts

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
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
import unnamed.DeferredBundle
import unnamed.Notification
import unnamed.NotificationController
import unnamed.Screens
import unnamed.SessionPreferences
import unnamed.SystemMessageNotifier
import unnamed.deferredPostsScreen

/** DeferredPosts: a post written in the send tab is queued on the server to be sent at the chosen time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class DeferredPostsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Handed from the server's thread to the test, which polls it with a timeout.
     */
    private val queued = LinkedBlockingQueue<String>()
    // Set, the server refuses the deferred post.
    @Volatile private var refuse = false

    // Takes msg/deferred as the server does: the queued post's request body.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/msg/deferred") { exchange ->
            if (refuse && exchange.requestMethod == "POST") return@createContext """{"status":"error","message":"Too far ahead"}""".toByteArray()
                .let { exchange.sendResponseHeaders(400, it.size.toLong()); exchange.responseBody.use { out -> out.write(it) } }
            // The whole request body is read and decoded as UTF-8 for the test to inspect.
            if (exchange.requestMethod == "POST") queued.add(exchange.requestBody.readBytes().decodeToString())
            // A POST gets an empty object; any other method gets an empty post list.
            val body = (if (exchange.requestMethod == "POST") "{}" else """{"posts":[]}""").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            // Bindings the app scope lacks yet (the platform's notification controllers are not in the build).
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
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun aPostWrittenInTheSendTabIsQueuedOnTheServer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        // Chat id 5 is the value the queued body must carry.
        val screen = Screens.deferredPostsScreen(DeferredBundle(5))
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        // Lets the fragment's first main-thread work run before the form is filled.
        idle()

        activity.findViewById<EditText>(R.id.message)!!.setText("call mom")
        activity.findViewById<FrameLayout>(R.id.send)!!.performClick()

        var body: String? = null
        val deadline = System.currentTimeMillis() + 30_000
        // Each round moves the looper clock ahead 50 ms, then waits up to 50 ms for a queued body,
        // for at most 30 seconds.
        while (body == null && System.currentTimeMillis() < deadline) {
            idle()
            body = queued.poll(50, TimeUnit.MILLISECONDS)
        }
        // Only the chat id and the text are checked, as substrings, so other fields in the body
        // may vary.
        assertTrue(body.toString(), body != null && body.contains("\"chat_id\":5") && body.contains("\"text\":\"call mom\""))
    }

    @Test
    fun aDeferredPostTheServerRefusesIsToldAndTheTextStays() {
        refuse = true
        val shown = CopyOnWriteArrayList<String>()
        // Subscribed before the screen is built, so the refusal message is not missed.
        appScope.getInstance(SystemMessageNotifier::class.java).systemMessageObservable.subscribe { shown.add(it.text) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content,
            Screens.deferredPostsScreen(DeferredBundle(5)).createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        idle()

        activity.findViewById<EditText>(R.id.message)!!.setText("call mom")
        activity.findViewById<FrameLayout>(R.id.send)!!.performClick()
        val deadline = System.currentTimeMillis() + 30_000
        // Loops until the first message arrives or 30 seconds pass.
        while (shown.isEmpty() && System.currentTimeMillis() < deadline) idle()
        // Exactly one message is expected: the server's refusal text.
        assertEquals(listOf("Too far ahead"), shown)
        // The text stays in the field after a refused send.
        assertEquals("call mom", activity.findViewById<EditText>(R.id.message)!!.text.toString())
    }

    @Test
    fun theDateAndTimePickedInTheSendTabShowOnTheForm() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val screen = Screens.deferredPostsScreen(DeferredBundle(5))
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        idle()

        activity.findViewById<View>(R.id.setDate)!!.performClick()
        val datePicker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from zero, so month index 2 is the third month. The form
        // shows the date as day, then the one-based month, then the year, separated by dots.
        datePicker.updateDate(2027, 2, 5)
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.findViewById<View>(R.id.setTime)!!.performClick()
        val timePicker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // The picked minutes show zero-padded to two digits, so 5 becomes "05".
        timePicker.updateTime(14, 5)
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the picks reach the form before it is read.
        idle()

        assertEquals("05.03.2027", activity.findViewById<TextView>(R.id.selectedDate)!!.text.toString())
        assertEquals("14:05", activity.findViewById<TextView>(R.id.selectedTime)!!.text.toString())
    }

    @Test
    fun theSendTabNamesItsDelaysAndShowsASendButton() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val screen = Screens.deferredPostsScreen(DeferredBundle(5))
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        idle()

        assertEquals("In 3 hours", activity.findViewById<TextView>(R.id.threeHourDelay)!!.text.toString())
        // A height above zero shows the send button was laid out and not hidden.
        assertTrue(activity.findViewById<View>(R.id.send)!!.height > 0)
    }

    /**
     * Unlike the other tests' waits, this only moves the looper clock ahead 50 ms and does not
     * sleep.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}
