/*
 * Tests the two-step enable and disable view models directly, without their fragments, against a
 * local HTTP server. Each test opens a child scope of the app scope and gets the view model from
 * it. The scope binds the router, bundle, state holder and side-effect context as the screens'
 * fragments do. The server's answer depends on the down flag, the method, the path and the body,
 * and it records every request with its body. Commands from the router go to a recording
 * navigator, and waitFor runs the main looper until a condition holds.
 */
package io.ralravio.feature.twostepdisable

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.storage.AppDatabase
import io.ralravio.feature.twostepenable.TwoStepEnableViewModel
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
import unnamed.CodeFieldState
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.Notification
import unnamed.NotificationController
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.StoreProvider
import unnamed.SystemMessageNotifier
import unnamed.TwoStepDisableBundle
import unnamed.TwoStepDisableMethod
import unnamed.TwoStepEnableBundle
import unnamed.TwoStepEnableMethod
import unnamed.TwoStepEnableState
import unnamed.onConfirmClick

/**
 * Turning the two-step sign-in on (the authenticator's secret from the server, then its code) and off (a refused code
 * is told, a good one closes the screen; a user with the Telegram bot has the code sent through it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class TwoStepSettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each request as "METHOD path body". The space before the body stays when the body is empty,
     * so a GET is recorded as "GET /auth/totp/enable " with a trailing space.
     */
    private val requests = CopyOnWriteArrayList<String>()
    // While the server is down, it fails every request with its message.
    @Volatile private var down = false

    // A good code is "424242"; another one is refused as the server refuses a wrong code. The bot's sending takes no code.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val sent = exchange.requestBody.readBytes().decodeToString()
            requests += exchange.requestMethod + " " + exchange.requestURI.path + " " + sent
            // Worked case: a POST to /auth/totp/enable with {"code":"111111"} is not a GET, lacks
            // 424242 and is not the Telegram path. So good is false and it gets invalid_code with
            // 400. Any GET is good, whatever its path.
            val good = !down && (exchange.requestMethod == "GET" || sent.contains("424242") || exchange.requestURI.path.endsWith("/send_telegram"))
            // down is tested first, so while it is set even a GET gets the error body instead of
            // the secret.
            val body = when {
                down -> """{"status":"error","message":"Try again later"}"""
                exchange.requestMethod == "GET" -> """{"secret_base32":"SECRET32"}"""
                good -> "{}"
                else -> """{"status":"error","code":"invalid_code","message":"Wrong code"}"""
            }.toByteArray()
            // The status follows good alone, so the error bodies always come with 400 and the
            // others with 200.
            exchange.sendResponseHeaders(if (good) 200 else 400, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // commit() writes synchronously, so the endpoint is stored before the scope below is
        // opened.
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
                // Both are bound with empty bodies, so any call into them from what the scope
                // builds does nothing.
                bind<CallNotificationsHandler>().toInstance(object : CallNotificationsHandler {
                    override fun onCallState(state: CallState) {}
                    override fun stopCalls() {}
                })
            })
        }
    }
    private val commands = CopyOnWriteArrayList<Command>()
    /**
     * Built after appScope, whose Router it wraps. The Cicerone on it sends every command to the
     * navigator below, which only stores it for the asserts.
     */
    private val router = FlowRouter(appScope.getInstance(Router::class.java)).also {
        Cicerone.create(it).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(applied: Array<out Command>) {
                commands += applied
            }
        })
    }

    @After
    fun close() {
        // The registry is shared by all tests, so the factory the first test adds is taken out
        // again.
        NavigationRegistry.factories.remove(Destination.MainFlow::class)
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theAuthenticatorsCodeTurnsTwoStepOn() {
        // A bare screen; the Replace at the end is compared to this very object.
        val mainFlow = object : Screen {}
        NavigationRegistry.factories[Destination.MainFlow::class] = { mainFlow }
        // The screen's scope as TwoStepEnableFragment fills it.
        val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
            bind<FlowRouter>().toInstance(router)
            bind<TwoStepEnableBundle>().toInstance(TwoStepEnableBundle(TwoStepEnableMethod.AUTHENTICATOR))
            bind<StateHolder<*>>().toInstance(StoreProvider(TwoStepEnableState()))
            bind<ScreenContext<*>>().toInstance(SideEffectsImpl<Any?>())
        }).getInstance(TwoStepEnableViewModel::class.java)
        // The secret arrives with no call from the test, through the GET the view model sends.
        // Waiting for it makes sure that request is done before the code is sent.
        waitFor { viewModel.state.state.value.secret == "SECRET32" }

        // As the screen's confirm button does.
        viewModel.state.updateState { copy(code = "424242", isLoading = true) }
        // Called inside runBlocking, so it has returned before the wait starts.
        runBlocking { viewModel.onConfirmClick("424242") }
        waitFor { commands.isNotEmpty() }
        // The last command must be a Replace to the registered main-flow screen.
        assertEquals(mainFlow, (commands.last() as Replace).screen)
        // Only the auth calls, in order: the secret's GET, with no body, then the POST carrying
        // the code.
        assertEquals(listOf("GET /auth/totp/enable ", """POST /auth/totp/enable {"code":"424242"}"""), requests.filter { "/auth/" in it })
    }

    @Test
    fun anAuthenticatorSetupTheServerFailsIsToldAsAnError() {
        // Set before the view model is built, so its first request, the secret's GET, already
        // fails.
        down = true
        // Keyed by the test instance, so each test gets its own child scope with its own bindings,
        // and reset drops them.
        val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
            bind<FlowRouter>().toInstance(router)
            bind<TwoStepEnableBundle>().toInstance(TwoStepEnableBundle(TwoStepEnableMethod.AUTHENTICATOR))
            bind<StateHolder<*>>().toInstance(StoreProvider(TwoStepEnableState()))
            bind<ScreenContext<*>>().toInstance(SideEffectsImpl<Any?>())
        }).getInstance(TwoStepEnableViewModel::class.java)
        val told = CopyOnWriteArrayList<BaseSideEffect>()
        // Collection runs on the view model's own scope and stores each effect for the assert.
        viewModel.viewModelScope.launch { viewModel.baseSideEffects.collect { told.add(it) } }

        waitFor { told.isNotEmpty() }
        // Told as an error, not as a success notice.
        assertEquals("Try again later", (told.single() as BaseSideEffect.ShowError).error.resolve(app.resources))
    }

    @Test
    fun aCodeRefusedAtTheEnableIsToldAndTwoStepStaysOff() {
        val shown = CopyOnWriteArrayList<String>()
        // Collects the text of every system message the notifier emits during the test.
        appScope.getInstance(SystemMessageNotifier::class.java).systemMessageObservable.subscribe { shown.add(it.text) }
        val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
            bind<FlowRouter>().toInstance(router)
            bind<TwoStepEnableBundle>().toInstance(TwoStepEnableBundle(TwoStepEnableMethod.AUTHENTICATOR))
            bind<StateHolder<*>>().toInstance(StoreProvider(TwoStepEnableState()))
            bind<ScreenContext<*>>().toInstance(SideEffectsImpl<Any?>())
        }).getInstance(TwoStepEnableViewModel::class.java)
        waitFor { viewModel.state.state.value.secret == "SECRET32" }

        viewModel.state.updateState { copy(code = "111111", isLoading = true) }
        runBlocking { viewModel.onConfirmClick("111111") }
        // Exactly one message, the invalid-code string, after the 400 reply that names
        // invalid_code.
        assertEquals(listOf(app.getString(R.string.invalid_code)), shown)
        // Both flags back to false: the isLoading set before the confirm is cleared, and no
        // success is recorded.
        assertEquals(false to false, viewModel.state.state.value.let { it.codeSuccess to it.isLoading })
        // A refused code navigates nowhere.
        assertEquals(emptyList<Command>(), commands.toList())
    }

    @Test
    fun aRefusedCodeIsToldAndAGoodOneTurnsTwoStepOff() {
        // The screen's scope as TwoStepDisableFragment fills it, opened from the profile settings.
        val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
            bind<FlowRouter>().toInstance(router)
            // Third argument false; the Telegram test sets it true and then expects
            // canSendToTelegram.
            bind<TwoStepDisableBundle>().toInstance(TwoStepDisableBundle(TwoStepDisableMethod.AUTHENTICATOR, false, false))
            bind<StateHolder<*>>().toInstance(StoreProvider(CodeFieldState()))
            bind<ScreenContext<*>>().toInstance(SideEffectsImpl<Any?>())
        }).getInstance(TwoStepDisableViewModel::class.java)

        viewModel.onCodeChange("111111")
        viewModel.onConfirmClick()
        // The refused code raises the error dialog; it is dismissed before the second try.
        waitFor { viewModel.state.state.value.showErrorDialog }
        viewModel.onDismissErrorDialog()
        assertEquals(emptyList<Command>(), commands.toList())

        viewModel.onCodeChange("424242")
        viewModel.onConfirmClick()
        waitFor { commands.isNotEmpty() }
        // A single Back: the refused code sent no command, the accepted one sent exactly one.
        assertTrue(commands.single() is Back)
        // Two POSTs to the disable path, the refused code's and the accepted one's.
        assertEquals(2, requests.count { it.startsWith("POST /auth/totp/disable") })
    }

    @Test
    fun aUserWithTheTelegramBotHasTheCodeSentThroughItOnce() {
        // Opened from the profile settings of a user whose Telegram bot is connected.
        val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
            bind<FlowRouter>().toInstance(router)
            // With the third argument true, the state starts with the bot's button offered, as
            // checked next.
            bind<TwoStepDisableBundle>().toInstance(TwoStepDisableBundle(TwoStepDisableMethod.AUTHENTICATOR, false, true))
            bind<StateHolder<*>>().toInstance(StoreProvider(CodeFieldState()))
            bind<ScreenContext<*>>().toInstance(SideEffectsImpl<Any?>())
        }).getInstance(TwoStepDisableViewModel::class.java)
        assertTrue(viewModel.state.state.value.canSendToTelegram)

        // The bot's button: the server sends the code there, and the button goes.
        viewModel.onSendToTelegramClick()
        // Both flags must be false: the button is gone and its loading is over.
        waitFor { !viewModel.state.state.value.canSendToTelegram && !viewModel.state.state.value.isTelegramLoading }
        // The whole list is exactly one request, so building the view model sent nothing. The send
        // carries an empty body, hence the trailing space.
        assertEquals(listOf("POST /auth/totp/send_telegram "), requests.toList())
    }

    /**
     * Polls for up to 30 s of wall time. idle() runs every main-looper task due now without moving
     * its clock, then a 50 ms sleep lets the server's thread answer. A condition still false at
     * the deadline fails the final assert with its message.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("not reached in 30 s", done())
    }
}
