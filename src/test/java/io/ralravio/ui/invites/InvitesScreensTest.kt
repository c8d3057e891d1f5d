/*
 * Drives the invite screens under Robolectric against a MockWebServer whose dispatcher answers the
 * invite, chat-invite and user-list endpoints and records every request as "METHOD path body".
 * Each test puts a fragment into one shared AppCompatActivity through open. It then polls with
 * waitUntil, which pumps the main looper, until shown texts, a recorded request or a captured
 * Cicerone command appear. The navigator only collects commands, so a test that follows a Forward
 * builds that screen's fragment itself and opens it. The server must be started before the
 * endpoint setting is written and the Toothpick app scope is opened, and close undoes these after
 * each test.
 */
package io.ralravio.ui.invites

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.internal.view.menu.ContextMenuBuilder
import com.bumptech.glide.request.Request
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.mlkit.vision.barcode.common.Barcode
import com.jakewharton.rxrelay2.PublishRelay
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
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
import org.robolectric.annotation.GraphicsMode
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.InviteAcceptanceBundle
import unnamed.ChatNotifications
import unnamed.InvitesChatBundle
import unnamed.Notification
import unnamed.NotificationController
import unnamed.Screens
import unnamed.SessionPreferences
import unnamed.SystemMessageNotifier
import unnamed.inviteScanScreen
import unnamed.inviteUsersToChatScreen
import unnamed.invitesScreen

/** The invites screens: the user's invites listed and a new one made, an invite's QR and details, a chat's invite, a scanned invite accepted, an invite declined or not found. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class InvitesScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled on the server's threads and read on the test thread, hence a blocking queue;
     * request() matches entries by prefix, so "POST /core/invite/roster" matches the whole "POST
     * /core/invite/roster {...}" line.
     */
    private val requests = LinkedBlockingQueue<String>()

    // The invite endpoints as the server answers them: one active invite to contacts, key k1, for ann@example.org.
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query is dropped so the branches compare the path alone:
                // "/core/invite/chat/5?x=1" becomes "/core/invite/chat/5".
                val path = request.path!!.substringBefore('?')
                // readUtf8 consumes the body buffer, so the body is read once here and reused for
                // both the record and the name check below.
                val sent = request.body.readUtf8()
                // Recorded before any answer is chosen, so refused, unknown and image requests are
                // listed too.
                requests.add("${request.method} $path $sent")
                // An invite to contacts under a name the server refuses.
                if (path == "/core/invite/roster" && "\"name\":\"Taken\"" in sent) return MockResponse().setResponseCode(400).setBody("""{"status":"error","message":"Name taken"}""")
                // An invite key the server does not know, as it answers one.
                if (path == "/core/invite/k9") return MockResponse().setResponseCode(404).setBody("""{"error":"not_found"}""")
                // An invite, key k3, that the server no longer lets be accepted.
                if (path == "/core/invite/k3/confirm") return MockResponse().setResponseCode(400).setBody("""{"status":"error","message":"Invite used up"}""")
                // The QR screen's image load, told from the API client's call by its user agent: the invite's QR as a PNG.
                if (path == "/core/invite/k1" && request.getHeader("User-Agent")?.startsWith("okhttp/") != true) return MockResponse()
                    .setBody(okio.Buffer().write(java.io.ByteArrayOutputStream().also {
                        // An empty 8×8 RGB image encoded by ImageIO, so the bytes form a real PNG
                        // that native graphics can decode.
                        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
                    }.toByteArray()))
                // The branches are tried in order. A POST to "/core/invite/roster" skips the
                // GET-only first branch and gets {"key":"k2"} from the third. So does
                // "/core/invite/k1/decline", because only paths ending in "/confirm" are kept out
                // of it.
                val body = when {
                    path.startsWith("/core/invite/roster") && request.method == "GET" -> """{"data":[$INVITE]}"""
                    // A chat's invite list is always empty, so the chat screen's load is only
                    // waited on through its request.
                    path.startsWith("/core/invite/chat/") && request.method == "GET" -> """{"data":[]}"""
                    path.startsWith("/core/invite/") && request.method == "POST" && !path.endsWith("/confirm") -> """{"key":"k2"}"""
                    // k1 and k3 share these details, including target_name "Team" that the
                    // acceptance tests look for. A DELETE of k1 from the API client also lands
                    // here, while k3's confirm and k9 were already answered above.
                    path == "/core/invite/k1" || path == "/core/invite/k3" -> """{"data":{"chat_id":9,"inviter_id":2,"inviter_name":"Bob","inviter_unique_name":"bob","org_id":null,"target_name":"Team","target_type":"chat","text":"Welcome","user_id":null}}"""
                    path == "/user/list" -> """{"users":[]}"""
                    else -> "{}"
                }
                // MockResponse defaults to status 200, so every answer from this point on is a
                // success.
                return MockResponse().setBody(body)
            }
        }
        // Started during construction, before appScope reads server.port; the property order makes
        // this hold.
        start()
    }

    /**
     * The same instance is bound into the app scope below, so navigation from the screens reaches
     * the navigator set here.
     */
    private val flowRouter = FlowRouter(com.github.terrakok.cicerone.Router())
    /**
     * Every command the screens send, in order; tests search it for Forward and Back, and one test
     * asserts it stays empty.
     */
    private val commands = ArrayList<Command>()
    /**
     * The navigator is set while the test object is built, so commands from the first screen are
     * already caught; close removes it.
     */
    private val cicerone = Cicerone.create(flowRouter).apply {
        getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                // The qualifier is needed because the parameter named commands shadows this
                // property.
                this@InvitesScreensTest.commands.addAll(commands)
            }
        })
    }

    // The app scope as the Application fills it, on the app's own endpoint setting (this server), signed in as user 1.
    private val appScope = run {
        // Called first, before the endpoint setting is written and before anything is created from
        // the app scope.
        AndroidKeyStoreStandIn.install()
        // One base URL serves as api, file host and frontend; the socket URL points at loopback
        // port 1, which this server does not serve.
        val api = "http://127.0.0.1:${server.port}"
        // commit writes synchronously, so the endpoint is stored before the scope opens and the
        // app reads it.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // The module swaps notification and call handling for empty objects and binds the test's
        // flowRouter, so navigation ends up in commands.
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
            // Signs the session in as user 1 through the scope's own SessionPreferences instance.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    /**
     * Null until the first open; later opens reuse it, so all screens in one test share a single
     * activity.
     */
    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun close() {
        // The safe calls skip teardown when no screen was opened; the activity goes through pause,
        // stop and destroy in lifecycle order.
        controller?.pause()?.stop()?.destroy()
        cicerone.getNavigatorHolder().removeNavigator()
        // The database comes from the scope, so it has to be closed before Toothpick.reset drops
        // that scope.
        appScope.getInstance(AppDatabase::class.java).close()
        // Drops every scope, so the next test opens a new app scope with its own bindings.
        Toothpick.reset()
        server.shutdown()
    }

    @Test
    fun theUsersInvitesAreListedAndANewOneIsSent() {
        val activity = open(Screens.invitesScreen.createFragment(factory()))
        val status = app.getString(R.string.invites_fragment_status_created)
        // Both the row's email and the "created" status from INVITE must be shown before the form
        // is used.
        waitUntil { texts(activity.window.decorView).containsAll(listOf("ann@example.org", status)) }

        activity.findViewById<EditText>(R.id.nameTextInput)!!.setText("Team")
        activity.findViewById<View>(R.id.createBtn)!!.performClick()
        // Waits for the POST to be recorded and returns its line, body included.
        val sent = request("POST /core/invite/roster")
        // The request line is the assertion message, so a failure shows what was actually sent.
        assertTrue(sent, sent.contains("\"name\":\"Team\"") && sent.contains("\"active_to\""))
    }

    @Test
    fun theInvitesStayListedWhenTheScreenIsMadeAgain() {
        val activity = open(Screens.invitesScreen.createFragment(factory()))
        waitUntil { texts(activity.window.decorView).contains("ann@example.org") }
        // A name typed after the list came hides the suggestions: one more call that the screen keeps for its next view.
        activity.findViewById<EditText>(R.id.nameTextInput)!!.setText("Team")
        // recreate returns a new activity whose fragment manager brings the screen back; the list
        // has to reappear there without a fresh tap.
        val again = controller!!.recreate().get()
        waitUntil { texts(again.window.decorView).contains("ann@example.org") }
    }

    @Test
    fun anInviteTheServerRefusesIsTold() {
        val shown = LinkedBlockingQueue<String>()
        // Subscribed before the screen opens, so no message sent during the test is missed.
        appScope.getInstance(SystemMessageNotifier::class.java).systemMessageObservable.subscribe { shown.add(it.text) }
        val activity = open(Screens.invitesScreen.createFragment(factory()))
        waitUntil { "ann@example.org" in texts(activity.window.decorView) }

        // "Taken" is the name the dispatcher answers with 400 and the message "Name taken".
        activity.findViewById<EditText>(R.id.nameTextInput)!!.setText("Taken")
        activity.findViewById<View>(R.id.createBtn)!!.performClick()
        request("POST /core/invite/roster")
        // The text shown is the server's own "message" field from the error body.
        waitUntil { "Name taken" in shown }
    }

    @Test
    fun aChatInviteNeedsANameOfTwoLettersThenIsSent() {
        val activity = open(Screens.inviteUsersToChatScreen(InvitesChatBundle(5)).createFragment(factory()))
        // Waits until the chat screen has loaded chat 5's invites, an empty list here, before the
        // name field is used.
        request("GET /core/invite/chat/5")
        val name = activity.findViewById<EditText>(R.id.nameTextInput)!!

        name.setText("a")
        activity.findViewById<View>(R.id.createBtn)!!.performClick()
        // Lets the main looper run the validation before the field's error is read.
        idle()
        // The expected error is the min-symbols string formatted with "2".
        assertEquals(app.getString(R.string.field_min_symbols, "2"), name.error?.toString())

        name.setText("Bob")
        activity.findViewById<View>(R.id.createBtn)!!.performClick()
        val sent = request("POST /core/invite/chat/5")
        assertTrue(sent, sent.contains("\"name\":\"Bob\""))
        // Proves the one-letter name never reached the server: no POST line carries "name":"a".
        assertTrue(requests.none { it.startsWith("POST") && it.contains("\"name\":\"a\"") })
    }

    @Test
    fun aScannedInviteLinkOpensItsAcceptanceWhichJoins() {
        val scan = Screens.inviteScanScreen.createFragment(factory())
        open(scan)
        // The host has no camera: the scanner's barcode is handed to the presenter as the camera's analyzer would.
        val presenter = scan.javaClass.getDeclaredMethod("getPresenter").apply { isAccessible = true }.invoke(scan)
        @Suppress("UNCHECKED_CAST")
        val relay = presenter.javaClass.getDeclaredField("relay").apply { isAccessible = true }.get(presenter) as PublishRelay<Barcode>
        // The presenter takes the relay on an io thread: the code is handed on until the screen opens.
        val code = Barcode("http://127.0.0.1:${server.port}/k1", Barcode.FORMAT_QR_CODE)
        // The code is accepted again on each poll until a Forward is recorded, so the presenter
        // may receive it more than once.
        waitUntil {
            relay.accept(code)
            commands.any { it is Forward }
        }
        // The first Forward is taken as the acceptance screen and its fragment is built by hand,
        // since the navigator performs nothing.
        val acceptance = ((commands.first { it is Forward } as Forward).screen as FragmentScreen).createFragment(factory())
        val activity = open(acceptance)
        // The API client's GET of k1 carries an okhttp user agent, so it gets the JSON details
        // rather than the PNG.
        request("GET /core/invite/k1")
        waitUntil { texts(activity.window.decorView).any { it.contains("Team") } }
        activity.findViewById<View>(R.id.acceptInvite)!!.performClick()
        request("POST /core/invite/k1/confirm")
    }

    @Test
    fun aDeclinedInviteIsDeclinedOnTheServerAndTheScreenCloses() {
        // Opened straight from Screens with key k1; the decline POST then gets the generic
        // {"key":"k2"} answer.
        val activity = open(Screens.inviteAcceptanceScreen(InviteAcceptanceBundle("k1")).createFragment(factory()))
        waitUntil { texts(activity.window.decorView).any { it.contains("Team") } }
        activity.findViewById<View>(R.id.declineInvite)!!.performClick()
        request("POST /core/invite/k1/decline")
        // The screen closing shows up as a Back in the captured commands.
        waitUntil { commands.any { it is Back } }
    }

    @Test
    fun anAcceptTheServerRefusesIsToldAndTheScreenStays() {
        val shown = LinkedBlockingQueue<String>()
        appScope.getInstance(SystemMessageNotifier::class.java).systemMessageObservable.subscribe { shown.add(it.text) }
        // k3's details load like k1's; only its confirm is refused, with "Invite used up".
        val activity = open(Screens.inviteAcceptanceScreen(InviteAcceptanceBundle("k3")).createFragment(factory()))
        waitUntil { texts(activity.window.decorView).any { it.contains("Team") } }
        activity.findViewById<View>(R.id.acceptInvite)!!.performClick()
        request("POST /core/invite/k3/confirm")
        waitUntil { "Invite used up" in shown }
        // No navigation command at all is allowed after the refusal; the command list is the
        // failure message.
        assertTrue(commands.toString(), commands.isEmpty())
    }

    @Test
    fun anInviteTheServerDoesNotKnowSaysSoAndCannotBeAnswered() {
        val activity = open(Screens.inviteAcceptanceScreen(InviteAcceptanceBundle("k9")).createFragment(factory()))
        // k9 gets a 404 with {"error":"not_found"}, and the screen then shows its not-found text.
        waitUntil { app.getString(R.string.invite_acceptance_fragment_not_found) in texts(activity.window.decorView) }
        // Both answer buttons must be INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.acceptInvite)!!.visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.declineInvite)!!.visibility)
    }

    // Native graphics: the QR's PNG is decoded for real (the legacy host's decoder takes any bytes as an image).
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anInvitesMenuOpensItsQrFromTheServerAndItsRowItsDetailsWhichRemoveIt() {
        val activity = open(Screens.invitesScreen.createFragment(factory()))
        waitUntil { "ann@example.org" in texts(activity.window.decorView) }
        // Finds the view that shows the invite's email, which lies inside the list row.
        var row: View = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "ann@example.org", View.FIND_VIEWS_WITH_TEXT) }.first()
        // Climbs the parents until the view is a direct child of the RecyclerView, that is, the
        // row itself.
        while (row.parent !is RecyclerView) row = row.parent as View

        // The row's menu offers the QR; its screen loads and shows the invite's QR image from the server.
        val menu = ContextMenuBuilder(activity)
        row.createContextMenu(menu)
        // The QR item is picked by its title, not by its position, then run as if tapped.
        menu.performItemAction((0 until menu.size()).map { menu.getItem(it) }.first { it.title == app.getString(R.string.invites_fragment_menu_qr) }, 0)
        idle()
        // The last Forward is the QR screen just asked for; earlier entries may be older screens.
        open(((commands.last { it is Forward } as Forward).screen as FragmentScreen).createFragment(factory()))
        // Waits for a GET of k1; the image load is answered with the PNG because its user agent
        // does not start with "okhttp/".
        request("GET /core/invite/k1")
        val qr = activity.findViewById<ImageView>(R.id.qrImage)!!
        // Glide keeps its Request as a view tag under this id; isComplete turns true once the
        // image has loaded.
        waitUntil { (qr.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request?)?.isComplete == true }

        // A tap on the row opens the invite's details: its dates, uses and email; remove removes it on the server and closes.
        row.performClick()
        idle()
        open(((commands.last { it is Forward } as Forward).screen as FragmentScreen).createFragment(factory()))
        assertEquals("ann@example.org", activity.findViewById<TextView>(R.id.emailTV)!!.text.toString())
        // The expected values follow from INVITE, which has no activation time, a null quantity
        // and used false.
        assertEquals("---", activity.findViewById<TextView>(R.id.activatedTV)!!.text.toString())
        assertEquals("1", activity.findViewById<TextView>(R.id.usagesLeftTV)!!.text.toString())
        assertEquals("0", activity.findViewById<TextView>(R.id.usedTV)!!.text.toString())
        activity.findViewById<View>(R.id.removeButton)!!.performClick()
        // The DELETE of k1 from the API client gets the JSON details as its 200 answer.
        request("DELETE /core/invite/k1")
        waitUntil { commands.any { it is Back } }
    }

    /**
     * A plain FragmentFactory, new on each call; the screens' createFragment receives it.
     */
    private fun factory() = androidx.fragment.app.FragmentFactory()

    private fun open(fragment: Fragment): AppCompatActivity {
        // The first call builds and sets up the activity and keeps its controller; later calls
        // return that same activity.
        val activity = controller?.get() ?: Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        // commitNow replaces the content view's fragment synchronously, so one screen is shown at
        // a time and its views exist on return.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        idle()
        return activity
    }

    /** The first request that starts with [start], waited for. */
    private fun request(start: String): String {
        // Polls the queue in arrival order and returns the earliest line with the prefix. With no
        // match within 30 s, waitUntil's assertion fails the test.
        var found: String? = null
        waitUntil {
            found = requests.firstOrNull { it.startsWith(start) }
            found != null
        }
        return found!!
    }

    private fun waitUntil(condition: () -> Boolean) {
        // A 30 s wall-clock limit. Each round runs 50 ms of main-looper time, then sleeps 20 ms so
        // server and background threads can progress.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        // The condition is checked once more, so a last-moment success passes; on failure the
        // message lists every recorded request.
        assertTrue("waited 30 s; requests: $requests", condition())
    }

    /**
     * Moves the main looper's clock forward 50 ms and runs the tasks due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Walks the view tree depth first and collects the text of each shown TextView; EditText is a
     * TextView, so typed text is included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val INVITE = """{"active_to":"2999-01-01T00:00:00Z","cancelled":false,"email":"ann@example.org","key":"k1","mailed":false,
            "meta":{"name":null,"type":"roster","welcome_text":null,"invited_users":[]},"phonenumber":null,"quantity":null,
            "time_created":"2026-01-01T00:00:00Z","time_updated":"2026-01-01T00:00:00Z","used":false,"user_id":null}"""
    }
}
