/*
 * Drives ChangeUniqueNameViewModel against a local HTTP server. The server records each request
 * body sent to user/unique_name and refuses any body containing "bob" with a 400 error payload.
 * The app scope is built first, pointing the stored endpoint at that server. A child scope keyed
 * to the test instance then supplies the router, the shared store and the starting args, and the
 * view model is taken from it. Each test reads its result from the store's state after pumping the
 * main looper until a body has arrived and saving has ended, or 30 seconds pass.
 */
package io.ralravio.feature.profileusername

import android.content.Context
import android.os.Looper
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.ChangeUniqueNameArgs
import unnamed.ChatListAction
import unnamed.ChatState
import unnamed.StateHolder
import unnamed.StoreProvider

/** Changing the unique name: a name that breaks a rule is not sent; a valid one goes to user/unique_name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChangeUniqueNameViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Appended on the server's handler thread and read by the test thread. Each entry is one raw
     * request body, so a test can check both what was sent and how many times.
     */
    private val bodies = mutableListOf<String>()

    // Answers user/unique_name as the server does when it takes the name: an empty body; "bob" is another user's.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/user/unique_name") { exchange ->
            bodies += exchange.requestBody.readBytes().decodeToString()
            if (bodies.last().contains("bob")) {
                // The payload carries unique_name_used both at top level and under
                // codes.non_field; the second test expects the view model to turn this into
                // AlreadyTaken.
                val refusal = """{"status":"error","code":"unique_name_used","message":"This name is taken","codes":{"non_field":"unique_name_used"}}""".toByteArray()
                exchange.sendResponseHeaders(400, refusal.size.toLong())
                exchange.responseBody.use { it.write(refusal) }
            } else {
                // A length of -1 tells HttpServer there is no response body, so only the status
                // line and headers go out.
                exchange.sendResponseHeaders(200, -1)
            }
            // The exchange is closed on both branches so the response is finished and the client's
            // call returns.
            exchange.close()
        }
        // Port 0 lets the system pick a free port. start runs before appScope reads
        // server.address.port, because property initializers run in declaration order.
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting; the screen's
    // scope as ChangeUniqueNameFragment fills it.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // commit writes synchronously, so the endpoint is stored before the scope opens. api,
        // fileHost and frontend all name the local server; the socket names port 1 on loopback.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope")
    }
    /**
     * The one store shared by the view model and the test; every assertion reads isSaving and
     * saveError from its state.
     */
    private val store = StoreProvider(ChatState())
    /**
     * openScopes opens "app scope" and then a child keyed by this test instance, so the screen's
     * bindings sit under the app's and Toothpick.reset in close drops both.
     */
    private val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
        bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java)))
        bind<StateHolder<*>>().toInstance(store)
        bind<ChangeUniqueNameArgs>().toInstance(ChangeUniqueNameArgs("ann"))
    }).getInstance(ChangeUniqueNameViewModel::class.java)

    @After
    fun close() {
        // The database comes from the app scope, so it is closed before Toothpick.reset drops that
        // scope.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        // A delay of 0 stops the server at once without waiting for open exchanges.
        server.stop(0)
    }

    @Test
    fun aValidNameIsSentAndABrokenOneIsNot() {
        viewModel.onUniqueNameChange("ann smith")
        viewModel.onSubmitClick()
        // A name with a space is expected to be refused locally: saving never starts, and the
        // later check that bodies holds a single entry shows nothing was sent for it.
        assertFalse(store.state.value.isSaving)

        viewModel.onUniqueNameChange("ann_smith")
        viewModel.onSubmitClick()
        // Robolectric's main looper runs only when idled. The loop idles it every 50 ms until the
        // server has a body and saving has ended, giving up after 30 seconds and leaving the
        // asserts to report a timeout.
        val deadline = System.currentTimeMillis() + 30_000
        while ((bodies.isEmpty() || store.state.value.isSaving) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Exactly one request, carrying the name in the JSON form the endpoint receives.
        assertEquals(listOf("""{"unique_name":"ann_smith"}"""), bodies)
        assertFalse(store.state.value.isSaving)
        assertNull(store.state.value.saveError)
    }

    @Test
    fun aNameThatIsTakenIsToldSo() {
        viewModel.onUniqueNameChange("bob")
        viewModel.onSubmitClick()
        val deadline = System.currentTimeMillis() + 30_000
        while ((bodies.isEmpty() || store.state.value.isSaving) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // The 400 carrying unique_name_used is expected to surface as AlreadyTaken in the store's
        // saveError.
        assertEquals(ChatListAction.UpdateChatNameError.AlreadyTaken, store.state.value.saveError)
    }
}
