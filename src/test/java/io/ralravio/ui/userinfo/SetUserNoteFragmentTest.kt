/*
 * A Robolectric test of the user-note screen. It opens the screen for user 2 with the name "Bobby"
 * and the note "met at work", checks that both fields start filled and that there are only two
 * fields, changes the name, taps submit, and waits for the router's Back. A local server accepts
 * only PUT /user/roster/2/note, storing each body and answering "{}"; every other request gets
 * 404. Fields are initialized in declaration order, so the server, router, command list, app scope
 * and the Cicerone with its recording navigator all exist before the test body runs.
 */
package io.ralravio.ui.userinfo

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.JsonParser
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
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatNotifications
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.Notification
import unnamed.NotificationController
import unnamed.SessionPreferences

/** The private name and note kept about a user (the profile's "note"): both start from the current ones; saved, the screen closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class SetUserNoteFragmentTest {
    /**
     * Source of the endpoint shared preferences.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Request bodies of accepted note PUTs, written on the server's thread.
     */
    private val notes = CopyOnWriteArrayList<String>()

    // Takes user/roster/{id}/note as the stub server does: the body with the name and the note.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Every path comes here; only the one below is accepted.
        createContext("/") { exchange ->
            val note = exchange.requestMethod == "PUT" && exchange.requestURI.path == "/user/roster/2/note"
            if (note) notes.add(exchange.requestBody.readBytes().decodeToString())
            // An empty array for the 404 case, which sends no body.
            val body = (if (note) "{}" else "").toByteArray()
            // -1 means a response with no body.
            exchange.sendResponseHeaders(if (note) 200 else 404, if (note) body.size.toLong() else -1)
            // Closing the exchange ends the 404 with no body.
            if (note) exchange.responseBody.use { it.write(body) } else exchange.close()
        }
        // Started in the initializer, before appScope reads the port.
        start()
    }

    /**
     * Bound in the scope and wrapped by the Cicerone below.
     */
    private val flowRouter = FlowRouter(Router())
    /**
     * Commands are recorded here and never performed, so Back closes no real screen.
     */
    private val commands = CopyOnWriteArrayList<Command>()

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        // Runs before the scope is opened.
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // commit() is synchronous, so the endpoint is stored before the scope reads it.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // Reset in close(), so each test instance opens a new one.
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
            // The screen runs as user 1.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    /**
     * Null until the test builds the activity; close() then skips teardown.
     */
    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun close() {
        // Detached first, so no command reaches the navigator while the activity is torn down.
        cicerone.getNavigatorHolder().removeNavigator()
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    private val cicerone = Cicerone.create(flowRouter).apply {
        getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@SetUserNoteFragmentTest.commands.addAll(commands)
            }
        })
    }

    @Test
    fun aChangedNameIsSavedWithTheNoteKeptAndTheScreenCloses() {
        // setup() drives the activity to resumed.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        // Gives the user id, the current name and the current note.
        val screen = NavigationRegistry.createScreen(Destination.AddUserNote(2, "Bobby", "met at work")) as FragmentScreen
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        // Runs pending main-thread work, so the fields show their starting values before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Bobby", activity.findViewById<EditText>(R.id.customNameInput)!!.text.toString())
        assertEquals("met at work", activity.findViewById<EditText>(R.id.noteInput)!!.text.toString())
        // the name and the note are the screen's only fields: none other takes text that is never saved
        assertEquals(2, fields(activity.findViewById<View>(android.R.id.content)!!).size)

        // Only the name changes; the note keeps its starting text.
        activity.findViewById<EditText>(R.id.customNameInput)!!.setText("Bob B.")
        activity.findViewById<View>(R.id.subminButton)!!.performClick()

        // Waits up to 30 s real time, advancing the looper 50 ms of simulated time and sleeping 50
        // ms each round, while the server answers on its thread.
        val deadline = System.currentTimeMillis() + 30_000
        while (commands.none { it is Back } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // Back is how the screen closes; the message shows any bodies received.
        assertTrue(notes.toString(), commands.any { it is Back })
        // single() fails unless exactly one note PUT arrived.
        val sent = JsonParser.parseString(notes.single()).asJsonObject
        assertEquals("Bob B.", sent["custom_name"].asString)
        // the note goes under the name the roster answers it with (RosterMetaDto's info_about_user)
        assertEquals("met at work", sent["info_about_user"]?.asString)
    }

    /**
     * An EditText yields itself; a ViewGroup yields the fields of all its children, depth first;
     * any other view yields none.
     */
    private fun fields(view: View): List<EditText> =
        if (view is EditText) listOf(view) else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { fields(group.getChildAt(it)) } }.orEmpty()
}
