/*
 * Opens the QR sign-in fragment in a Robolectric activity and checks both the text its Compose
 * content shows and what its view model loads. A local HTTP server answers auth/login/qr with an
 * SVG. Before the fragment is created, the app scope is pointed at that server through the stored
 * endpoint and given empty notification handlers and a FlowRouter. open attaches the fragment,
 * waitFor pumps the main looper until the view model reports Success, and texts walks the view
 * tree to each Compose root to gather its semantics text. close tears down the activity, database,
 * scopes and server, in that order.
 */
package io.ralravio.feature.qrsignin

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.time.Duration
import io.ralravio.host.ComposeHost
import org.junit.After
import org.junit.Before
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
import unnamed.Notification
import unnamed.NotificationController
import unnamed.Screens
import unnamed.qrSigninScreen

/** The QR sign-in screen opens with its title, and its resume loads the address of the code's image on the app's endpoint. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class QrSignInFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // Answers auth/login/qr with a small SVG image, the code's picture.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/auth/login/qr") { exchange ->
            respond(exchange, 200, """<svg xmlns="http://www.w3.org/2000/svg" width="21" height="21"><rect width="7" height="7"/></svg>""")
        }
        start()
    }

    /**
     * Sends text as a complete body of its exact byte length, typed as SVG; the handler above is
     * its only caller and always passes 200.
     */
    private fun respond(exchange: HttpExchange, code: Int, text: String) {
        val body = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "image/svg+xml")
        exchange.sendResponseHeaders(code, body.size.toLong())
        // Closing the body stream through use finishes the response.
        exchange.responseBody.use { it.write(body) }
    }

    // The app scope as the Application fills it, on the app's own endpoint setting.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // commit writes synchronously, so the endpoint is stored before the scope opens and reads
        // it; api, fileHost and frontend all name the local server.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            // The platform's notification controllers are not in the build yet.
            installModules(module {
                // Every override in these two objects has an empty body, so any notification or
                // call event reaching these bindings is dropped.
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
                // No navigator is set for this Router here, so commands sent through the
                // FlowRouter are not applied during the test.
                bind<FlowRouter>().toInstance(FlowRouter(Router()))
            })
        }
    }

    /**
     * Null until open runs; kept so close can pause, stop and destroy the activity.
     */
    private var controller: ActivityController<AppCompatActivity>? = null

    /**
     * Runs before each test, and so before open creates any Compose content.
     */
    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        // The safe calls let a test that never opened the activity still close the rest.
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    private fun open(): AppCompatActivity {
        // setup takes the activity through create, start and resume before the fragment is added.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, Screens.qrSigninScreen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        return activity
    }

    private fun waitFor(activity: AppCompatActivity, done: () -> Boolean) {
        // idleFor advances the looper's clock by 50 ms and runs tasks due in that span; the sleep
        // gives the HTTP call on other threads real time. After success or 30 seconds, a final
        // idle runs whatever the last change posted.
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theScreenShowsItsTitleAndLoadsTheCodeAddressOnResume() {
        val activity = open()
        // single fails the test if the activity holds anything but exactly this one fragment.
        val fragment = activity.supportFragmentManager.fragments.single() as QrSignInFragment
        waitFor(activity) { fragment.viewModel.state.value.qrCodeState is QrSignInState.Success }

        // The gathered texts serve as the failure message, so a missing title shows what was on
        // screen instead.
        assertTrue(texts(activity).toString(), app.getString(R.string.qr_signin_title) in texts(activity))
        // The expected value is the endpoint's api plus /auth/login/qr, so the state holds the
        // image's address rather than its content.
        assertEquals(QrSignInState.Success("http://127.0.0.1:${server.address.port}/auth/login/qr"), fragment.viewModel.state.value.qrCodeState)
    }

    /**
     * Compose roots are found by walking every view down from the decor view; each root is
     * measured and laid out before its semantics are read, so the nodes reflect the latest state.
     */
    private fun nodes(activity: AppCompatActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * Each node's Text property is a list of annotated strings, flattened here to plain strings;
     * nodes without text add nothing.
     */
    private fun texts(activity: AppCompatActivity) =
        nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
}
