/*
 * Tests ChangePasswordViewModel through the same Toothpick scopes its fragment would use, against
 * a loopback HTTP server for auth/change_password. The server records every request body. A body
 * containing "ann-pass" counts as the right current password, and the down flag turns every reply
 * into a 500 error. Each test feeds the field setters, calls onSubmitClick, then idles the main
 * looper until the state store or the side-effect flow shows the outcome. viewModel is declared
 * after appScope because its scope is opened as a child of "app scope".
 */
package io.ralravio.feature.changepassword

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import androidx.lifecycle.viewModelScope
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.core.storage.AppDatabase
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
import unnamed.ChangePasswordViewState
import unnamed.ChatNotifications
import unnamed.Notification
import unnamed.NotificationController
import unnamed.SessionPreferences
import unnamed.StateHolder
import unnamed.StoreProvider

/** Changing the password: the screen checks the fields, sends the change and shows that it went through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChangePasswordViewModelTest {
    /**
     * The application Robolectric created for this test; string resources are resolved from it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The server thread appends and the test thread reads, hence a concurrent list.
     */
    private val bodies = CopyOnWriteArrayList<String>()
    /**
     * Volatile because the test thread sets it while the server's handler thread reads it.
     */
    @Volatile private var down = false

    // Answers auth/change_password as the stub server does for the right current password, and for a wrong one.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Only this path has a handler.
        createContext("/auth/change_password") { exchange ->
            bodies += exchange.requestBody.readBytes().decodeToString()
            // The whole body is searched, so "ann-pass" anywhere in it makes the request count as
            // right; "wrong-pass" does not contain it.
            val right = bodies.last().contains("ann-pass")
            // While the server is down, it fails every change with its message.
            val body = (if (down) """{"status":"error","message":"Try again later"}""" else if (right) "{}" else """{"status":"error","code":"cur_password_invalid","message":"The current password is wrong","codes":{"non_field":"cur_password_invalid"}}""").toByteArray()
            // down takes precedence: it gives 500 even for the right password. Otherwise the right
            // password gives 200 and any other gives 400.
            exchange.sendResponseHeaders(if (down) 500 else if (right) 200 else 400, body.size.toLong())
            // The length was sent with the headers, so exactly these bytes follow.
            exchange.responseBody.use { it.write(body) }
        }
        // Started before appScope reads the bound port.
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        // Installed before the scope is opened, ahead of anything the scope creates.
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // commit() stores the endpoint synchronously, before the scope opens.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // Both bindings go in before the first getInstance, so every lookup gets these empty
        // objects.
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
            // Signs in as user 1 before the view model is created.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    // The screen's scope as ChangePasswordFragment fills it.
    private val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
        // The flow router wraps the Router the app scope provides.
        bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java)))
        // Starts from a default ChangePasswordViewState, so every error begins empty and isLoading
        // begins false.
        bind<StateHolder<*>>().toInstance(StoreProvider(ChangePasswordViewState()))
        // The screen's argument is the account's e-mail.
        bind<ChangePasswordArgs>().toInstance(ChangePasswordArgs("ann@example.org"))
    }).getInstance(ChangePasswordViewModel::class.java)

    /**
     * The database is fetched before Toothpick.reset discards the scope, so the app's own instance
     * is the one closed.
     */
    @After
    fun close() {
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun aCheckedChangeIsSentAndShowsTheSuccessDialog() {
        // All three fields are set before submitting, since the submit reads what the setters
        // stored.
        viewModel.onCurrentPasswordChange("ann-pass")
        viewModel.onNewPasswordChange("new-pass")
        viewModel.onConfirmPasswordChange("new-pass")
        viewModel.onSubmitClick()

        // Up to 20 s of real time, each round idling the main looper and sleeping 50 ms for the
        // server's reply.
        val deadline = System.currentTimeMillis() + 20_000
        while (!viewModel.stateStore.state.value.showSuccessDialog && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(viewModel.stateStore.state.value.showSuccessDialog)
        // single() also proves exactly one request reached the server.
        assertTrue(bodies.single().contains("\"new_password\":\"new-pass\""))
    }

    @Test
    fun aConfirmationThatDiffersIsMarkedAndNothingIsSent() {
        viewModel.onCurrentPasswordChange("ann-pass")
        viewModel.onNewPasswordChange("new-pass")
        viewModel.onConfirmPasswordChange("other-pass")
        viewModel.onSubmitClick()
        // One idle round is all that runs; nothing is sent, and loading must already be off.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel.stateStore.state.value.confirmPasswordError.isNotEmpty())
        assertEquals(false, viewModel.stateStore.state.value.isLoading)
        assertEquals(emptyList<String>(), bodies.toList())
    }

    @Test
    fun anEmptyCurrentOrAShortNewPasswordIsMarkedAndNothingIsSent() {
        // A lambda, so each call reads the current state rather than a snapshot.
        val state = { viewModel.stateStore.state.value }
        viewModel.onNewPasswordChange("new-pass")
        viewModel.onConfirmPasswordChange("new-pass")
        viewModel.onSubmitClick()
        // With the current password left empty, the submit marks that field before any idle.
        assertEquals(app.getString(io.ralravio.R.string.change_password_error_current_wrong), state().currentPasswordError)

        viewModel.onCurrentPasswordChange("ann-pass")
        // "short" has 5 characters and gets the length hint, where the 8-character "new-pass"
        // passes.
        viewModel.onNewPasswordChange("short")
        viewModel.onConfirmPasswordChange("short")
        viewModel.onSubmitClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(io.ralravio.R.string.change_password_hint_password_length), state().newPasswordError)
        assertEquals(false, state().isLoading)
        assertEquals(emptyList<String>(), bodies.toList())
    }

    @Test
    fun aChangeTheServerFailsIsToldWithItsMessageAndTheScreenStays() {
        // Set before submitting, so the only reply this test can get is the 500 with "Try again
        // later".
        down = true
        val told = CopyOnWriteArrayList<BaseSideEffect>()
        // The collector starts before the submit so the side effect cannot be missed; it runs on
        // the view model's scope, which the looper idling below drives.
        viewModel.viewModelScope.launch { viewModel.baseSideEffects.collect { told.add(it) } }
        viewModel.onCurrentPasswordChange("ann-pass")
        viewModel.onNewPasswordChange("new-pass")
        viewModel.onConfirmPasswordChange("new-pass")
        viewModel.onSubmitClick()

        val deadline = System.currentTimeMillis() + 20_000
        // Waiting for either effect means a wrongly sent success also ends the wait, and then
        // fails at single() below.
        while (told.none { it is BaseSideEffect.ShowError || it is BaseSideEffect.ShowSuccess } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Told as an error, not as a success notice.
        val message = told.filterIsInstance<BaseSideEffect.ShowError>().single().error
        // The error is resolved against the app's resources, which must yield the server's own
        // message text.
        assertEquals("Try again later", message.resolve(app.resources))
        // After the failure the screen is back to idle, with no dialog and no field error.
        assertEquals(listOf(false, false, ""), viewModel.stateStore.state.value.let { listOf(it.isLoading, it.showSuccessDialog, it.currentPasswordError) })
    }

    @Test
    fun aWrongCurrentPasswordIsMarkedAtItsField() {
        // The body then lacks "ann-pass", so the server answers 400 with code
        // cur_password_invalid.
        viewModel.onCurrentPasswordChange("wrong-pass")
        viewModel.onNewPasswordChange("new-pass")
        viewModel.onConfirmPasswordChange("new-pass")
        viewModel.onSubmitClick()

        val deadline = System.currentTimeMillis() + 20_000
        // Waits until a request has arrived and loading is over; checking only isLoading could
        // pass before the submit had started it.
        while ((bodies.isEmpty() || viewModel.stateStore.state.value.isLoading) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(app.getString(io.ralravio.R.string.change_password_error_current_wrong), viewModel.stateStore.state.value.currentPasswordError)
    }
}
