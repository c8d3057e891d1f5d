/*
 * Runs the profile screens in Robolectric against a MockWebServer that accepts every request and
 * records it, with the app scope pointed at that server. Screens are built through
 * NavigationRegistry or Screens and placed in one activity by open. A submit is seen as a Cicerone
 * command stored by a recording navigator, and since that navigator shows nothing, each test then
 * opens the next screen itself. Checks pair each command with the exact request body the server
 * got, or with the state a step leaves in preferences. requests and commands are filled on the
 * server's and main threads and read by the test thread.
 */
package io.ralravio.ui.profile

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.github.terrakok.cicerone.Screen
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatNotifications
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.Notification
import unnamed.NotificationController
import unnamed.Screens
import unnamed.SessionPreferences

/** The account's own settings screens: the phone number changed, the account deleted, the app's language chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ProfileScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every request the server got, as method, path without its query, and body, in arrival order.
     */
    private val requests = CopyOnWriteArrayList<String>()

    // The account endpoints as the server answers them: each request accepted.
    private val server = MockWebServer().apply {
        // Every request, whatever its path, gets 200 and an empty JSON object, so each account
        // call the screens make succeeds.
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // readUtf8 consumes the recorded body; a request without one leaves its entry
                // ending in a space.
                requests.add("${request.method} ${request.path!!.substringBefore('?')} ${request.body.readUtf8()}")
                return MockResponse().setBody("{}")
            }
        }
        // start binds a free local port, read back as server.port below.
        start()
    }

    private val flowRouter = FlowRouter(Router())
    /**
     * Every command the navigator was given, in order.
     */
    private val commands = CopyOnWriteArrayList<Command>()
    /**
     * The recording navigator is set as soon as the holder exists, so commands sent through
     * flowRouter are stored, not applied; no fragment changes, which is why each test opens the
     * next screen itself.
     */
    private val cicerone = Cicerone.create(flowRouter).apply {
        getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@ProfileScreensTest.commands.addAll(commands)
            }
        })
    }

    // The app scope as the Application fills it, on the app's own endpoint setting (this server), signed in as user 1.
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
                // The screens' router is this flowRouter, so their navigation lands in commands.
                bind<FlowRouter>().toInstance(flowRouter)
            })
            // User 1 is signed in; the deletion test expects 0 here after sign-out.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        // The navigator is removed once the activity is gone, so the holder keeps no reference
        // into this test.
        cicerone.getNavigatorHolder().removeNavigator()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.shutdown()
    }

    @Test
    fun aNewPhoneNumberIsSentThenConfirmedWithItsCode() {
        // The phone number screen, built from its Destination through NavigationRegistry.
        val activity = open(NavigationRegistry.createScreen(Destination.PhoneNumber.INSTANCE))
        activity.findViewById<EditText>(R.id.phoneNumber)!!.setText("5551234")
        activity.findViewById<View>(R.id.submit)!!.performClick()
        // A submit is seen as a Forward to the confirm screen, compared by screen key.
        waitUntil { commands.any { it is Forward && it.screen.screenKey == Screens.phoneNumberConfirmScreen.screenKey } }
        // first throws if no request to that path was recorded.
        val sent = requests.first { it.startsWith("POST /user/phonenumber/request") }
        // The body must hold a phone_number of "+", one or more digits, then the typed 5551234, so
        // the screen sends the local number behind a leading country code.
        assertTrue(sent, Regex(""".*"phone_number":"\+\d+5551234".*""").matches(sent))

        // open reuses the activity built above and replaces its content, so the ids below belong
        // to the confirm screen.
        open(Screens.phoneNumberConfirmScreen)
        activity.findViewById<EditText>(R.id.sms_code)!!.setText("4321")
        activity.findViewById<View>(R.id.submit)!!.performClick()
        // Confirming ends with a Replace to the main screen.
        waitUntil { commands.any { it is Replace && it.screen.screenKey == Screens.mainScreen.screenKey } }
        // The code goes alone in the body, as typed.
        assertTrue(requests.toString(), "POST /user/phonenumber {\"code\":\"4321\"}" in requests)
    }

    @Test
    fun theAccountIsDeletedWithTheMailedCodeAndTheUserSignedOut() {
        // The sign-out cancels the uploads through WorkManager, which the host makes once a JVM from the first application
        // that asks for it; its process is named as Android names it, or later tests' work never runs.
        app.applicationInfo.processName = app.packageName
        val activity = open(NavigationRegistry.createScreen(Destination.DeleteProfile.INSTANCE))
        // Only removePosts is ticked, so the request carries remove_posts 1 and the other two
        // flags 0.
        activity.findViewById<CompoundButton>(R.id.removePosts)!!.isChecked = true
        activity.findViewById<View>(R.id.profileDeleteRequestCodeButton)!!.performClick()
        // Asking for the code moves on to the confirm screen.
        waitUntil { commands.any { it is Forward && it.screen.screenKey == Screens.DELETE_PROFILE_CONFIRM.screenKey } }
        assertTrue(requests.toString(), "POST /user/deactivate {\"remove_posts\":1,\"remove_uploads\":0,\"remove_activity\":0}" in requests)

        open(Screens.DELETE_PROFILE_CONFIRM)
        activity.findViewById<EditText>(R.id.codeFromEmail)!!.setText("777")
        activity.findViewById<View>(R.id.submitCodeAndDeleteProfile)!!.performClick()
        // After deletion the flow moves to the auth screen.
        waitUntil { commands.any { it is Forward && it.screen.screenKey == Screens.authFlowScreen.screenKey } }
        assertTrue(requests.toString(), "POST /user/deactivate {\"code\":\"777\"}" in requests)
        // Sign-out leaves no user: the id in SessionPreferences is 0.
        assertEquals(0, appScope.getInstance(SessionPreferences::class.java).userId)
    }

    @Test
    fun theChosenLanguageIsKeptForTheAppsScreens() {
        val activity = open(NavigationRegistry.createScreen(Destination.ChangeLanguage.INSTANCE))
        val russian = app.getString(R.string.russian)
        // Both languages must be shown before a row is tapped; texts skips hidden views.
        waitUntil { texts(activity.window.decorView).containsAll(listOf(russian, app.getString(R.string.english))) }
        clickRow(activity.window.decorView, russian)
        // The choice is kept as "ru" under lang in RALRAVIO_PREFS.
        waitUntil { app.getSharedPreferences("RALRAVIO_PREFS", Context.MODE_PRIVATE).getString("lang", null) == "ru" }
    }

    private fun open(screen: Screen): AppCompatActivity {
        // The first call builds and resumes an activity; later calls in the same test reuse it.
        val activity = controller?.get() ?: Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        // replace rather than add, so the previous screen's views leave and findViewById finds the
        // new screen's; commitNow has the views in place on return, and the cast expects a
        // FragmentScreen.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, (screen as FragmentScreen).createFragment(FragmentFactory())).commitNow()
        idle()
        return activity
    }

    // The clickable view that holds the text: a list's row.
    private fun clickRow(view: View, text: String): Boolean = when {
        // Depth-first from the outside in: the first view with a click listener whose subtree
        // shows the text is clicked and the search stops, so a clickable row wins over its own
        // children.
        view.hasOnClickListeners() && text in texts(view) -> view.performClick()
        view is ViewGroup -> (0 until view.childCount).any { clickRow(view.getChildAt(it), text) }
        else -> false
    }

    /**
     * Steps the main looper by 50 ms with 20 ms sleeps for up to 30 s, then asserts once more.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        // On timeout the message shows every request and command seen so far.
        assertTrue("waited 30 s; requests: $requests, commands: $commands", condition())
    }

    /**
     * Runs the main looper's tasks due in the next 50 ms of Robolectric time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Only TextViews that are shown count, so text in a hidden view cannot satisfy a wait.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
