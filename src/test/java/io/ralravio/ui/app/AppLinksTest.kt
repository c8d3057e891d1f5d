/*
 * Starts AppActivity from launcher, view-link, notification-tap and share intents, or delivers
 * links to the running activity through newIntent. Each test then reads which fragment the main
 * flow shows. A local HTTP server is both api and frontend in the endpoint preference. It answers
 * user/me, user/list and the two QR sign-in paths with 200, with a sap cookie on the sign-in
 * paths, and every other path with 404. shown() turns the main flow's top fragment into one string
 * of class name plus sorted arguments, so tests compare a single value. Every wait pumps the main
 * looper and sleeps, for up to 30 seconds. ComposeHost is set before each test so Compose frames
 * only come as the clock moves.
 */
package io.ralravio.ui.app

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import io.ralravio.legacy.DeeplinkHolder
import io.ralravio.ui.AppActivity
import io.ralravio.ui.main.flow.MainFlowFragment
import java.net.InetSocketAddress
import java.time.Duration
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import toothpick.Toothpick
import unnamed.SessionPreferences

/** Links to the app's frontend opened with the app (AppActivity's link filter): each kind opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class AppLinksTest {
    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<AppActivity>? = null
    /**
     * The full request URI with its query, so tests can look for unames=bob or count QR sign-ins.
     */
    private val requests = CopyOnWriteArrayList<String>()

    // Answers as the stub server does: Ann (user 1) signed in, Bob found by his unique name, the QR sign-in of code c0de.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Added before the response is sent, so a check on requests is not racing the reply.
            requests.add(exchange.requestURI.toString())
            val body = when (path) {
                "/user/me" -> """{"id":1,"active":true,"deleted":false,"name":"Ann Lee","unique_name":"ann","email":"ann@example.org","two_step_enabled":false,"has_password":true}"""
                "/user/list" -> if ("unames=bob" in exchange.requestURI.query) """{"users":[{"id":2,"active":true,"deleted":false,"name":"Bob","unique_name":"bob"}]}""" else """{"users":[]}"""
                "/auth/login/qr", "/auth/next" -> "{}".also { exchange.responseHeaders.add("Set-Cookie", "sap=token-1; Path=/") }
                else -> "{}"
            }.toByteArray()
            // Only these four paths get 200. Other paths get 404 but still receive the "{}" bytes,
            // because the length passed is the body's size.
            val found = path in listOf("/user/me", "/user/list", "/auth/login/qr", "/auth/next")
            exchange.sendResponseHeaders(if (found) 200 else 404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    /**
     * One base URL for api, file host and frontend, so every link built from it has the endpoint's
     * frontend host.
     */
    private val frontend = "http://127.0.0.1:${server.address.port}"

    @Before
    fun composeHost() {
        // Runs before each test builds its activity inside launch.
        ComposeHost.useThisTestsChoreographer()
        // Profiles and chats show loaders that spin without end: frames come only as the clock moves.
        ComposeHost.framesOnlyAsTheClockMoves()
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        // Opens the app scope again by its name because this class keeps no reference to it. This
        // must happen before Toothpick.reset.
        Toothpick.openScope("app scope").getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    // The app on its endpoint setting (this server is api and frontend), launched by a link or from the launcher.
    private fun launch(link: String?, signedIn: Boolean = true, intent: Intent? = null): AppActivity {
        AndroidKeyStoreStandIn.install()
        // Committed synchronously before the activity is built, so the app starts on this
        // endpoint.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$frontend","fileHost":"$frontend","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$frontend","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // Without a user id the app starts signed out, which the QR sign-in test relies on.
        if (signedIn) Toothpick.openScope("app scope").getInstance(SessionPreferences::class.java).setUserId(1)
        // An explicit intent wins. Otherwise a null link means the launcher intent, and a link
        // means a VIEW intent aimed at AppActivity.
        val start = intent ?: if (link == null) app.packageManager.getLaunchIntentForPackage(app.packageName) else view(link)
        val activity = Robolectric.buildActivity(AppActivity::class.java, start).also { controller = it }.setup().get()
        // One pump so the work from setup runs before the caller starts waiting.
        pump()
        return activity
    }

    /**
     * setClass makes the intent explicit, so it goes to AppActivity without intent resolution.
     */
    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, AppActivity::class.java)

    // A link opened while the app runs: singleTask hands it to the running activity.
    private fun open(link: String) {
        // newIntent on the controller hands the intent to the existing activity instance rather
        // than building a new one.
        controller!!.newIntent(view(link))
        pump()
    }

    private fun shown(activity: AppActivity): String {
        // Searches the whole fragment tree, because after a sign-in the main flow can sit inside
        // the auth flow.
        val flow = mainFlow(activity.supportFragmentManager.fragments) ?: return "no main flow"
        val top: Fragment = flow.childFragmentManager.findFragmentById(R.id.mainFlowContainer) ?: return "nothing"
        val args = top.arguments
        // Argument keys are sorted so the string is stable, e.g. "UserProfileFragment
        // opened_from_pm=false user_id=2". args!! holds, because with null arguments there are no
        // keys and the lambda never runs.
        return top.javaClass.simpleName + args?.keySet().orEmpty().sorted().joinToString("") { " $it=${args!!.get(it)}" }
    }

    // The main flow: the app's root screen, or opened inside the auth flow by a sign-in.
    private fun mainFlow(fragments: List<Fragment>): MainFlowFragment? =
        fragments.firstNotNullOfOrNull { it as? MainFlowFragment ?: mainFlow(it.childFragmentManager.fragments) }

    @Test
    fun aLinkThatStartsTheAppOpensItsPostInTheChat() {
        // The link names chat 5 and post 3, and both must reach the ChatBundle.
        val activity = launch("$frontend/#/threads/5#post_no-3")
        awaitEquals("ChatMvpFragment arguments=ChatBundle(selectedChatId=5, postToShow=3, isBranchScreen=null)") { shown(activity) }
    }

    @Test
    fun linksOpenedWhileTheAppRunsOpenTheirScreens() {
        val activity = launch(null)
        // Either chat list fragment counts as the main screen.
        awaitEquals("main screen") { shown(activity).let { if (it in mainScreens) "main screen" else it } }

        // With two ids after threads, the second one, 9, is the chat opened, with post 2.
        open("$frontend/#/threads/5/9#post_no-2")
        awaitEquals("ChatMvpFragment arguments=ChatBundle(selectedChatId=9, postToShow=2, isBranchScreen=null)") { shown(activity) }
        // A single path segment on the frontend host opens an invite with that key.
        open("$frontend/Abc-12")
        awaitEquals("InviteAcceptanceFragment arguments=InviteAcceptanceBundle(inviteKey=Abc-12)") { shown(activity) }
        open("$frontend/#/activate/k3y")
        awaitEquals("AccountActivationFragment arguments=ActivationKeyBundle(key=k3y)") { shown(activity) }
        // A numeric id after new-pm opens that user's profile, not from a PM.
        open("$frontend/#/threads/new-pm/2")
        awaitEquals("UserProfileFragment opened_from_pm=false user_id=2") { shown(activity) }
        // Bob is found by his unique name; a link to Ann herself opens her profile settings.
        open("$frontend/#/threads/new-pm/bob")
        // takeIf yields null until a request with unames=bob has gone out. This keeps the profile
        // left on screen by the previous link, which has the same user_id=2, from passing early.
        awaitEquals("UserProfileFragment opened_from_pm=false user_id=2") { shown(activity).takeIf { requests.any { "unames=bob" in it } } }
        open("$frontend/#/threads/new-pm/1")
        // User 1 is the signed-in user, so the settings screen opens with no arguments.
        awaitEquals("ProfileSettingsFragment") { shown(activity) }
    }

    @Test
    fun aUserFoundByTheirUniqueNameIsKeptForTheirProfile() {
        val activity = launch(null)
        awaitEquals("main screen") { shown(activity).let { if (it in mainScreens) "main screen" else it } }
        open("$frontend/#/threads/new-pm/bob")
        // Opening this profile makes the app look the user up on the server by unique name.
        awaitEquals("UserProfileFragment opened_from_pm=false user_id=2") { shown(activity) }
        // The profile screen reads the user from the local store (GetUserUseCase), so Bob was saved there.
        val users = Toothpick.openScope("app scope").getInstance(UsersRepository::class.java)
        // Polled because the user may be stored after the screen appears.
        awaitEquals("Bob") { users.getUserById(2)?.name }
    }

    @Test
    fun aLinkToAnotherSiteGoesToTheBrowser() {
        // A browser activity registered with the package manager for https VIEW intents in the
        // browsable category.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browse")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("https")
        })
        val activity = launch(null)
        // A host other than the frontend, handed on to whatever activity takes https links.
        open("https://example.org/page")
        // nextStartedActivity takes the earliest intent the activity started. It must target the
        // registered browser with the same URI.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(browser, started.component)
        assertEquals("https://example.org/page", started.dataString)
    }

    @Test
    fun aQrSignInLinkSignsTheDeviceInOnceAndTellsASignedInUserSo() {
        // Started signed out with a QR sign-in link.
        val activity = launch("$frontend/#/qr-login/c0de", signedIn = false)
        // Reaching the chat list means the sign-in went through.
        awaitEquals("main screen") { shown(activity).let { if (it in mainScreens) "main screen" else it } }
        assertTrue(requests.toString(), requests.contains("/auth/login/qr"))

        // The same code again, now while signed in.
        open("$frontend/#/qr-login/c0de")
        awaitEquals(app.getString(R.string.qr_login_already_signed_in)) { ShadowToast.getTextOfLatestToast() }
        // Still one sign-in call: the second link only shows the already-signed-in toast.
        assertEquals(1, requests.count { it == "/auth/login/qr" })
    }

    @Test
    fun aNotificationsTapOpensItsChatAtItsPost() {
        // A chatId and postNo pair of extras with no link, as a notification tap carries them.
        val tap = Intent(app, AppActivity::class.java).putExtra("chatId", 5).putExtra("postNo", 3)
        val activity = launch(null, intent = tap)
        awaitEquals("ChatMvpFragment arguments=ChatBundle(selectedChatId=5, postToShow=3, isBranchScreen=null)") { shown(activity) }
    }

    @Test
    fun textOrFilesSharedFromAnotherAppOpenTheChatPickerToShareThem() {
        // A text share is ACTION_SEND with EXTRA_TEXT, made explicit for AppActivity.
        val text = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at this").setClass(app, AppActivity::class.java)
        val activity = launch(null, intent = text)
        awaitEquals("ShareFragment") { shown(activity) }
        // The shared content is read back from the scope's DeeplinkHolder.
        val shared = Toothpick.openScope("app scope").getInstance(DeeplinkHolder::class.java)
        assertEquals("look at this", shared.link?.link)

        val files = arrayListOf(Uri.parse("content://org.example/a.txt"), Uri.parse("content://org.example/b.txt"))
        // Two content URIs shared together arrive as a new intent to the running activity.
        controller!!.newIntent(Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, files).setClass(app, AppActivity::class.java))
        pump()
        // The holder's uris must come to equal the two shared files, in order.
        awaitEquals(files) { shared.link?.uris }
        awaitEquals("ShareFragment") { shown(activity) }
    }

    // The chat list, with or without chat sections.
    private val mainScreens = listOf("ChatsFragment", "ChatListFragment")

    /**
     * Runs up to 50 ms of due main-looper work, then sleeps 20 ms so the server and background
     * threads can answer.
     */
    private fun pump() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    private fun <T> awaitEquals(expected: T, actual: () -> T) {
        val deadline = System.currentTimeMillis() + 30_000
        // Polls until the values are equal or 30 seconds pass. The final assertEquals then reports
        // both values if the deadline was reached.
        while (actual() != expected && System.currentTimeMillis() < deadline) pump()
        assertEquals(expected, actual())
    }
}
