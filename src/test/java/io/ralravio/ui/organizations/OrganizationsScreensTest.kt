/*
 * Tests the organisation list, the create form and an organisation invite under Robolectric
 * against a MockWebServer. The server answers the organisation list with Acme (id 3) and the user
 * list with Bob, and records every request with its body. Screens share one activity through open,
 * and the captured Cicerone commands stand in for navigation, so each next screen is opened by
 * hand. waitUntil pumps the main looper until texts, requests or commands match, and close undoes
 * the activity, navigator, database, scopes and server.
 */
package io.ralravio.ui.organizations

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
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

/** The organisations: the user's list from the server, a new one created, an invite to one accepted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class OrganizationsScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Copy-on-write because the dispatcher adds from server threads while the test reads; each
     * line is "METHOD path body".
     */
    private val requests = CopyOnWriteArrayList<String>()

    // core/org as the server answers it: the organisation Acme (id 3) that Bob (2) invited the user to.
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Drops the query so "/core/org?x" still matches the list branch.
                val path = request.path!!.substringBefore('?')
                requests.add("${request.method} $path ${request.body.readUtf8()}")
                // Only GET /core/org and the user list have content; creating an organisation and
                // entering one get "{}" with status 200.
                return MockResponse().setBody(when {
                    path == "/core/org" && request.method == "GET" -> ORGS
                    // Bob is returned whatever ids are asked for, so the inviter with id 2 can be
                    // named.
                    path == "/user/list" -> """{"users":[{"id":2,"active":true,"deleted":false,"name":"Bob","unique_name":"bob","is_bot":false}]}"""
                    else -> "{}"
                })
            }
        }
        start()
    }

    /**
     * The same FlowRouter is bound into the app scope, so the screens' navigation reaches this
     * test's navigator.
     */
    private val flowRouter = FlowRouter(Router())
    private val commands = CopyOnWriteArrayList<Command>()
    private val cicerone = Cicerone.create(flowRouter).apply {
        getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@OrganizationsScreensTest.commands.addAll(commands)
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
                bind<FlowRouter>().toInstance(flowRouter)
            })
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    /**
     * Null until the first open; every later open in the test reuses its activity.
     */
    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun close() {
        // The safe calls skip activity teardown when no screen was opened.
        controller?.pause()?.stop()?.destroy()
        cicerone.getNavigatorHolder().removeNavigator()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.shutdown()
    }

    @Test
    fun theListShowsTheServersOrganisationsAndANewOneNeedsATitleOfTwoLetters() {
        val activity = open(Screens.organizationsListScreen.createFragment(FragmentFactory()))
        // "Acme" is the title and "Makers" the description of the one organisation in ORGS.
        waitUntil { texts(activity.window.decorView).containsAll(listOf("Acme", "Makers")) }

        activity.findViewById<View>(R.id.createOrgButton)!!.performClick()
        // The add screen is matched by its screen key inside the recorded Forward, then opened by
        // hand on the next line.
        waitUntil { commands.any { it is Forward && it.screen.screenKey == Screens.organizationAddScreen.screenKey } }
        open(Screens.organizationAddScreen.createFragment(FragmentFactory()))
        val title = activity.findViewById<EditText>(R.id.orgTitleEditable)!!
        title.setText("a")
        activity.findViewById<View>(R.id.createOrgButton)!!.performClick()
        // A one-letter title is rejected on the field with the min-symbols error for 2, before any
        // POST.
        assertEquals(app.getString(R.string.field_min_symbols, 2), title.error?.toString())

        title.setText("Bo")
        activity.findViewById<EditText>(R.id.orgDescriptionEditable)!!.setText("Boats")
        activity.findViewById<View>(R.id.createOrgButton)!!.performClick()
        // Created, the main screen opens anew.
        waitUntil { commands.any { it is Replace && it.screen.screenKey == Screens.mainScreen.screenKey } }
        // The exact body the form sends: title, description and two_step_required false, in that
        // key order.
        assertTrue(requests.toString(), "POST /core/org {\"title\":\"Bo\",\"description\":\"Boats\",\"two_step_required\":false}" in requests)
    }

    @Test
    fun anInviteShowsItsOrganisationAndWhoSentItAndIsAcceptedOnceItsTermsAreTicked() {
        // The organisations held (as a sync or the list keeps them), then its invite as the navigation module opens it.
        open(Screens.organizationsListScreen.createFragment(FragmentFactory()))
        // Waits until the list has fetched the organisations, so Acme is held before the invite
        // screen looks it up.
        waitUntil { requests.any { it.startsWith("GET /core/org") } }
        // The screen for the invite to organisation 3 is taken from NavigationRegistry, as
        // navigation would get it.
        val screen = NavigationRegistry.createScreen(Destination.OrganizationInviteDialog(3)) as FragmentScreen
        val activity = open(screen.createFragment(FragmentFactory()))
        // The inviter line uses Bob's name from the user list, looked up through Acme's inviter_id
        // 2.
        waitUntil { texts(activity.window.decorView).containsAll(listOf("Acme", app.getString(R.string.org_invite_dialog_inviter, "Bob"))) }

        val accept = activity.findViewById<View>(R.id.acceptButton)!!
        // Accept stays disabled until the terms box is ticked.
        assertTrue(!accept.isEnabled)
        activity.findViewById<View>(R.id.checkDescription)!!.performClick()
        accept.performClick()
        // Both must happen: the enter call for organisation 3 and the dialog closing with Back.
        waitUntil { requests.any { it.startsWith("POST /core/org/3/enter") } && commands.any { it is Back } }
    }

    private fun open(fragment: Fragment): AppCompatActivity {
        // The first call builds and sets up the activity and keeps its controller; later calls
        // return the same activity.
        val activity = controller?.get() ?: Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        // commitNow replaces the content view's fragment at once, so its views can be found
        // straight after.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        idle()
        return activity
    }

    private fun waitUntil(condition: () -> Boolean) {
        // 30 s of wall-clock time; each round runs 50 ms of main-looper time and sleeps 20 ms for
        // the server threads.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        // The condition is checked once more; the message lists the requests and commands seen.
        assertTrue("waited 30 s; requests: $requests, commands: $commands", condition())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Depth-first texts of the shown TextViews; hidden views and non-text leaves add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        /**
         * One organisation, Acme (id 3), with state "new" and inviter 2, whose members are users 1
         * and 2.
         */
        const val ORGS = """{"orgs":[{"id":3,"cover_path":null,"guest_thread_id":null,"inviter_id":2,"is_active":true,"state":"new",
            "time_created":"2026-01-01T00:00:00Z","time_updated":"2026-01-01T00:00:00Z","description_parsed":null,"email_domain":null,
            "default_thread_id":null,"slug":"acme","admins":[2],"users":[1,2],"guests":[],"groups":[],"title":"Acme","description":"Makers",
            "two_step_required":false}]}"""
    }
}
