package io.ralravio.feature.auth.sso

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.webkit.CookieManager
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.di.AuthFlowRouter
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
import unnamed.SaveSsoCookiesCoroutine

/**
 * The end of an SSO sign-in: when the web page reaches the app's root, the session cookie the page got is kept for the
 * API, the sign-in is completed (auth/init, auth/next) with it, and the main flow opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class SsoSignInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val requests = CopyOnWriteArrayList<String>()

    // Answers as a server does for a session that the SSO page signed in.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestURI.path + " " + exchange.requestHeaders.getFirst("Cookie")
            val body = "{}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val api = "http://127.0.0.1:${server.address.port}"

    // The SSO page is on the frontend's host, the API on its own.
    private val frontend = "http://localhost:${server.address.port}"

    // The app scope as the Application fills it, on the app's own endpoint setting, signed out.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$frontend","isManual":true,"name":"local"}""")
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

    @After
    fun close() {
        NavigationRegistry.factories.remove(Destination.MainFlow::class)
        CookieManager.getInstance().removeAllCookies(null)
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theSsoPagesSessionSignsTheAppIn() {
        val appRouter = Router()
        val commands = CopyOnWriteArrayList<Command>()
        Cicerone.create(appRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(applied: Array<out Command>) {
                commands += applied
            }
        })
        val mainFlow = object : Screen {}
        NavigationRegistry.factories[Destination.MainFlow::class] = { mainFlow }
        // The SSO page's scope, inside the auth flow.
        val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
            bind(FlowRouter::class.java).withName(AuthFlowRouter::class.java).toInstance(FlowRouter(appRouter))
        }).getInstance(SsoWebViewModel::class.java)
        // What the SSO page left in the web view.
        CookieManager.getInstance().setCookie("$frontend/", "sap=sso-token; Path=/")

        runBlocking { SaveSsoCookiesCoroutine(viewModel, "$frontend/").invoke() }
        // The router hands its commands on through the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        val jar = appScope.getInstance(PersistentCookieJar::class.java)
        assertTrue(jar.loadForRequest("$api/auth/next".toHttpUrl()).any { it.name == "sap" && it.value == "sso-token" })
        assertEquals(listOf("/auth/init sap=sso-token", "/auth/next sap=sso-token"), requests.filter { it.startsWith("/auth/") })
        assertEquals(mainFlow, (commands.last() as Replace).screen)
    }
}
