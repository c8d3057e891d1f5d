/*
 * Checks that with the service health toggle on, messaging requests that keep failing change the
 * shown connection state from CONNECTED to DEGRADED. A JDK HttpServer answers every path with 503.
 * The endpoint, the device network with internet, user 1 and the toggle are set in turn before the
 * state is collected. A coroutine copies ConnectionStatus.shownStateFlow into an AtomicReference.
 * awaitShown waits for a state, within 20 seconds, while repeating a step and advancing the main
 * looper.
 */
package io.ralravio.core.network.health

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.data.connection.ConnectionStatus
import io.ralravio.core.featuretoggles.impl.DevFeatureTogglesManager
import io.ralravio.core.storage.AppDatabase
import io.ralravio.core.system.status.AppStatusNotifier
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import toothpick.Toothpick
import unnamed.ConnectionState
import unnamed.FeatureKeys
import unnamed.PostApiRx
import unnamed.SessionPreferences

/** The backend health indicator (the feature toggle's): messaging requests that keep failing show the service as degraded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class BackendHealthTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept so close() can cancel the collector, which would otherwise keep running after the scope
     * is reset.
     */
    private var collecting: Job? = null

    // A backend whose every answer is a server error.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // A length of -1 sends the 503 with no body.
        createContext("/") { exchange -> exchange.sendResponseHeaders(503, -1); exchange.close() }
        start()
    }

    @After
    fun close() {
        collecting?.cancel()
        // openScope returns the already open app scope, so the same database is closed.
        Toothpick.openScope("app scope").getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun serverErrorsOverFiveSecondsShowTheServiceAsDegraded() {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // The device's network, with internet.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Capabilities that include INTERNET.
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        // Sets them for the currently active network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // Callbacks that are already registered are told directly of the new capabilities.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, internet) }
        val scope = Toothpick.openScope("app scope")
        scope.getInstance(SessionPreferences::class.java).setUserId(1)
        // The toggle on, as the feature toggles screen sets it.
        scope.getInstance(DevFeatureTogglesManager::class.java).setItemChecked(FeatureKeys.serviceHealthIndicator.key, true)
        // The collector writes this on another thread and awaitShown reads it.
        val shown = AtomicReference<ConnectionState>()
        collecting = GlobalScope.launch { scope.getInstance(ConnectionStatus::class.java).shownStateFlow().collect { shown.set(it) } }
        // The process lifecycle's call as the app's first activity starts (the host keeps one process lifecycle for all tests).
        scope.getInstance(AppStatusNotifier::class.java).onStart(ProcessLifecycleOwner.get())
        // Needs no step: the test only waits for the first CONNECTED.
        awaitShown(ConnectionState.CONNECTED, shown) {}

        // The chat's posts asked for again and again (msg/post, a messaging request), each refused.
        val posts = scope.getInstance(PostApiRx::class.java)
        // runCatching swallows each request's failure so the loop goes on to the next request.
        awaitShown(ConnectionState.DEGRADED, shown) { runCatching { posts.getPosts("5:1").blockingGet() } }
    }

    private fun awaitShown(expected: ConnectionState, shown: AtomicReference<ConnectionState>, step: () -> Unit) {
        val deadline = System.currentTimeMillis() + 20_000
        // Each round runs the step, then advances the main looper by 200 ms and sleeps 200 ms of
        // real time.
        while (shown.get() != expected && System.currentTimeMillis() < deadline) {
            step()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(200)
        }
        // This assert runs even after a timeout, so a failure shows the last state that was shown.
        assertEquals(expected, shown.get())
    }
}
