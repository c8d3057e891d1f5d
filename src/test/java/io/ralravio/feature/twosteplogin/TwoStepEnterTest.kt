/*
 * Tests the two-step step of a sign-in through TwoStepEnterViewModel, and for the SMS way out also
 * TwoStepDisableViewModel. Each view model comes from a child scope bound as its fragment binds
 * it. No user id is set, so the app scope starts signed out. The local server records each path
 * with its body, and answers from the down flag, the path, the method and the code in the body.
 * Results reach the test through a router result listener, and commands through a recording
 * navigator.
 */
package io.ralravio.feature.twosteplogin

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.storage.AppDatabase
import io.ralravio.feature.twostepdisable.TwoStepDisableViewModel
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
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
import unnamed.CodeFieldState
import unnamed.Screens
import unnamed.TwoStepDisableBundle
import unnamed.TwoStepDisableMethod
import unnamed.ChatNotifications
import unnamed.Notification
import unnamed.NotificationController
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.StoreProvider
import unnamed.TwoStepEnterArgs
import unnamed.TwoStepEnterState

/**
 * The two-step step of a sign-in: a refused code is marked on the screen, a good one ends the sign-in (auth/next) and
 * hands the result to the sign-in screen that waits for it; without the code, one sent by SMS drops the two-step sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class TwoStepEnterTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each request as "path body". Only the drop path is prefixed with its method, so its GET and
     * its POST can be told apart.
     */
    private val paths = CopyOnWriteArrayList<String>()

    // A good code is "424242"; another one is refused as the server refuses a wrong code. While down, it fails every request.
    @Volatile private var down = false
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val sent = exchange.requestBody.readBytes().decodeToString()
            paths += (if (exchange.requestURI.path == "/auth/totp/drop") exchange.requestMethod + " " else "") + exchange.requestURI.path + " " + sent
            // The code must appear as "code":"424242" exactly, key and quotes included. Any GET
            // and /auth/next pass unless down. For example, {"code":"111111"} sent to /auth/totp
            // fails all three checks and gets the invalid_code reply.
            val good = !down && (exchange.requestURI.path == "/auth/next" || exchange.requestMethod == "GET" || sent.contains("\"code\":\"424242\""))
            // The down body is chosen before the refusal, so while down is set every request gets
            // "Try again later" rather than invalid_code.
            val body = (if (good) """{"status":"ok","data":{}}""" else if (down) """{"status":"error","message":"Try again later"}""" else """{"status":"error","code":"invalid_code","message":"Wrong code"}""").toByteArray()
            exchange.sendResponseHeaders(if (good) 200 else 400, body.size.toLong())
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
                // Both controllers are bound with empty bodies, so calls into them do nothing.
                bind<CallNotificationsHandler>().toInstance(object : CallNotificationsHandler {
                    override fun onCallState(state: CallState) {}
                    override fun stopCalls() {}
                })
            })
        }
    }

    @After
    fun close() {
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun aRefusedCodeIsMarkedAndAGoodOneEndsTheSignIn() {
        // A router on the app scope's Router; this test sets no navigator, only a result listener.
        val router = FlowRouter(appScope.getInstance(Router::class.java))
        // Every result the router delivers to the listener registered below.
        val results = CopyOnWriteArrayList<Any>()
        // As the sign-in screen does before it opens the two-step screen.
        router.setResultListener("TWO_STEP_ENTER_RESULT_KEY") { results += it }
        // The screen's scope as TwoStepEnterFragment fills it.
        val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
            bind<FlowRouter>().toInstance(router)
            bind<TwoStepEnterArgs>().toInstance(TwoStepEnterArgs(true))
            bind<StateHolder<*>>().toInstance(StoreProvider(TwoStepEnterState()))
            // Bound to the class, so Toothpick creates a fresh SideEffectsImpl instead of taking a
            // given instance.
            bind<ScreenContext<*>>().toClass<SideEffectsImpl<*>>()
        }).getInstance(TwoStepEnterViewModel::class.java)

        viewModel.onCodeChange("111111")
        viewModel.onSubmitClick()
        // The refused code marks the state in error, and no result has been sent yet.
        waitFor { viewModel.state.state.value.isError }
        assertEquals(emptyList<Any>(), results.toList())

        viewModel.onCodeChange("424242")
        viewModel.onSubmitClick()
        waitFor { results.isNotEmpty() }
        // One result, and it is true.
        assertEquals(listOf<Any>(true), results.toList())
        // Both codes go to /auth/totp, then /auth/next is called with no body. Drop calls start
        // with their method, so the "/auth/" prefix filter leaves them out.
        assertEquals(
            listOf("""/auth/totp {"code":"111111"}""", """/auth/totp {"code":"424242"}""", "/auth/next "),
            paths.filter { it.startsWith("/auth/") },
        )
    }

    @Test
    fun withoutTheCodeAnSmsCodeDropsTwoStepAndTheSignInStartsAgain() {
        val router = FlowRouter(appScope.getInstance(Router::class.java))
        val commands = CopyOnWriteArrayList<Command>()
        // Commands the router issues are stored here for the asserts; no fragment changes.
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(applied: Array<out Command>) {
                commands += applied
            }
        })
        val enter = Toothpick.openScopes("app scope", this).installModules(module {
            bind<FlowRouter>().toInstance(router)
            bind<TwoStepEnterArgs>().toInstance(TwoStepEnterArgs(true))
            bind<StateHolder<*>>().toInstance(StoreProvider(TwoStepEnterState()))
            bind<ScreenContext<*>>().toClass<SideEffectsImpl<*>>()
        }).getInstance(TwoStepEnterViewModel::class.java)

        // The server sends the code by SMS, and the SMS step opens as part of the sign-in.
        enter.onDrop2faClick()
        waitFor { commands.isNotEmpty() }
        // The only command so far is a Forward whose FragmentScreen builds the SMS step; a plain
        // FragmentFactory is used only to read its arguments.
        val smsStep = ((commands.single() as Forward).screen as FragmentScreen).createFragment(FragmentFactory())
        // The bundle is read as a Serializable under the "arguments" key.
        val bundle = smsStep.requireArguments().getSerializable("arguments") as TwoStepDisableBundle
        assertEquals(TwoStepDisableBundle(TwoStepDisableMethod.SMS, true, false), bundle)

        // The screen's scope as TwoStepDisableFragment fills it.
        val drop = Toothpick.openScopes("app scope", smsStep).installModules(module {
            bind<FlowRouter>().toInstance(router)
            bind<TwoStepDisableBundle>().toInstance(bundle)
            bind<StateHolder<*>>().toInstance(StoreProvider(CodeFieldState()))
            bind<ScreenContext<*>>().toInstance(SideEffectsImpl<Any?>())
        }).getInstance(TwoStepDisableViewModel::class.java)
        // drop comes from a scope keyed by the SMS step's fragment, apart from the scope keyed by
        // the test instance above.
        drop.onCodeChange("424242")
        drop.onConfirmClick()
        // Two commands: the Forward to the SMS step, then the one sent after the accepted code.
        waitFor { commands.size == 2 }
        assertEquals(Screens.authFlowScreen, (commands.last() as Forward).screen)
        // The drop's GET, with no body, then the POST carrying the code, each recorded with its
        // method.
        assertEquals(listOf("GET /auth/totp/drop ", """POST /auth/totp/drop {"code":"424242"}"""), paths.filter { "/drop" in it })
    }

    @Test
    fun anSmsCodeTheServerFailsToSendIsToldAsAnError() {
        // Set before the view model is built, so every request it sends fails.
        down = true
        val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
            // A router without a navigator; this test checks side effects only.
            bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java)))
            bind<TwoStepEnterArgs>().toInstance(TwoStepEnterArgs(true))
            bind<StateHolder<*>>().toInstance(StoreProvider(TwoStepEnterState()))
            bind<ScreenContext<*>>().toClass<SideEffectsImpl<*>>()
        }).getInstance(TwoStepEnterViewModel::class.java)
        val told = CopyOnWriteArrayList<BaseSideEffect>()
        // Collection runs on the view model's own scope and stores each effect for the assert.
        viewModel.viewModelScope.launch { viewModel.baseSideEffects.collect { told.add(it) } }

        viewModel.onDrop2faClick()
        waitFor { told.isNotEmpty() }
        // Told as an error, not as a success notice.
        assertEquals("Try again later", (told.single() as BaseSideEffect.ShowError).error.resolve(app.resources))
    }

    /**
     * Each round runs the main looper's due tasks and sleeps 50 ms, for up to 30 s. The final
     * assert fails with its message when the condition never held.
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
