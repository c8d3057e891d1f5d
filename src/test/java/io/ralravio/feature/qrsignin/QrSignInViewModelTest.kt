/*
 * Checks that QrSignInViewModel, taken from a child of the app scope, starts in Loading and holds
 * Success after onResume. The expected Success URL is built from the stored endpoint's api. The
 * app scope receives the endpoint and empty notification handlers before it opens. The screen
 * scope then binds a FlowRouter and a fresh store. No server is started; the test asserts only the
 * address the state ends up holding.
 */
package io.ralravio.feature.qrsignin

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import com.github.terrakok.cicerone.Router
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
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
import unnamed.Notification
import unnamed.NotificationController
import unnamed.StateHolder
import unnamed.StoreProvider

/** The QR for another device to scan: on resume the screen's model loads the QR sign-in address of the app's endpoint. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class QrSignInViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    // The app scope as the Application fills it, on the app's own endpoint setting.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"http://127.0.0.1:8080","fileHost":"http://127.0.0.1:8080","socket":"ws://127.0.0.1:8081/sock/websocket","frontend":"http://127.0.0.1:8080","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            // The platform's notification controllers are not in the build yet.
            installModules(module {
                // Both objects have only empty overrides, so notification and call events reaching
                // them are dropped.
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
        // The database is closed while the app scope still exists, then Toothpick.reset drops
        // every scope.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
    }

    @Test
    fun resumeLoadsTheQrSignInAddressOfTheEndpoint() {
        // The child scope is keyed by this test instance. Its FlowRouter wraps the app scope's
        // Router, and its store starts from a default QrSignInViewState.
        val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
            bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java)))
            bind<StateHolder<*>>().toInstance(StoreProvider(QrSignInViewState()))
        }).getInstance(QrSignInViewModel::class.java)
        // Before any resume, the default state is the Loading singleton.
        assertEquals(QrSignInState.Loading.INSTANCE, viewModel.state.value.qrCodeState)

        viewModel.onResume()
        val deadline = System.currentTimeMillis() + 30_000
        // The loop ends as soon as the state leaves Loading, so an error state also ends it and
        // shows up in the next assert's message.
        while (viewModel.state.value.qrCodeState is QrSignInState.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val shown = viewModel.state.value.qrCodeState
        assertTrue("not loaded: $shown", shown is QrSignInState.Success)
        assertEquals("http://127.0.0.1:8080/auth/login/qr", (shown as QrSignInState.Success).url)
    }
}
