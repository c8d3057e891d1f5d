/*
 * Builds ManualEditViewModel in a child scope of the app scope, seeded with the repository's
 * current endpoint, and calls its change handlers directly without any view. After four addresses
 * are set and save is clicked, the test polls the main looper until a recording navigator on the
 * screen's FlowRouter receives a command. It then checks that the command is a single Back and
 * that the repository holds the typed addresses with isManual true.
 */
package io.ralravio.feature.editserver

import android.os.Looper
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import io.ralravio.core.network.host.DynamicHostUrlRepository
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.feature.editserver.manualedit.vm.ManualEditViewModel
import io.ralravio.host.AndroidKeyStoreStandIn
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.EndpointBundle
import unnamed.ManualEditViewState
import unnamed.StateHolder
import unnamed.StoreProvider

/** The manual server screen: typed addresses, once saved, are the app's current endpoint. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ManualEditTest {
    /**
     * Only the app scope is opened here; no endpoint preferences are written first.
     */
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        Toothpick.openScope("app scope")
    }

    @After
    fun close() {
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
    }

    @Test
    fun savedAddressesBecomeTheCurrentEndpoint() {
        val hosts = appScope.getInstance(DynamicHostUrlRepository::class.java)
        // A FlowRouter over the app scope's Router, bound below as the screen's router, so the
        // navigator sees what the view model issues.
        val router = FlowRouter(appScope.getInstance(Router::class.java))
        val commands = CopyOnWriteArrayList<Command>()
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(applied: Array<out Command>) {
                commands += applied
            }
        })
        // The screen's scope as ManualEditFragment fills it, starting from the current endpoint.
        val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
            bind<FlowRouter>().toInstance(router)
            bind<StateHolder<*>>().toInstance(StoreProvider(ManualEditViewState()))
            // The screen starts from the endpoint the repository holds before any edits.
            bind<EndpointBundle>().toInstance(EndpointBundle(hosts.getCurrentEndpoint()))
        }).getInstance(ManualEditViewModel::class.java)
        // A lambda, so each call reads the state as it is at that moment.
        val state = { viewModel.stateHolder.state.value }

        // An empty address is marked and can't be saved.
        viewModel.onFileServiceChanged("")
        // The error flag and the disabled save come from a single change.
        assertTrue(state().isFileServiceError && !state().isSaveEnabled)

        viewModel.onApiChanged("http://127.0.0.1:8080")
        viewModel.onFileServiceChanged("http://127.0.0.1:8080")
        viewModel.onSocketChanged("ws://127.0.0.1:8081/sock/websocket")
        viewModel.onFrontendChanged("http://127.0.0.1:8080")
        // Save is enabled only once all four fields hold addresses.
        assertTrue(state().isSaveEnabled)
        viewModel.onSaveClick()
        // Polls for up to 30 s, idling the main looper, until the navigator has received a
        // command.
        val deadline = System.currentTimeMillis() + 30_000
        while (commands.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        // singleOrNull gives null for zero or several commands, so the assertion fails unless
        // exactly one Back arrived.
        assertTrue(commands.toString(), commands.singleOrNull() is Back)
        val current = hosts.getCurrentEndpoint()
        // The order is api, fileHost, socket, frontend, then isManual, which saving sets to true.
        assertEquals(listOf("http://127.0.0.1:8080", "http://127.0.0.1:8080", "ws://127.0.0.1:8081/sock/websocket", "http://127.0.0.1:8080", true),
            listOf(current.api, current.fileHost, current.socket, current.frontend, current.isManual))
    }
}
