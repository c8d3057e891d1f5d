/*
 * Drives the account activation screen in a bare AppCompatActivity under Robolectric, against an
 * in-process HTTP server on a free local port whose address goes into the endpoint preferences
 * before the app scope opens. Each test records the request lines the server sees. It then pumps
 * the main looper until the status text equals a string resource, and checks which activation and
 * user requests were made and in what order. The FlowRouter bound in the Toothpick app scope is
 * fed to a Cicerone whose navigator only collects commands, so closing the screen shows up as a
 * Back command. The activated flag, set before opening, decides whether user/activate succeeds.
 */
package io.ralravio.ui.accountactivation

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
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
import unnamed.AccountActivationFragment
import unnamed.ActivationKeyBundle
import unnamed.ResourceIds2

/**
 * The account activation screen, as the main flow opens it for an activation link's key: the key goes to user/activate,
 * and the screen says whether the account, read again from user/me, is active with its e-mail; OK closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class AccountActivationFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Method plus URI with its query for every request, in arrival order. The list is
     * copy-on-write because the server's handler thread appends to it while the test thread reads
     * it.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Read by the handler on each user/activate call, so a test must change it before open for the
     * first call to see it.
     */
    private var activated = true

    // Answers user/activate and user/me as the server does for a key that it knows, or 400 for one it doesn't.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // One context on "/" takes every path. The path without the query picks the body, so
        // "/user/activate?key=…" still matches "/user/activate".
        createContext("/") { exchange ->
            requests.add(exchange.requestMethod + " " + exchange.requestURI)
            val body = when (exchange.requestURI.path) {
                "/user/me" -> """{"id":1,"active":true,"deleted":false,"name":"Ann Lee","unique_name":"ann","email":"ann@example.org","two_step_enabled":false,"has_password":true}"""
                "/user/activate" -> if (activated) "{}" else """{"status":"error","code":"key_invalid","message":"Unknown key"}"""
                else -> "{}"
            }.toByteArray()
            // Only user/activate with activated false gets 400 with the error body. Every other
            // path, known or not, gets 200.
            exchange.sendResponseHeaders(if (exchange.requestURI.path == "/user/activate" && !activated) 400 else 200, body.size.toLong())
            // use closes the response stream, which ends the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        // Started during field initialisation, before appScope, which reads server.address for the
        // port.
        start()
    }

    /**
     * The same instance is bound into the app scope and handed to Cicerone in open, so commands
     * sent through it from the scope reach the collecting navigator.
     */
    private val flowRouter = FlowRouter(Router())
    private val commands = CopyOnWriteArrayList<Command>()

    /**
     * Runs at construction, after server exists. api, fileHost and frontend all point at the local
     * server, and commit writes synchronously so the values are stored before the scope and screen
     * start.
     */
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // Binds this test's FlowRouter, so a FlowRouter taken from this scope is the one whose
        // commands are collected.
        Toothpick.openScope("app scope").apply { installModules(module { bind<FlowRouter>().toInstance(flowRouter) }) }
    }
    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun close() {
        // controller is null if no activity was built. Otherwise the activity is taken down before
        // the database is closed.
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        // Reset only after the database is fetched from the scope and closed.
        Toothpick.reset()
        // stop(0) returns without waiting for exchanges still running.
        server.stop(0)
    }

    @Test
    fun theLinksKeyActivatesTheAccountAndOkCloses() {
        val activity = open("key-1")
        awaitTrue { status(activity) == app.getString(R.string.account_activation_success) }
        // Filtered to the two endpoints so other requests do not count. The list order shows
        // user/me is read only after the activation call.
        assertEquals(listOf("GET /user/activate?key=key-1", "GET /user/me"), requests.filter { it.startsWith("GET /user/activate") || it.startsWith("GET /user/me") })

        // The screen's title and its button's word, which the first commit names as string resources.
        assertEquals(app.getString(R.string.account_activation_title), activity.findViewById<TextView>(R.id.appBarTitle)!!.text.toString())
        assertEquals(app.getString(R.string.ok), activity.findViewById<TextView>(ResourceIds2.ok_button)!!.text.toString())
        // Tapping OK must produce a Back through the flow router. awaitTrue is needed because the
        // command may arrive on a later main-looper pass.
        activity.findViewById<TextView>(ResourceIds2.ok_button)!!.performClick()
        awaitTrue { commands.any { it is Back } }
    }

    @Test
    fun aRefusedKeySaysTheActivationFailed() {
        // Set before open so the very first user/activate call answers 400.
        activated = false
        val activity = open("old-key")
        awaitTrue { status(activity) == app.getString(R.string.account_activation_failed) }
        // Only the activate call is expected: after a refused key, no user/me read happens.
        assertEquals(listOf("GET /user/activate?key=old-key"), requests.filter { it.startsWith("GET /user/activate") || it.startsWith("GET /user/me") })
    }

    private fun open(key: String): AppCompatActivity {
        // A fresh Cicerone on the shared flow router for each open. Its navigator only appends
        // each command it receives to the list.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@AccountActivationFragmentTest.commands.addAll(commands)
            }
        })
        // setup drives the activity to resumed, and controller is kept so close can take it down.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, AccountActivationFragment.newInstance(ActivationKeyBundle(key))).commitNow()
        return activity
    }

    /**
     * Null while the status view is absent, and null never equals an expected string.
     */
    private fun status(activity: AppCompatActivity) = activity.findViewById<TextView>(ResourceIds2.activation_status_text)?.text?.toString()

    private fun awaitTrue(condition: () -> Boolean) {
        // 30-second ceiling. Each pass runs up to 50 ms of due main-looper tasks, then sleeps 20
        // ms so server and background threads can answer.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Checked once more after the loop, with the recorded requests as the failure message.
        assertTrue(requests.toString(), condition())
    }
}
