/*
 * Runs the notifications and sound screen in Robolectric against a JDK HttpServer that keeps
 * state: a settings POST replaces the stored settings that later GETs return, and a do-not-disturb
 * POST sets an end time that the DND GET reports. Each test adds the screen to a fresh activity
 * and waits for the server's settings to show. It then taps switches and bottom-sheet menu items
 * and checks the POST bodies in posted and the labels that follow. refuseSettings makes settings
 * POSTs fail and leaves the stored settings unchanged.
 */
package io.ralravio.ui.profile.notificationsandsound

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.time.Duration
import java.time.OffsetDateTime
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
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.SessionPreferences

/** Notifications and sound: the server's push settings shown and changed, do-not-disturb set for the hours chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class NotificationsAndSoundFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Bodies of the settings and do-not-disturb POSTs, in arrival order, refused ones included.
     */
    private val posted = CopyOnWriteArrayList<String>()
    private var controller: ActivityController<FragmentActivity>? = null

    // Keeps the user's settings and do-not-disturb end as the stub server does.
    @Volatile private var settings = """{"push.enabled":true,"push.resend":false,"push.reaction":true,"push.delay":600}"""
    /**
     * The end of do-not-disturb; while null, the server answers until null.
     */
    @Volatile private var dndUntil: OffsetDateTime? = null
    // Set, the server refuses a settings change and keeps what it had.
    @Volatile private var refuseSettings = false
    /**
     * One context on "/" takes every path; the answer is chosen by method and path, and any other
     * pair gets 404.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val key = exchange.requestMethod + " " + exchange.requestURI.path
            // The whole request body is read before answering, also for GETs, where it is empty.
            val sent = exchange.requestBody.readBytes().decodeToString()
            // An accepted settings POST keeps the inner object: for
            // {"settings":{"push.enabled":true,...}}, substringAfter(":") cuts up to the first
            // colon, the one after "settings", and dropLast(1) removes the outer closing brace,
            // leaving {"push.enabled":true,...}. A refused one is recorded and answered 404,
            // settings unchanged. The DND GET gives until as a quoted timestamp, or null.
            val body = when (key) {
                "GET /user/settings" -> """{"settings":$settings}"""
                "POST /user/settings" -> if (refuseSettings) null.also { posted.add(sent) }
                    else "{}".also { posted.add(sent); settings = sent.substringAfter(":").dropLast(1) }
                "GET /msg/mentions/dnd" -> """{"since":null,"until":${dndUntil?.let { "\"$it\"" }}}"""
                "POST /msg/mentions/dnd" -> "{}".also {
                    posted.add(sent)
                    // Every digit in the body, read as seconds: {"duration":7200} gives 7200, so
                    // do-not-disturb ends two hours from now.
                    dndUntil = OffsetDateTime.now().plusSeconds(sent.filter(Char::isDigit).toLong())
                }
                else -> null
            }?.toByteArray()
            // Length -1 sends no body; null means an unknown path or a refused change, both
            // answered 404.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            // With a body, closing the response stream ends the exchange; without one, the
            // exchange is closed directly.
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        // The server serves on a free port from here, before the app scope reads it.
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            // Only a FlowRouter is added to the scope here.
            installModules(module { bind<FlowRouter>().toInstance(FlowRouter(Router())) })
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    @After
    fun close() {
        // The screen polls do-not-disturb every second while it lives.
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun showsAndChangesThePushSettingsAndSetsDoNotDisturb() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        val screen = NavigationRegistry.createScreen(Destination.NotificationsAndSoundScreen.INSTANCE) as FragmentScreen
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        val switch = { id: Int -> activity.view<CompoundButton>(id) }
        // The server's push.delay of 600 shows as "10 min": 600 seconds is ten minutes.
        awaitTrue { activity.view<TextView>(R.id.pushDelaySelector).text.toString() == "10 min" }
        // push.enabled and push.reaction are true in the stored settings, and both switches start
        // checked.
        assertTrue(switch(R.id.pushNotificationsSwitch).isChecked && switch(R.id.reactionsSwitch).isChecked)
        // With these settings the send-again row is visible.
        assertEquals(View.VISIBLE, activity.view<View>(R.id.sendAgainSwitchLayout).visibility)

        // Reactions off: all four settings go to the server.
        switch(R.id.reactionsSwitch).performClick()
        awaitTrue { posted.isNotEmpty() }
        // Only push.reaction becomes false; push.enabled, push.resend and push.delay go back as
        // the server gave them.
        assertEquals("""{"settings":{"push.enabled":true,"push.resend":false,"push.reaction":false,"push.delay":600}}""", posted.last())

        // Do-not-disturb on asks for how long; two hours go to the server, and the time left shows.
        awaitTrue { activity.view<View>(R.id.loaderLayout).visibility == View.GONE }
        switch(R.id.doNotDisturbSwitch).performClick()
        // Running the main looper shows the duration menu, a DialogFragment tagged
        // menu_bottom_sheet.
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.supportFragmentManager.findFragmentByTag("menu_bottom_sheet") as DialogFragment
        menu.requireDialog().findViewById<View>(R.id.menu_id_dnd_2_hours)!!.performClick()
        // The request carries 7200 seconds, and the timer layout appears once the screen has the
        // new end time.
        awaitTrue { """{"duration":7200}""" in posted && activity.view<View>(R.id.doNotDisturbTimerLayout).visibility == View.VISIBLE }
        // A moment after setting, a little under 7200 seconds remain, shown as "1 h 59 min" rather
        // than "2 h".
        assertEquals("1 h 59 min", activity.view<TextView>(R.id.doNotDisturbTimer).text.toString())
        assertTrue(switch(R.id.doNotDisturbSwitch).isChecked)
    }

    @Test
    fun aDelayTheServerRefusedIsNotSentWithTheNextChange() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        val screen = NavigationRegistry.createScreen(Destination.NotificationsAndSoundScreen.INSTANCE) as FragmentScreen
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        awaitTrue { activity.view<TextView>(R.id.pushDelaySelector).text.toString() == "10 min" }
        // Both waits pass before any tap: the server's delay is shown and the loader is gone.
        awaitTrue { activity.view<View>(R.id.loaderLayout).visibility == View.GONE }

        // A one-minute delay the server refuses: the screen goes back to the server's ten minutes.
        refuseSettings = true
        // The delay label opens the same bottom-sheet menu.
        activity.view<View>(R.id.pushDelaySelector).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.supportFragmentManager.findFragmentByTag("menu_bottom_sheet") as DialogFragment
        menu.requireDialog().findViewById<View>(R.id.menu_id_notification_delay_1min)!!.performClick()
        // The refused body is the first one recorded.
        awaitTrue { posted.size == 1 }
        // Twenty rounds of 50 ms looper time and 20 ms sleep give the screen time to handle the
        // 404, since no single view change marks that it has.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        // The label is back to the server's 600 seconds.
        assertEquals("10 min", activity.view<TextView>(R.id.pushDelaySelector).text.toString())

        // The next change sends the delay the server keeps, not the refused one.
        refuseSettings = false
        activity.view<CompoundButton>(R.id.reactionsSwitch).performClick()
        awaitTrue { posted.size == 2 }
        // push.delay is still 600, the server's value, and not the refused one-minute delay.
        assertEquals("""{"settings":{"push.enabled":true,"push.resend":false,"push.reaction":false,"push.delay":600}}""", posted.last())
    }

    /**
     * findViewById with a non-null assertion, so a missing id throws at once.
     */
    private fun <T : View> FragmentActivity.view(id: Int): T = findViewById<T>(id)!!

    /**
     * Steps the main looper by 50 ms with 20 ms sleeps for up to 15 s; on failure the message
     * lists the posted bodies.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(posted.toString(), condition())
    }
}
