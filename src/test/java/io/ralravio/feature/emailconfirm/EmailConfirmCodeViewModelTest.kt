/*
 * Tests EmailConfirmCodeViewModel directly. Toothpick builds it in a child scope of the app scope
 * that binds a StoreProvider as its state holder, the screen's arguments and a FlowRouter. A local
 * HttpServer takes every path under /user/email: resend calls get ok, and anything else gets a 400
 * code_invalid refusal. Each body is recorded, with a "resend " prefix for resends. Each test
 * triggers the view model, idles the main looper until the store's state settles, then checks the
 * bodies and the state.
 */
package io.ralravio.feature.emailconfirm

import android.content.Context
import android.os.Looper
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.EmailConfirmCodeState
import unnamed.EmailConfirmMode
import unnamed.StateHolder
import unnamed.StoreProvider
import unnamed.onCodeChange
import unnamed.onContinueClick

/**
 * The e-mail code screen: the typed code goes to user/email; a code the server refuses is marked on the field. Opened
 * to send the code, it asks the server to send it again, then waits a minute before another.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class EmailConfirmCodeViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val bodies = mutableListOf<String>()

    // Answers user/email as the server does for a wrong code: 400 with its message; user/email/resend sends the code again.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // HttpServer matches contexts by path prefix, so this one handler also serves
        // /user/email/resend; the exact path tells the two apart.
        createContext("/user/email") { exchange ->
            val resend = exchange.requestURI.path == "/user/email/resend"
            // Recorded as "resend " plus the body for a resend, and as the bare body otherwise, so
            // one list shows both kinds in order.
            bodies += (if (resend) "resend " else "") + exchange.requestBody.readBytes().decodeToString()
            val answer = (if (resend) """{"result":"ok"}""" else """{"status":"error","code":"code_invalid","message":"Wrong code"}""").toByteArray()
            exchange.sendResponseHeaders(if (resend) 200 else 400, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting; the screen's
    // scope as EmailConfirmCodeFragment fills it.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope")
    }
    /**
     * The view model writes its state here, and the tests read it through store.state.value.
     */
    private val store = StoreProvider(EmailConfirmCodeState())
    /**
     * Built in a field initializer, so every test holds this AWAIT_USER model; the second test's
     * single resend body shows that creating it in this mode sends no request.
     */
    private val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
        bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java)))
        bind<StateHolder<*>>().toInstance(store)
        bind<EmailConfirmCodeArgs>().toInstance(EmailConfirmCodeArgs("ann@example.org", EmailConfirmMode.AWAIT_USER))
    }).getInstance(EmailConfirmCodeViewModel::class.java)

    @After
    fun close() {
        // The database is closed while the scope still exists, then every scope is reset and the
        // server stops with no delay.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun aRefusedCodeIsMarkedOnTheField() {
        viewModel.onCodeChange("123456")
        viewModel.onContinueClick()

        val deadline = System.currentTimeMillis() + 30_000
        // Waits until a request has arrived and loading has ended; testing bodies as well keeps
        // the loop from stopping before loading has even begun.
        while ((bodies.isEmpty() || store.state.value.isLoading) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // One body carrying only the typed code.
        assertEquals(listOf("""{"code":"123456"}"""), bodies)
        assertFalse(store.state.value.isLoading)
        // codeError is resolved against the app's resources and matches the app's own code-error
        // string, not the server's "Wrong code" message.
        assertEquals(app.getString(R.string.email_confirm_code_error), store.state.value.codeError?.resolve(app.resources))
    }

    @Test
    fun openedToSendTheCodeItIsSentAgainAndTheNextSendWaitsAMinute() {
        // A second store and a scope keyed by it, with REQUEST_NOW; the view model is only
        // created, and creating it is what sends the code.
        val resent = StoreProvider(EmailConfirmCodeState())
        Toothpick.openScopes("app scope", resent).installModules(module {
            bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java)))
            bind<StateHolder<*>>().toInstance(resent)
            bind<EmailConfirmCodeArgs>().toInstance(EmailConfirmCodeArgs("ann@example.org", EmailConfirmMode.REQUEST_NOW))
        }).getInstance(EmailConfirmCodeViewModel::class.java)

        val deadline = System.currentTimeMillis() + 30_000
        // resendCooldownSeconds is 0 in the initial state and becomes non-zero once the resend has
        // gone through, which ends the wait.
        while (resent.state.value.resendCooldownSeconds == 0 && System.currentTimeMillis() < deadline) {
            // idle() runs only work that is already due and does not move the looper's clock, so
            // the cooldown read below is the value first set.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // A single resend with an empty JSON object, and no code submission.
        assertEquals(listOf("resend {}"), bodies)
        assertFalse(resent.state.value.isLoading)
        assertEquals(60, resent.state.value.resendCooldownSeconds)
    }
}
