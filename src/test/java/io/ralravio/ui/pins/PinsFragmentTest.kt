/*
 * Runs the pins screen in Robolectric against a local JDK HttpServer that answers the post lookup,
 * user list, pin and avatar paths, with the app's Toothpick "app scope" pointed at it through the
 * saved endpoint preference. Each test saves chat 5 into ChatsLocalRepository, builds an activity
 * and adds the fragment from Screens.pinsScreen. It then steps the main looper until the expected
 * texts, requests, navigations or system messages appear. The handlers run on the server's
 * threads, so what they record goes into CopyOnWriteArrayList fields, and the switches that change
 * their answers are volatile. Fields are built in declaration order, so the server is started
 * before the app scope reads its port, and close undoes this in the opposite order.
 */
package io.ralravio.ui.pins

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.request.Request
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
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
import unnamed.ChatEntity
import unnamed.ChatNotifications
import unnamed.ChatsLocalRepository
import unnamed.Notification
import unnamed.NotificationController
import unnamed.Screens
import unnamed.SessionPreferences
import unnamed.SystemMessageNotifier
import unnamed.pinsScreen
import unnamed.Destination
import unnamed.NavigationRegistry
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/** Pins: the chat's pinned posts screen lists each pinned post with its author, as the server gives them, and says when there is none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class PinsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Status codes the avatar handler answered, one per request: 200 for a request carrying the
     * session cookie, 401 otherwise; the first test reads it to prove Glide's request went out
     * signed in.
     */
    private val avatarAnswers = CopyOnWriteArrayList<Int>()
    // The pin requests the server got, as "METHOD /path".
    private val pinRequests = CopyOnWriteArrayList<String>()
    // Set, the server refuses an unpin.
    @Volatile private var refuseUnpin = false
    // Set, the server fails the next post lookup.
    @Volatile private var failPostLookup = false

    // Answers msg/post and user/list as the stub server does: chat 5's post 1 by user 2, bob.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // After failPostLookup is set, the next lookup gets 500 with no body (length -1) and
        // clears the flag, so a later lookup gets the post; otherwise the one post of chat 5 comes
        // back, by user_id 2, with the text the tests look for.
        createContext("/msg/post") { exchange ->
            if (failPostLookup) return@createContext exchange.sendResponseHeaders(500, -1).also { failPostLookup = false; exchange.close() }
            respond(exchange, """{"posts":[{"chat_id":5,"post_no":1,"user_id":2,"uuid":"p1","text":"see you at ten","meta":{},"time_created":"2026-12-15T10:00:00Z"}]}""")
        }
        // User 2 comes back named bob, which is how the post's author gets the name the first test
        // expects.
        createContext("/user/list") { exchange ->
            respond(exchange, """{"users":[{"id":2,"active":true,"deleted":false,"name":"bob","name_trans":"bob","organizations":[],"unique_name":"bob","is_bot":false}]}""")
        }
        // HttpServer matches contexts by path prefix, so this also takes /core/chat/5/pin/1; each
        // request is recorded before it is answered, refused ones included.
        createContext("/core/chat/5/pin") { exchange ->
            pinRequests.add(exchange.requestMethod + " " + exchange.requestURI.path)
            // A refused unpin gets 403 and an error body sent with its exact length, written here
            // rather than through respond, which always sends 200.
            if (refuseUnpin) return@createContext """{"status":"error","message":"Pins are locked"}""".toByteArray()
                .let { exchange.sendResponseHeaders(403, it.size.toLong()); exchange.responseBody.use { out -> out.write(it) } }
            // An accepted pin request gets 200 with an empty JSON object.
            respond(exchange, "{}")
        }
        // The author's avatar, from the file host, which answers a signed-in session only.
        createContext("/new/avatar/user/2") { exchange ->
            val signedIn = exchange.requestHeaders.getFirst("Cookie") == "sap=token-1"
            // Only a Cookie header equal to exactly "sap=token-1" counts as signed in; a different
            // cookie, extra cookies or none get 401.
            avatarAnswers.add(if (signedIn) 200 else 401)
            // A signed-in answer is a real 8 by 8 PNG encoded with ImageIO, so Glide can decode it
            // and complete its request; the 401 body is not an image.
            val body = if (signedIn) java.io.ByteArrayOutputStream().also {
                javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
            }.toByteArray() else "{}".toByteArray()
            // The length comes from the encoded bytes and is sent before any body is written, as
            // HttpServer needs headers first.
            exchange.sendResponseHeaders(if (signedIn) 200 else 401, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // The server was bound to port 0, so the system picks a free port, read back as
        // server.address.port; it serves from here on, before the app scope below is built.
        start()
    }

    /**
     * Sends 200 with the body's byte length, then writes it; closing the response body through use
     * ends the exchange.
     */
    private fun respond(exchange: com.sun.net.httpserver.HttpExchange, json: String) {
        val body = json.toByteArray()
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    // The screen's router, and the chat screen it is asked to open (as NavigationModule registers it).
    private val flowRouter = FlowRouter(Router())
    /**
     * Filled only by the DetailChat factory the third test registers, once for each chat screen
     * the pins screen asks for.
     */
    private val opened = CopyOnWriteArrayList<Destination.DetailChat>()

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        // api, fileHost and frontend all point at this server, so avatar downloads from the file
        // host reach the handler above; the socket address is port 1 on localhost, not this
        // server.
        val api = "http://127.0.0.1:${server.address.port}"
        // commit writes synchronously, so the endpoint and the AUTO_SELECT_KEY value are in place
        // before the scope below is opened and its objects read them.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // openScope returns the scope of that name if one is open, or a new one; the modules
        // installed here add to its bindings, and Toothpick.reset in close drops it for the next
        // test.
        Toothpick.openScope("app scope").apply {
            // Bindings the app scope lacks yet (the platform's notification controllers are not in the build).
            installModules(module {
                // The notification and call handlers do nothing, so whatever the screen's
                // dependencies post is dropped.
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
                // The screen's navigation goes through this flowRouter, which the third test gives
                // a navigator.
                bind<FlowRouter>().toInstance(flowRouter)
            })
            // User 1 is the signed-in user; the pinned post's author, user 2, is someone else.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    /**
     * Set by whichever test builds an activity, so close can tear it down; it stays null if a test
     * fails before that.
     */
    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun close() {
        // The activity is destroyed first so the fragment stops before its database is closed and
        // the scopes are reset; the server stops last, with no delay for open exchanges.
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theScreenListsThePinnedPostsWithTheirAuthorsAndAvatars() {
        // The session cookie, as the sign-in left it.
        val api = "http://127.0.0.1:${server.address.port}/".toHttpUrl()
        // Puts the sap=token-1 cookie for the server's host into the app's PersistentCookieJar,
        // the same value the avatar handler checks, so the avatar loads only for a client that
        // sends this jar's cookies.
        appScope.getInstance(PersistentCookieJar::class.java).saveFromResponse(api, listOf(Cookie.parse(api, "sap=token-1; Path=/")!!))
        // Chat 5 as a sync stored it, with post 1 pinned.
        appScope.getInstance(ChatsLocalRepository::class.java)
            .saveChats(listOf(ChatEntity(id = 5, title = "team", pinned = listOf(1), readOnlyWithoutAdm = false, isAdmin = false)))
        // setup takes the activity through create, start and resume, so the fragment below is
        // committed into a resumed activity.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val screen = Screens.pinsScreen(isCurUserAdmin = false, chatId = 5, filePins = listOf(1))
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()

        // Both the author's name and the post text must show; containsAll ignores order and any
        // other texts on screen.
        val wanted = listOf("bob", "see you at ten")
        val deadline = System.currentTimeMillis() + 30_000
        var texts = texts(activity.window.decorView)
        while (!texts.containsAll(wanted) && System.currentTimeMillis() < deadline) {
            // idleFor runs the main looper's tasks due in the next 50 ms of Robolectric time,
            // while the sleep gives the server and background threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            texts = texts(activity.window.decorView)
        }
        // On failure the message lists every text that did show.
        assertTrue(texts.toString(), texts.containsAll(wanted))

        // Bob's avatar shows: Glide's load carried the session, and the file host answered it.
        val avatar = activity.findViewById<ImageView>(R.id.userAvatar)!!
        // Glide keeps its request on the target view under glide_custom_view_target_tag; the
        // avatar counts as loaded once that request reports complete, and a missing tag reads as
        // not loaded.
        val loaded = { (avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request?)?.isComplete == true }
        // A 401 ends the wait early, since that answer carries no image; the deadline is the one
        // from the text wait, so both waits together take at most 30 s.
        while (!loaded() && 401 !in avatarAnswers && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // distinct collapses repeated loads, so the list is [200] only if every avatar request
        // carried the session; any 401 makes it fail.
        assertEquals(listOf(200), avatarAnswers.distinct())
        assertTrue(loaded())
    }

    @Test
    fun aChatWithNoPinsSaysThereIsNothingHere() {
        // Chat 5 as a sync stored it once its last pin was removed.
        appScope.getInstance(ChatsLocalRepository::class.java)
            .saveChats(listOf(ChatEntity(id = 5, title = "team", pinned = emptyList(), readOnlyWithoutAdm = false, isAdmin = false)))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val screen = Screens.pinsScreen(isCurUserAdmin = false, chatId = 5, filePins = emptyList())
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()

        // The placeholder is found at once; the wait is for it to become shown.
        val placeholder = activity.findViewById<TextView>(R.id.nothingHere)!!
        val deadline = System.currentTimeMillis() + 30_000
        // isShown is true only when the view and all its ancestors are visible and it is attached
        // to a window.
        while (!placeholder.isShown && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue(placeholder.isShown)
        // The text must be the nothing_here string, read through the app so it follows the test's
        // locale.
        assertEquals(app.getString(R.string.nothing_here), placeholder.text.toString())
    }

    // An admin's pin row: a tap opens the chat at the pinned post, and its remove button, once confirmed, unpins it on the server.
    @Test
    fun aPinOpensItsPostInTheChatAndIsUnpinnedOnceConfirmed() {
        // The navigator ignores every command, so nothing on screen changes; the test sees the
        // chat screen being asked for only through the registry factory below.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {}
        })
        // Replaces the DetailChat entry in NavigationRegistry.factories: each DetailChat requested
        // is recorded in opened and turned into a screen holding an empty fragment.
        NavigationRegistry.factories[Destination.DetailChat::class] = { destination ->
            opened.add(destination as Destination.DetailChat)
            FragmentScreen("chat") { androidx.fragment.app.Fragment() }
        }
        // Both the stored chat and the screen below mark the user as an admin of chat 5.
        appScope.getInstance(ChatsLocalRepository::class.java)
            .saveChats(listOf(ChatEntity(id = 5, title = "team", pinned = listOf(1), readOnlyWithoutAdm = false, isAdmin = true)))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val screen = Screens.pinsScreen(isCurUserAdmin = true, chatId = 5, filePins = listOf(1))
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        // Waiting for the post text means the row is bound before its views are tapped.
        awaitTrue { "see you at ten" in texts(activity.window.decorView) }

        // findViewById returns the first clickArea in the tree, the one row's, since chat 5 has a
        // single pin.
        activity.findViewById<View>(R.id.clickArea)!!.performClick()
        awaitTrue { opened.isNotEmpty() }
        // Exactly one chat screen was asked for: chat 5, opened at post 1.
        assertEquals(listOf(5 to 1), opened.map { it.selectedChatId to it.postToShow })

        activity.findViewById<View>(R.id.removeBtn)!!.performClick()
        // Running the main looper shows the confirmation dialog; the empty pinRequests right after
        // proves the tap alone sends nothing.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), pinRequests)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button sends the unpin; exactly one DELETE for pin 1 of chat 5 is expected.
        awaitTrue { pinRequests.isNotEmpty() }
        assertEquals(listOf("DELETE /core/chat/5/pin/1"), pinRequests)
    }

    @Test
    fun anUnpinTheServerRefusesIsToldAndThePinStays() {
        // Set before the screen exists, so the first unpin is answered 403.
        refuseUnpin = true
        val shown = CopyOnWriteArrayList<String>()
        // Subscribed before the screen is built so no message is missed; each message's text is
        // collected.
        appScope.getInstance(SystemMessageNotifier::class.java).systemMessageObservable.subscribe { shown.add(it.text) }
        appScope.getInstance(ChatsLocalRepository::class.java)
            .saveChats(listOf(ChatEntity(id = 5, title = "team", pinned = listOf(1), readOnlyWithoutAdm = false, isAdmin = true)))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content,
            Screens.pinsScreen(isCurUserAdmin = true, chatId = 5, filePins = listOf(1)).createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        awaitTrue { "see you at ten" in texts(activity.window.decorView) }

        activity.findViewById<View>(R.id.removeBtn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitTrue { shown.isNotEmpty() }
        // Exactly one message, the remove-pin error text.
        assertEquals(listOf(app.getString(R.string.post_menu_remove_pin_error)), shown)
        // The DELETE went out once, with no retry.
        assertEquals(listOf("DELETE /core/chat/5/pin/1"), pinRequests)
        // The post is still on screen after the refusal.
        assertTrue("see you at ten" in texts(activity.window.decorView))
    }

    @Test
    fun aPinLoadThatFailsIsToldAndTheNextChatUpdateShowsThePins() {
        // Only the first post lookup fails; the handler clears the flag as it answers 500.
        failPostLookup = true
        val shown = CopyOnWriteArrayList<String>()
        appScope.getInstance(SystemMessageNotifier::class.java).systemMessageObservable.subscribe { shown.add(it.text) }
        val chats = appScope.getInstance(ChatsLocalRepository::class.java)
        chats.saveChats(listOf(ChatEntity(id = 5, title = "team", pinned = listOf(1), readOnlyWithoutAdm = false, isAdmin = false)))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content,
            Screens.pinsScreen(isCurUserAdmin = false, chatId = 5, filePins = listOf(1)).createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        // The failed load shows a system message; its text is not checked here.
        awaitTrue { shown.isNotEmpty() }

        // The chat changes (a sync renames it): its pins load again, and now show.
        chats.saveChats(listOf(ChatEntity(id = 5, title = "team 2", pinned = listOf(1), readOnlyWithoutAdm = false, isAdmin = false)))
        // The reload the saved chat triggers reaches the handler with the flag already cleared, so
        // the post comes back and shows.
        awaitTrue { "see you at ten" in texts(activity.window.decorView) }
    }

    /**
     * Steps the main looper by 50 ms with 50 ms sleeps for up to 30 s, then asserts the condition
     * once more, so a timeout fails the test.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue(condition())
    }

    /**
     * Depth-first list of the text of every TextView under view, hidden ones included; EditText
     * and Button count as TextViews, and other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
