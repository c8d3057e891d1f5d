/*
 * Runs the create-reminder screen end to end in Robolectric against a local HttpServer that serves
 * one post and takes or refuses the reminder request. The Toothpick app scope is pointed at that
 * server through the endpoint preference, and the fragment is added to a bare FragmentActivity.
 * Each test clicks Compose nodes found through their semantics and waits until the flow router has
 * received a Back command. It then parses the single body the server recorded and checks the chat,
 * post, author, text or remind time. The field initializers run in order, so the server is started
 * before appScope reads its port.
 */
package io.ralravio.feature.reminders

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.provider.Settings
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
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.di.MainFlowRouter
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.feature.reminders.create.CreateReminderFragment
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.concurrent.CopyOnWriteArrayList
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
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatNotifications
import unnamed.Notification
import unnamed.NotificationController
import unnamed.Screens
import unnamed.SessionPreferences
import unnamed.createReminderScreen

/** A reminder of a post, from the post's menu: a preset reminds that far from now, a picked time is the reminder's; a refused one keeps the screen open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class CreateReminderFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Raw bodies of accepted msg/remind requests, in arrival order. The server's thread adds to
     * this list while the test thread reads it, hence a copy-on-write list.
     */
    private val created = CopyOnWriteArrayList<String>()
    /**
     * Read by the server thread on each msg/remind request, so flipping it between clicks changes
     * how the next request is answered.
     */
    private var refuse = false

    // Post 3 of chat 5, by user 2, for msg/post; msg/remind takes the reminder as the stub server does (or refuses it).
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // A single context catches every path, and requestURI.path carries no query string, so
        // dispatch is by the bare path only.
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val (status, body) = when {
                path == "/msg/post" -> 200 to """{"posts":[{"chat_id":5,"post_no":3,"user_id":2,"uuid":"p3","text":"Lunch at noon","meta":{},"time_created":"2026-12-15T10:00:00Z"}]}"""
                // This branch comes before the accepting one, so while refuse is set nothing is
                // added to created.
                path == "/msg/remind" && refuse -> 400 to """{"result":"error","error":"remind_time","message":"Bad time"}"""
                path == "/msg/remind" -> {
                    // Stored unparsed; each test parses it with Gson only after Back has arrived.
                    created.add(exchange.requestBody.readBytes().decodeToString())
                    200 to """{"id":1}"""
                }
                else -> 404 to "{}"
            }
            val bytes = body.toByteArray()
            // The declared length is the byte count of the encoded body rather than the string's
            // length; closing the stream through use ends the exchange.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        // Started inside the initializer, so the port is bound before appScope below builds the
        // endpoint URL from it.
        start()
    }

    /**
     * The same FlowRouter is bound into the scope as the main flow router and given to Cicerone in
     * composeHost, so commands the fragment sends reach the recording navigator.
     */
    private val flowRouter = FlowRouter(Router())
    private val commands = CopyOnWriteArrayList<Command>()

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        // Port 0 let the system choose a free port; the port actually bound is read back here.
        val api = "http://127.0.0.1:${server.address.port}"
        // commit writes synchronously, so the endpoint is stored before any object in the scope
        // reads it.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            installModules(module {
                // No-op notification and call handlers, so nothing from those paths runs in the
                // tests.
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
                bind<FlowRouter>().withName(MainFlowRouter::class).toInstance(flowRouter)
            })
            // User 1 differs from the post's author 2, so the author_id check shows the value
            // comes from the post rather than the session.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        // The recording navigator is set before each test, after the field initializers have built
        // the scope.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                // Qualified because the parameter named commands shadows the field.
                this@CreateReminderFragmentTest.commands.addAll(commands)
            }
        })
    }

    @After
    fun close() {
        // The database is taken from the scope and closed before Toothpick.reset drops the scope;
        // the server then stops with no delay.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun aPresetRemindsOfThePostThatFarFromNowAndCloses() {
        val (activity, _) = open()
        // Taken before the click, so the expected time is at most a little early: before at
        // 10:00:00 and a reminder at 11:00:20 differ by 20 seconds, inside the one-minute
        // tolerance.
        val before = OffsetDateTime.now()
        click(activity, "In 1 hour")

        // Back is how the screen closing shows up, and it is only sent once the request has been
        // answered.
        awaitTrue { commands.any { it is Back } }
        // single() fails the test if no reminder or more than one was sent.
        val sent = JsonParser.parseString(created.single()).asJsonObject
        assertEquals(5, sent["chat_id"].asInt)
        assertEquals(3, sent["post_no"].asInt)
        assertEquals(2, sent["author_id"].asInt)
        assertEquals("Lunch at noon", sent["text"].asString)
        val remindAt = OffsetDateTime.parse(sent["remind_time"].asString)
        // The absolute difference is compared, and the sent time is the failure message.
        assertTrue(remindAt.toString(), Duration.between(before.plusHours(1), remindAt).abs() < Duration.ofMinutes(1))
    }

    @Test
    fun aRefusedReminderKeepsTheScreenOpenToTryAgain() {
        // Set before opening, so the first click's request is refused while the post still loads
        // from msg/post.
        refuse = true
        val (activity, fragment) = open()
        click(activity, "Set a reminder")

        // isSubmitting going false marks the refused request as finished.
        awaitTrue { !fragment.viewModel.store.state.value.isSubmitting }
        // Drains anything posted after the reply, so a late Back would be seen by the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(commands.none { it is Back })
        refuse = false
        click(activity, "Set a reminder")
        awaitTrue { commands.any { it is Back } }
        // One accepted body: the refused request recorded nothing.
        assertEquals(1, created.size)
    }

    @Test
    fun aTimeChosenInThePickerIsTheReminderTime() {
        // A 24-hour clock, so that hour 9 is 9:30 whatever half of the day the picker opens in.
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "24")
        val (activity, fragment) = open()
        // The default selected time; its short localized format is the text of the time control
        // that opens the picker.
        val shown = fragment.viewModel.store.state.value.selectedTime
        click(activity, shown.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)))
        val picker = fragment.childFragmentManager.findFragmentByTag("reminder_time_picker") as MaterialTimePicker
        picker.hour = 9
        picker.minute = 30
        // !! fails the test if the picker dialog has no OK button.
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, "Set a reminder")

        awaitTrue { commands.any { it is Back } }
        val remindAt = OffsetDateTime.parse(JsonParser.parseString(created.single()).asJsonObject["remind_time"].asString)
        // The date is unchanged and only the hour and minute come from the picker.
        assertEquals(shown.toLocalDate(), remindAt.toLocalDate())
        assertEquals(9 to 30, remindAt.hour to remindAt.minute)
    }

    // Late in the evening west of Greenwich, the date picker opens on the shown day, so confirming it keeps that day.
    @Test
    fun confirmingTheDatePickerUnchangedKeepsTheReminderDay() {
        val (activity, fragment) = open()
        // 22:00 at UTC-5 is 03:00 of the next day in UTC, so a date kept in UTC would move the
        // reminder by a day.
        val evening = OffsetDateTime.of(2027, 1, 10, 22, 0, 0, 0, ZoneOffset.ofHours(-5))
        // Sets the selected time directly in the store, without going through the pickers.
        fragment.viewModel.store.updateState { copy(selectedTime = evening) }
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, evening.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)))
        val picker = fragment.childFragmentManager.findFragmentByTag("reminder_date_picker") as MaterialDatePicker<*>
        // Lets the picker dialog be created and shown before its confirm button is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, "Set a reminder")

        awaitTrue { commands.any { it is Back } }
        val remindAt = OffsetDateTime.parse(JsonParser.parseString(created.single()).asJsonObject["remind_time"].asString)
        // Instants are compared, so the check holds whatever offset the sent string carries.
        assertEquals(evening.toInstant(), remindAt.toInstant())
    }

    // The screen as the post's menu opens it: Destination.CreateReminder's screen, with the chat and the post.
    private fun open(): Pair<FragmentActivity, CreateReminderFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Chat 5 and post 3 match the post the server returns.
        val fragment = Screens.createReminderScreen(5, 3).createFragment(activity.supportFragmentManager.fragmentFactory) as CreateReminderFragment
        // commitNow adds the fragment synchronously, so its Compose view is attached before
        // polling starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The post's text appears only once the msg/post reply has been applied.
        awaitTrue { "Lunch at noon" in texts(activity) }
        return activity to fragment
    }

    /**
     * Polls for up to 30 seconds, idling the main looper each round so main-thread work posted by
     * network replies runs; the last assertTrue fails the test if the condition never held.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(condition())
    }

    // The last clickable node with this text: the create button comes after the title that shares its text.
    private fun click(activity: FragmentActivity, label: String) {
        // label in text(it) is list membership, so the label must equal one of the node's texts
        // exactly. last throws if no such node exists.
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && label in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Runs what the click posted before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Walks the view tree under the decor view and gathers every view implementing
     * ViewRootForTest.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        // Each root is measured and laid out first so the semantics reflect the latest state;
        // merged nodes are read, so a button's inner Text counts as the button's text.
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * A node with no Text property gives an empty list.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: FragmentActivity) = nodes(activity).flatMap { text(it) }
}
