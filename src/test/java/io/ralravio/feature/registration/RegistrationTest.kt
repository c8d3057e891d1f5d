/*
 * Covers registration both through RegistrationViewModel directly and through RegistrationFragment
 * in a Robolectric activity. A catch-all local HTTP server records every request's path and body
 * and answers 200 with {}, or 400 with an error for auth/enter while refuse is set. The app scope
 * is pointed at that server and given empty notification handlers. mainFlowCommands binds a
 * FlowRouter whose parent Router records navigation commands, and registers a screen for
 * Destination.MainFlow. openAndRegister fills the form and presses Continue until a captcha
 * WebView appears. Tests then drive the page's JavaScript bridge by hand and pump the main looper
 * until requests, texts, a toast or commands appear.
 */
package io.ralravio.feature.registration

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatNotifications
import unnamed.Destination
import unnamed.JsMessageBridge
import unnamed.NavigationRegistry
import unnamed.Notification
import unnamed.NotificationController
import unnamed.OnCaptchaTokenFunction
import unnamed.OnEmailChangeFunction
import unnamed.OnNameChangeFunction
import unnamed.OnRegisterClickFunction
import unnamed.RegistrationFragment
import unnamed.SessionPreferences
import unnamed.StateHolder
import unnamed.StoreProvider
import unnamed.TextFieldState

/**
 * Sign-up: a blank name is marked and nothing is sent; a name and an e-mail go through the captcha step to auth/enter,
 * and the new account's main flow opens; on the screen, the captcha's page hands its token on through its bridge, and a
 * failed page is loaded anew on retry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class RegistrationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Thread-safe because the server thread appends while the test thread reads and filters.
     */
    private val requests = CopyOnWriteArrayList<String>()
    // Set, the server refuses the new account.
    @Volatile private var refuse = false

    // Answers as the server does for a new account.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The root context matches every path, so auth/enter, auth/next and any other call land
        // here. Each entry is the path, a space, then the body, so an empty body leaves
        // "/auth/next ".
        createContext("/") { exchange ->
            requests += exchange.requestURI.path + " " + exchange.requestBody.readBytes().decodeToString()
            // Only auth/enter is ever refused; every other path still gets 200 with {}.
            val refused = refuse && exchange.requestURI.path == "/auth/enter"
            // The refusal's message is the text the refusal test expects to see as a toast.
            val body = (if (refused) """{"status":"error","message":"The e-mail is taken"}""" else "{}").toByteArray()
            exchange.sendResponseHeaders(if (refused) 400 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed out.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // commit writes synchronously, so the endpoint naming the local server is stored before
        // the scope opens.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            // The platform's notification controllers are not in the build yet.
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
            })
        }
    }

    // The screen's activity, ended after each test: its captcha spinner would otherwise ask for frames in later tests.
    private var controller: ActivityController<FragmentActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        // The factory a test registers is removed here, so the next test starts without it.
        NavigationRegistry.factories.remove(Destination.MainFlow::class)
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun aNameAndAnEmailMakeAnAccountThroughTheCaptcha() {
        // The app's router, above the auth flow's: a new account's main flow takes the auth flow's place there.
        val appRouter = Router()
        // The screen scope's FlowRouter wraps appRouter, so a Replace the view model sends upward
        // lands in commands.
        val router = FlowRouter(appRouter)
        val commands = CopyOnWriteArrayList<Command>()
        // Cicerone.create ties the navigator holder to appRouter; applyCommands records every
        // batch in the order it is applied.
        Cicerone.create(appRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(applied: Array<out Command>) {
                commands += applied
            }
        })
        // An anonymous object, so the later assertion matches only this very instance.
        val mainFlow = object : Screen {}
        // Resolves the MainFlow destination to the screen above.
        NavigationRegistry.factories[Destination.MainFlow::class] = { mainFlow }
        // The screen's scope as RegistrationFragment fills it.
        val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
            bind<FlowRouter>().toInstance(router)
            // The store starts from a fresh TextFieldState, so the form begins empty.
            bind<StateHolder<*>>().toInstance(StoreProvider(TextFieldState()))
        }).getInstance(RegistrationViewModel::class.java)
        // The screen's callbacks, as RegistrationFragment builds them.
        val register = OnRegisterClickFunction(0, viewModel, RegistrationViewModel::class.java, "onRegisterClick", "onRegisterClick()V", 0)
        val captchaToken = OnCaptchaTokenFunction(1, viewModel, RegistrationViewModel::class.java, "onCaptchaToken", "onCaptchaToken(Ljava/lang/String;)V", 0)

        OnEmailChangeFunction(1, viewModel, RegistrationViewModel::class.java, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0)
            .invoke("ann@example.org")
        // With an e-mail but no name, registering sets a name error and opens no captcha
        // challenge, so no request is expected.
        register.invoke()
        assertTrue(viewModel.state.value.nameError.isNotEmpty())
        assertEquals(null, viewModel.state.value.captchaChallenge)

        OnNameChangeFunction(1, viewModel, RegistrationViewModel::class.java, "onNameChange", "onNameChange(Ljava/lang/String;)V", 0)
            .invoke("Ann")
        register.invoke()
        // The !! fails the test if a name and an e-mail did not open a challenge.
        val challenge = viewModel.state.value.captchaChallenge!!
        // Handing over the token is what starts the requests; the wait lasts until navigation is
        // applied.
        captchaToken.invoke("token-1")
        waitFor { commands.isNotEmpty() }
        // The last command is expected to be a Replace carrying the registered main-flow screen.
        assertEquals(mainFlow, (commands.last() as Replace).screen)
        // Exactly two auth calls, in order: auth/enter with the typed fields, the token and the
        // challenge provider's wireName, then auth/next with an empty body.
        assertEquals(
            listOf(
                """/auth/enter {"name":"Ann","email":"ann@example.org","captcha_token":"token-1","captcha_provider":"${challenge.provider.wireName}"}""",
                "/auth/next ",
            ),
            requests.filter { it.startsWith("/auth/") },
        )
        // The e-mail is kept as not yet activated, for the main flow's confirm dialog and the profile.
        assertEquals("ann@example.org", Toothpick.openScope("app scope").getInstance(SessionPreferences::class.java).emailInactive)
    }

    @Test
    fun theCaptchaPageHandsItsTokenOnToTheRegistration() {
        val commands = mainFlowCommands()
        val activity = openAndRegister("Ann", "ann@example.org")
        // The captcha view loads the app's page for the challenge's provider at the frontend, and waits for it.
        val webView = webViews(activity).single()
        // Robolectric records the HTML and the base URL the view was last given through
        // loadDataWithBaseURL.
        val page = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals("http://127.0.0.1:${server.address.port}", page.baseUrl)
        // The page's script posts back through the AndroidCaptcha bridge with the message type
        // token.
        assertTrue(page.data.contains("AndroidCaptcha.postMessage(\"token\", \"yandex-\""))
        assertTrue("Checking..." in texts(activity))

        // The page speaks through its bridge, as its script does: ready, then the solved token.
        val bridge = shadowOf(webView).getJavascriptInterface("AndroidCaptcha") as JsMessageBridge
        // A ready message is expected to clear Checking...; the test waits for that before sending
        // the token.
        bridge.postMessage("ready", "")
        waitFor { "Checking..." !in texts(activity) }
        // The token should reach auth/enter with provider yandex; waiting on commands confirms the
        // flow also got as far as navigation.
        bridge.postMessage("token", "token-7")
        waitFor { commands.isNotEmpty() }
        assertTrue(requests.any { it.startsWith("/auth/enter") && "\"captcha_token\":\"token-7\",\"captcha_provider\":\"yandex\"" in it })
    }

    @Test
    fun aFailedCaptchaPageIsLoadedAnewOnRetryAndTheOldPageIsNotHeard() {
        mainFlowCommands()
        val activity = openAndRegister("Ann", "ann@example.org")
        val first = webViews(activity).single()
        val firstBridge = shadowOf(first).getJavascriptInterface("AndroidCaptcha") as JsMessageBridge
        firstBridge.postMessage("error", "network")
        // An error from the page is expected to replace the captcha with the failure text.
        waitFor { "Could not load the robot check" in texts(activity) }

        click(activity, "Try again")
        // The wait lasts until the single web view is a different instance from the failed one.
        waitFor { webViews(activity).singleOrNull() != first }
        val second = webViews(activity).single()
        assertNotSame(first, second)
        // The failed view must be destroyed, not just hidden.
        assertTrue(shadowOf(first).wasDestroyCalled())
        assertFalse("Could not load the robot check" in texts(activity))
        // A token from the page that was let go goes nowhere: the captcha stays.
        firstBridge.postMessage("token", "late")
        // One pump gives any work posted by the late message time to run; "Are you human?" still
        // shown means no registration started.
        pump()
        assertTrue("Are you human?" in texts(activity))
    }

    @Test
    fun anAccountTheServerRefusesIsToldAndNoFlowOpens() {
        // Set before any request, so the first auth/enter is already refused.
        refuse = true
        val commands = mainFlowCommands()
        val activity = openAndRegister("Ann", "ann@example.org")
        (shadowOf(webViews(activity).single()).getJavascriptInterface("AndroidCaptcha") as JsMessageBridge).postMessage("token", "token-7")
        // The server's refusal message is expected as a toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "The e-mail is taken" }
        assertTrue(requests.toString(), requests.any { it.startsWith("/auth/enter") })
        // After a refusal there is no auth/next and no navigation, and loading has to be false
        // again.
        assertTrue(requests.none { it.startsWith("/auth/next") })
        assertEquals(emptyList<Command>(), commands)
        assertEquals(false, (activity.supportFragmentManager.fragments.single() as RegistrationFragment).viewModel.state.value.loading)
    }

    // The router above the screen's flow, as FlowFragment binds it; the main flow's screen is what it opens.
    private fun mainFlowCommands(): MutableList<Command> {
        val appRouter = Router()
        val commands = CopyOnWriteArrayList<Command>()
        Cicerone.create(appRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(applied: Array<out Command>) {
                commands += applied
            }
        })
        NavigationRegistry.factories[Destination.MainFlow::class] = { object : Screen {} }
        // Bound into the app scope itself, so a child scope opened under it later resolves
        // FlowRouter to this one unless it binds its own.
        appScope.installModules(module { bind<FlowRouter>().toInstance(FlowRouter(appRouter)) })
        return commands
    }

    // The registration screen, its name and e-mail typed and continued: the captcha step opens.
    private fun openAndRegister(name: String, email: String): FragmentActivity {
        ComposeHost.useThisTestsChoreographer()
        ComposeHost.framesOnlyAsTheClockMoves()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, RegistrationFragment()).commitNow()
        waitFor { "Sign up" in texts(activity) }
        // Fields are taken in semantics order: the first SetText node gets the name, the second
        // the e-mail.
        val fields = nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(name))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(email))
        // Lets the typed values reach the state before Continue is pressed.
        pump()
        click(activity, "Continue")
        // The captcha step is known to be open once a WebView is in the tree.
        waitFor { webViews(activity).isNotEmpty() }
        return activity
    }

    private fun click(activity: FragmentActivity, label: String) {
        // The label must equal one of the node's texts, since text returns a list. When several
        // clickable nodes match, the last in traversal order is pressed; no match throws
        // NoSuchElementException.
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && label in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        pump()
    }

    /**
     * Depth-first from the decor view, each parent listed before its children.
     */
    private fun views(activity: FragmentActivity): List<View> {
        val all = mutableListOf<View>()
        fun collect(view: View) {
            all.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        return all
    }

    private fun webViews(activity: FragmentActivity) = views(activity).filterIsInstance<WebView>()

    /**
     * Each Compose root is measured and laid out before its semantics are read, so the nodes
     * reflect the latest state.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> =
        views(activity).filterIsInstance<ViewRootForTest>().flatMap { it.run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }

    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: FragmentActivity) = nodes(activity).flatMap { text(it) }

    /**
     * Unlike a bare loop, this fails the test with a message when 30 seconds pass without the
     * condition.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) pump()
        assertTrue("not reached in 30 s", done())
    }

    // The main thread's due tasks, and its frames while they come only as the clock moves.
    private fun pump() {
        // idleFor advances the looper clock by 50 ms and runs the tasks due in that span; the
        // sleep gives the server and other background threads real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}
