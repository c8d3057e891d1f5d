package io.ralravio.feature.registration

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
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
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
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
import unnamed.OnCaptchaTokenFunction
import unnamed.OnEmailChangeFunction
import unnamed.OnNameChangeFunction
import unnamed.OnRegisterClickFunction
import unnamed.StateHolder
import unnamed.StoreProvider
import unnamed.TextFieldState

/**
 * Sign-up: a blank name is marked and nothing is sent; a name and an e-mail go through the captcha step to auth/enter,
 * and the new account's main flow opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class RegistrationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val requests = CopyOnWriteArrayList<String>()

    // Answers as the server does for a new account.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestURI.path + " " + exchange.requestBody.readBytes().decodeToString()
            val body = "{}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed out.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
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

    @After
    fun close() {
        NavigationRegistry.factories.remove(Destination.MainFlow::class)
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun aNameAndAnEmailMakeAnAccountThroughTheCaptcha() {
        // The app's router, above the auth flow's: a new account's main flow takes the auth flow's place there.
        val appRouter = Router()
        val router = FlowRouter(appRouter)
        val commands = CopyOnWriteArrayList<Command>()
        Cicerone.create(appRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(applied: Array<out Command>) {
                commands += applied
            }
        })
        val mainFlow = object : Screen {}
        NavigationRegistry.factories[Destination.MainFlow::class] = { mainFlow }
        // The screen's scope as RegistrationFragment fills it.
        val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
            bind<FlowRouter>().toInstance(router)
            bind<StateHolder<*>>().toInstance(StoreProvider(TextFieldState()))
        }).getInstance(RegistrationViewModel::class.java)
        // The screen's callbacks, as RegistrationFragment builds them.
        val register = OnRegisterClickFunction(0, viewModel, RegistrationViewModel::class.java, "onRegisterClick", "onRegisterClick()V", 0)
        val captchaToken = OnCaptchaTokenFunction(1, viewModel, RegistrationViewModel::class.java, "onCaptchaToken", "onCaptchaToken(Ljava/lang/String;)V", 0)

        OnEmailChangeFunction(1, viewModel, RegistrationViewModel::class.java, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0)
            .invoke("ann@example.org")
        register.invoke()
        assertTrue(viewModel.state.value.nameError.isNotEmpty())
        assertEquals(null, viewModel.state.value.captchaChallenge)

        OnNameChangeFunction(1, viewModel, RegistrationViewModel::class.java, "onNameChange", "onNameChange(Ljava/lang/String;)V", 0)
            .invoke("Ann")
        register.invoke()
        val challenge = viewModel.state.value.captchaChallenge!!
        captchaToken.invoke("token-1")
        waitFor { commands.isNotEmpty() }
        assertEquals(mainFlow, (commands.last() as Replace).screen)
        assertEquals(
            listOf(
                """/auth/enter {"name":"Ann","email":"ann@example.org","captcha_token":"token-1","captcha_provider":"${challenge.provider.wireName}"}""",
                "/auth/next ",
            ),
            requests.filter { it.startsWith("/auth/") },
        )
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("not reached in 30 s", done())
    }
}
