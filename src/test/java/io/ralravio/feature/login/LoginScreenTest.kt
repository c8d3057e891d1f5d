/*
 * Runs the login fragment in a Robolectric activity against endpoints written into preferences. It
 * drives the view model through signIn() and observes toasts, view-model state and recorded
 * navigation commands. loginScreen() must run first in each test: it writes the endpoint, binds a
 * FlowRouter over the app scope's Router, attaches both routers to one recording navigator, and
 * shows the fragment. It also sets the activity field that later steps use. One test aims at a
 * closed port to get a network failure, the other at a local HttpServer that asks for a two-step
 * code.
 */
package io.ralravio.feature.login

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.feature.twosteplogin.TwoStepEnterFragment
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
import java.net.ServerSocket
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.EmailChangeFunction
import unnamed.LoginClickFunction
import unnamed.LoginFragment
import unnamed.PasswordChangeFunction
import unnamed.Screens

/** The login screen in an activity, as the auth flow shows it, on the app's own endpoint setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class LoginScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Commands from both routers in the order they were issued. The list is thread-safe because
     * the navigator appends while polls read.
     */
    private val commands = CopyOnWriteArrayList<Command>()
    /**
     * Set by loginScreen(), which must run before anything reads this field or activity.
     */
    private lateinit var flowRouter: FlowRouter
    private lateinit var activity: FragmentActivity

    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        // The sign-in button turns into a spinner while the sign-in runs.
        ComposeHost.framesOnlyAsTheClockMoves()
    }

    @After
    fun close() {
        // Closes the database while the scope can still supply it, before the reset drops the
        // scope.
        Toothpick.openScope("app scope").getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
    }

    @Test
    fun aSignInWithNoConnectionIsToldAsNoInternet() {
        // A port nothing listens on: each request fails at the network level.
        val api = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort }
        val viewModel = loginScreen(api)
        signIn(viewModel, "ann-pass")
        // The expected toast text comes from the app's resources, not a literal, so it matches
        // whatever the string resource holds.
        val expected = app.getString(R.string.common_error_no_internet)
        awaitTrue { ShadowToast.getTextOfLatestToast() == expected }
        // The loading state must clear after the failure.
        awaitTrue { !viewModel.store.state.value.isLoading }
    }

    @Test
    fun aSignInThatAsksForTheTwoStepCodeOpensTheCodeEntryAndAConfirmedCodeOpensTheMainFlow() {
        // As the stub server asks a two-step user for the code, and takes "424242".
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val sent = exchange.requestBody.readBytes().decodeToString()
                val path = exchange.requestURI.path
                // /auth/login/password always fails, with two_step_verify. /auth/totp succeeds
                // only when the body contains "code":"424242". Every other path succeeds with
                // empty data.
                val good = path != "/auth/login/password" && (path != "/auth/totp" || sent.contains("\"code\":\"424242\""))
                val body = (if (good) """{"status":"ok","data":{}}""" else """{"status":"error","codes":{"non_field":"two_step_verify"}}""").toByteArray()
                // Failures answer with status 400 and the error body.
                exchange.sendResponseHeaders(if (good) 200 else 400, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        // The finally block stops the server even when an assertion fails.
        try {
            signIn(loginScreen("http://127.0.0.1:${server.address.port}"), "ann-pass")
            // A Forward is the request for the code-entry screen that the two-step error leads to.
            awaitTrue { commands.any { it is Forward } }
            // single() fails if more than one Forward was recorded.
            val codeEntry = (commands.filterIsInstance<Forward>().single().screen as FragmentScreen)
                .createFragment(activity.supportFragmentManager.fragmentFactory) as TwoStepEnterFragment
            // Replaces the login fragment, so the code entry runs in the same activity and scope.
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, codeEntry).commitNow()
            // The view model is driven directly instead of through its composed fields.
            codeEntry.viewModel.onCodeChange("424242")
            codeEntry.viewModel.onSubmitClick()
            // The confirmed code is expected to end with a Replace, the last command recorded.
            awaitTrue { commands.last() is Replace }
            // The screens are compared by key, since the Replace carries its own screen object.
            assertEquals(Screens.mainFlowScreen.screenKey, (commands.last() as Replace).screen.screenKey)
        } finally {
            server.stop(0)
        }
    }

    private fun signIn(viewModel: LoginViewModel, password: String) {
        // The email is fixed and the calls run in order, email, password, then click, so the click
        // sees both fields filled.
        EmailChangeFunction(1, viewModel, LoginViewModel::class.java, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0).invoke("ann@example.org")
        PasswordChangeFunction(1, viewModel, LoginViewModel::class.java, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0).invoke(password)
        LoginClickFunction(0, viewModel, LoginViewModel::class.java, "onLoginClick", "onLoginClick()V", 0).invoke()
    }

    /** The login screen shown in an activity, its flow's router over the app's router, both recording what they are told. */
    private fun loginScreen(api: String): LoginViewModel {
        AndroidKeyStoreStandIn.install()
        // Written with commit() before the scope's instances are built, so the endpoint is stored
        // by the time it is read.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        val appScope = Toothpick.openScope("app scope")
        // The app scope's own Router, so the FlowRouter wraps the router the rest of the app uses.
        val appRouter = appScope.getInstance(Router::class.java)
        flowRouter = FlowRouter(appRouter)
        // Installed after the Router is fetched and before the fragment is created.
        appScope.installModules(module { bind<FlowRouter>().toInstance(flowRouter) })
        // One recorder for both routers, so commands from either land in a single ordered list.
        val record = object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@LoginScreenTest.commands += commands
            }
        }
        Cicerone.create(appRouter).getNavigatorHolder().setNavigator(record)
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(record)
        // Built after the bindings are in place, so the fragment resolves them when it is created.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LoginFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Available once commitNow() has returned.
        return fragment.viewModel
    }

    private fun awaitTrue(condition: () -> Boolean) {
        // Polls for up to 20 s. idleFor moves the clock 50 ms each round, which frames need here,
        // and the sleep gives the server threads time. The last assertTrue evaluates the condition
        // once more.
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
