/*
 * Exercises the three password recovery steps against a JDK HttpServer on a free local port, which
 * records each request body and answers the recover, validate and change paths. A field builds the
 * app scope on an endpoint that points at that server, binding notification handlers that do
 * nothing. Step one is driven through its Compose UI: the test types into the field and clicks
 * Continue through semantics actions, then reads the Cicerone commands caught by a navigator that
 * only records them. Steps two and three are driven through their view models, which are resolved
 * from a child scope that holds the same bindings their fragments install. close removes the
 * navigation factories the tests register.
 */
package io.ralravio.feature.auth.passwordrecovery

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.PasswordRecoveryStep1Fragment
import unnamed.PasswordRecoveryStep2State
import unnamed.PasswordRecoveryStep3State
import unnamed.StateHolder
import unnamed.StoreProvider

/**
 * Password recovery: the first step's screen sends the e-mail and opens the second step; the second step checks the
 * code with the server and opens the last step, which checks the new password and sends it with the code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class PasswordRecoveryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds every request body in arrival order. The server's handler threads add to it while the
     * tests read it.
     */
    private val bodies = CopyOnWriteArrayList<String>()

    // Answers auth/restore_password/change as a server does for a good code.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // A good code is "code-42"; another one is refused as the server refuses a wrong code.
        createContext("/auth/restore_password/validate") { exchange ->
            val sent = exchange.requestBody.readBytes().decodeToString()
            bodies += sent
            // This is an exact substring match on the JSON body: " code-42 " with spaces would not
            // match, so the code must be trimmed before it is sent.
            val good = sent.contains("\"code\":\"code-42\"")
            // A refused code gets a 400 whose body names invalid_code.
            val body = (if (good) "{}" else """{"status":"error","code":"invalid_code","message":"Wrong code"}""").toByteArray()
            // The length sent must equal the body's byte count.
            exchange.sendResponseHeaders(if (good) 200 else 400, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // An e-mail that names no account is refused as the server refuses it.
        createContext("/auth/restore_password/recover") { exchange ->
            val sent = exchange.requestBody.readBytes().decodeToString().also { bodies += it }
            // Any address containing "nobody@" is unknown and gets a 400 with user_not_found.
            // Every other address gets a 200.
            val known = "nobody@" !in sent
            val body = (if (known) "{}" else """{"status":"error","code":"user_not_found","message":"No account with this email"}""").toByteArray()
            exchange.sendResponseHeaders(if (known) 200 else 400, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Every change request is accepted, so the last step can reach its success dialog.
        createContext("/auth/restore_password/change") { exchange ->
            bodies += exchange.requestBody.readBytes().decodeToString()
            val body = "{}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // The server is started before appScope reads its port, so it must stay declared above it.
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed out.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        // This is the port the OS assigned in place of port 0.
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            // The platform's notification controllers are not in the build yet.
            installModules(module {
                // These bindings do nothing; they only give the scope an instance of each type.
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
        // The factory map is kept outside Toothpick, so Toothpick.reset does not clear it.
        // Removing the entries keeps one test's screens from leaking into the next.
        NavigationRegistry.factories.remove(Destination.PasswordRecoveryStep2::class)
        NavigationRegistry.factories.remove(Destination.PasswordRecoveryStep3::class)
        // The database is closed while the scope that holds it still exists.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        // stop(0) shuts down without waiting for open exchanges to finish.
        server.stop(0)
    }

    @Test
    fun theFirstStepsScreenSendsTheEmailAndOpensTheSecondStep() {
        // A new FlowRouter over the app's Router. Cicerone.create attaches a navigator that only
        // records commands, so navigation can be observed without fragments.
        val router = FlowRouter(appScope.getInstance(Router::class.java))
        val commands = CopyOnWriteArrayList<Command>()
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(applied: Array<out Command>) {
                commands += applied
            }
        })
        val secondStep = object : Screen {}
        // Step one gets its next screen from this factory, and the test checks that the Forward
        // carries this exact object.
        NavigationRegistry.factories[Destination.PasswordRecoveryStep2::class] = { secondStep }
        // Bound before the fragment is added, so the step-one screen gets this router.
        appScope.installModules(module { bind<FlowRouter>().toInstance(router) })
        ComposeHost.useThisTestsChoreographer()
        // Set before the activity is built, so its Compose content runs under this test's frame
        // setup.
        ComposeHost.framesOnlyAsTheClockMoves()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PasswordRecoveryStep1Fragment()).commitNow()
        // Waits until the e-mail field is composed, then types into it through its SetText action.
        waitFor { nodes(activity).any { it.config.contains(SemanticsActions.SetText) } }
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ann@example.org"))
        // Continue is matched here as a literal English string, while the next test uses
        // R.string.dialog_continue.
        waitFor { nodes(activity).any { it.config.contains(SemanticsActions.OnClick) && "Continue" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && "Continue" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { commands.isNotEmpty() }
        // There must be exactly one command: a Forward to the step-two screen.
        assertEquals(secondStep, (commands.single() as Forward).screen)
        // The recover request carried only the typed e-mail.
        assertEquals(listOf("""{"email":"ann@example.org"}"""), bodies.toList())
    }

    @Test
    fun anUnknownEmailIsToldUnderTheField() {
        val router = FlowRouter(appScope.getInstance(Router::class.java))
        val commands = CopyOnWriteArrayList<Command>()
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(applied: Array<out Command>) {
                commands += applied
            }
        })
        appScope.installModules(module { bind<FlowRouter>().toInstance(router) })
        ComposeHost.useThisTestsChoreographer()
        ComposeHost.framesOnlyAsTheClockMoves()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PasswordRecoveryStep1Fragment()).commitNow()
        waitFor { nodes(activity).any { it.config.contains(SemanticsActions.SetText) } }
        // An address containing "nobody@" makes the server answer user_not_found.
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("nobody@example.org"))
        waitFor { nodes(activity).any { it.config.contains(SemanticsActions.OnClick) && app.getString(R.string.dialog_continue) in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && app.getString(R.string.dialog_continue) in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val told = app.getString(R.string.user_not_found)
        // The error must show up as text equal to R.string.user_not_found.
        waitFor { nodes(activity).any { node -> told in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
        // A refused e-mail makes no navigation.
        assertEquals(emptyList<Command>(), commands.toList())
    }

    /**
     * Collects every view in the decor tree, keeps the Compose roots and lays each one out before
     * reading its semantics, so the nodes reflect the latest state.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            roots.add(view)
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(activity.window.decorView)
        return roots.filterIsInstance<ViewRootForTest>().flatMap { it.run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    @Test
    fun aWrongCodeIsMarkedAndAGoodOneOpensTheLastStep() {
        val router = FlowRouter(appScope.getInstance(Router::class.java))
        val commands = CopyOnWriteArrayList<Command>()
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(applied: Array<out Command>) {
                commands += applied
            }
        })
        val lastStep = object : Screen {}
        NavigationRegistry.factories[Destination.PasswordRecoveryStep3::class] = { lastStep }
        // The second step's scope as PasswordRecoveryStep2Fragment fills it, after the first step sent the e-mail.
        val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
            bind<FlowRouter>().toInstance(router)
            bind<StateHolder<*>>().toInstance(StoreProvider(PasswordRecoveryStep2State()))
            bind<PasswordRecoveryStep2Args>().toInstance(PasswordRecoveryStep2Args("ann@example.org", false))
        }).getInstance(PasswordRecoveryStep2ViewModel::class.java)

        // code-41 is refused with a 400, so the view model must set an error and make no
        // navigation.
        viewModel.onCodeChange("code-41")
        viewModel.onContinueClick()
        waitFor { viewModel.state.state.value.error != null }
        assertEquals(emptyList<Command>(), commands.toList())

        // The same view model then accepts code-42 and forwards once, so commands holds that
        // single Forward.
        viewModel.onCodeChange("code-42")
        viewModel.onContinueClick()
        waitFor { commands.isNotEmpty() }
        assertEquals(lastStep, (commands.single() as Forward).screen)
        // Both attempts reached the server, each with a body carrying only the code.
        assertEquals(listOf("""{"code":"code-41"}""", """{"code":"code-42"}"""), bodies.toList())
    }

    @Test
    fun aCodeTypedWithSpacesOpensTheLastStepWithTheCodeTrimmed() {
        val router = FlowRouter(appScope.getInstance(Router::class.java))
        val commands = CopyOnWriteArrayList<Command>()
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(applied: Array<out Command>) {
                commands += applied
            }
        })
        var opened: Destination? = null
        // Records the Destination passed to the factory, so the code it carries can be checked.
        NavigationRegistry.factories[Destination.PasswordRecoveryStep3::class] = { opened = it; object : Screen {} }
        val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
            bind<FlowRouter>().toInstance(router)
            bind<StateHolder<*>>().toInstance(StoreProvider(PasswordRecoveryStep2State()))
            bind<PasswordRecoveryStep2Args>().toInstance(PasswordRecoveryStep2Args("ann@example.org", false))
        }).getInstance(PasswordRecoveryStep2ViewModel::class.java)

        // Pasted from the e-mail with the spaces around it: the last step gets the code the server accepted.
        viewModel.onCodeChange(" code-42 ")
        // The server accepts only the exact "code-42", so reaching navigation already shows the
        // code was trimmed before validation.
        viewModel.onContinueClick()
        waitFor { commands.isNotEmpty() }
        // The destination carries the trimmed code, not the one that was typed.
        assertEquals(Destination.PasswordRecoveryStep3("code-42"), opened)
    }

    @Test
    fun theNewPasswordIsCheckedThenSentWithTheCode() {
        // The last step's scope as ArgsPasswordRecoveryStep3Fragment fills it.
        val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
            // This test does not check navigation, so the router has no navigator.
            bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java)))
            bind<StateHolder<*>>().toInstance(StoreProvider(PasswordRecoveryStep3State()))
            bind<PasswordRecoveryStep3Args>().toInstance(PasswordRecoveryStep3Args("code-42"))
        }).getInstance(PasswordRecoveryStep3ViewModel::class.java)

        // Too short, and a confirmation that differs: both marked, nothing sent.
        viewModel.onPasswordChange("abc")
        viewModel.onConfirmPasswordChange("abd")
        viewModel.onContinueClick()
        // Both checks are local: both error values are non-zero, and no body is sent, since the
        // last assertion expects exactly one body.
        assertTrue(viewModel.state.state.value.passwordError != 0 && viewModel.state.state.value.confirmPasswordError != 0)

        // A matching pair, "new-pass", which passes both checks.
        viewModel.onPasswordChange("new-pass")
        viewModel.onConfirmPasswordChange("new-pass")
        viewModel.onContinueClick()
        // Waits until the change request's answer has turned on the success dialog.
        waitFor { viewModel.state.state.value.showSuccessDialog }
        // One body only: the new password together with the code from the step's args.
        assertEquals(listOf("""{"password":"new-pass","code":"code-42"}"""), bodies.toList())
    }

    /**
     * Moves the main looper's clock forward 50 ms per round, running what was posted for that
     * time, until done holds or 30 s have passed.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // A timeout fails the test with this message.
        assertTrue("not reached in 30 s", done())
    }
}
