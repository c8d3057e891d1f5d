/*
 * Opens the change-name fragment in a Robolectric FragmentActivity against a local com.sun
 * HttpServer and checks both outcomes of saving. An accepted name is POSTed to /user/name and the
 * flow router gets a Back; a refused one shows the server's message and leaves the screen and its
 * text as they were. The server logs every request and answers according to refuse, and the app
 * scope, built when the test instance is created, points the endpoint setting at the server and
 * binds the flow router. Each test sets its navigator on that router before creating the fragment,
 * so a Back is recorded, and awaitTrue polls the main looper until the expected effect appears.
 */
package io.ralravio.feature.profile

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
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
import unnamed.ChangeUsernameBundle
import unnamed.ChangeUsernameFragment
import unnamed.SessionPreferences
import unnamed.SystemMessageNotifier
import unnamed.ViewIds3

/** Changing the display name: the name typed and saved goes to the server (user/name), then the screen closes; no loader spins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChangeUsernameScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each request as method, path and body, written by the server's handler thread.
     */
    private val sent = CopyOnWriteArrayList<String>()
    /**
     * Set by the test before the screen opens, and read by the handler thread.
     */
    @Volatile private var refuse = false

    // Takes user/name as the stub server does; anything else is not found.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            // The body is read before answering, so requests to unknown paths are logged too.
            sent.add(exchange.requestMethod + " " + exchange.requestURI.path + " " + body)
            // When refusing, the body carries the message the refusal test expects to see shown.
            val answer = (if (refuse) """{"status":"error","message":"Name is too long"}""" else "{}").toByteArray()
            // Any path other than /user/name gets 404, otherwise 400 when refusing or 200; the
            // same body goes with every status.
            exchange.sendResponseHeaders(if (exchange.requestURI.path != "/user/name") 404 else if (refuse) 400 else 200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        start()
    }

    // The main flow's router, which the profile screens close through, and what it was asked to do.
    private val flowRouter = FlowRouter(Router())
    private val commands = CopyOnWriteArrayList<Command>()

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            // The flow router is bound without a name, and the profile screens close through it.
            installModules(module { bind<FlowRouter>().toInstance(flowRouter) })
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    @After
    fun close() {
        // Closed while the scope can still hand out the database, before Toothpick.reset drops
        // that scope.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun savesTheNewName() {
        // Set before the fragment exists, so a Back sent by the screen lands in the list.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@ChangeUsernameScreenTest.commands.addAll(commands)
            }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ChangeUsernameFragment.newInstance(ChangeUsernameBundle("Ann")))
            .commitNow()
        // Drains the main looper so the field is filled and the app bar is set up before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // The first EditText in depth-first order is taken as the name field.
        val field = firstEditText(activity.window.decorView)!!
        // The field starts with the name passed in the bundle.
        assertEquals("Ann", field.text.toString())
        // nothing shows or hides the loader, so it starts hidden rather than spinning under the field
        assertEquals(View.GONE, activity.findViewById<View>(unnamed.ResourceIds2.loader)!!.visibility)
        // the back arrow, which the code gives a listener but no picture, shows
        assertNotNull(activity.findViewById<android.widget.ImageView>(ViewIds3.appBarLeftIcon)!!.drawable)
        field.setText("Ann Lee")
        // The right app bar icon saves the name.
        activity.findViewById<View>(ViewIds3.appBarRightIcon)!!.performClick()

        // The Back is awaited first; by then the POST with the new name must already have been
        // sent.
        awaitTrue { commands.any { it is Back } }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /user/name ") && "Ann Lee" in it })
    }

    @Test
    fun aRefusedNameIsToldWithTheServersMessageAndTheScreenStays() {
        refuse = true
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@ChangeUsernameScreenTest.commands.addAll(commands)
            }
        })
        val shown = CopyOnWriteArrayList<String>()
        // Subscribed before the screen is created, so no message from the save is missed.
        appScope.getInstance(SystemMessageNotifier::class.java).systemMessageObservable.subscribe { shown.add(it.text) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ChangeUsernameFragment.newInstance(ChangeUsernameBundle("Ann")))
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val field = firstEditText(activity.window.decorView)!!
        field.setText("Ann Lee")
        activity.findViewById<View>(ViewIds3.appBarRightIcon)!!.performClick()

        awaitTrue { shown.isNotEmpty() }
        // Exactly one message, the server's own text, is shown.
        assertEquals(listOf("Name is too long"), shown.toList())
        assertTrue(commands.toString(), commands.none { it is Back })
        // The typed text stays in the field after the refusal.
        assertEquals("Ann Lee", field.text.toString())
    }

    /**
     * Depth-first search in child order; returns null if the tree holds no EditText.
     */
    private fun firstEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstEditText(view.getChildAt(it)) }
        else -> null
    }

    /**
     * A 30 s deadline; each round runs the tasks queued on the main looper and sleeps 50 ms so the
     * server thread can answer.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(condition())
    }
}
