package io.ralravio.feature.profilesettings

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpServer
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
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
import unnamed.ProfileSettingsFragment
import unnamed.SessionPreferences

/**
 * The profile settings screen (ProfileSettingsKt.ProfileScreen): it shows the signed-in user's profile from the server, its logout
 * signs out into the auth flow, its rows follow the two-step setting, and its menu opens what its items name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ProfileSettingsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<FragmentActivity>? = null
    private val requests = CopyOnWriteArrayList<String>()
    private var profile = """{"id":1,"active":true,"deleted":false,"name":"Ann Lee","unique_name":"ann","email":"ann@example.org","two_step_enabled":false,"has_password":true}"""

    // The user's social sign-ins (the Telegram bot's among them), as auth/social answers them.
    private var social = """{"data":[]}"""

    // The bot's link for connecting it, as auth/social/telegram answers it.
    private var botLink = """{"url":"https://t.me/bot?start=1"}"""

    // Answers user/me, auth/social and auth/logout as the stub server does; turning two-step on through the bot and the SMS
    // that turns it off fail.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add(exchange.requestMethod + " " + path)
            val body = when (path) {
                "/user/me" -> profile
                "/auth/social" -> social
                "/auth/social/telegram" -> botLink
                "/auth/totp/enable_simplified", "/auth/totp/drop" -> """{"status":"error","message":"Try again later"}"""
                else -> "{}"
            }.toByteArray()
            val known = path == "/user/me" || path == "/auth/logout" || path.startsWith("/auth/social")
            exchange.sendResponseHeaders(if (known) 200 else 404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    // The main flow's router (MainFlowFragment binds it for its children), and what it was asked to show.
    private val flowRouter = FlowRouter(Router())
    private val commands = CopyOnWriteArrayList<Command>()

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            // Bindings the app scope lacks yet: the platform's notification controllers are not in the build.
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
                bind<FlowRouter>().toInstance(flowRouter)
            })
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    // The navigation module's factories of the screens that these tests open, put back after each test.
    private val factories = listOf(Destination.ChangeUsername::class, Destination.EmailConfirmCode::class, Destination.TwoStepEnter::class)
        .associateWith { NavigationRegistry.factories[it] }

    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        // The logout button's spinner runs without end: frames come only as the clock moves.
        ComposeHost.framesOnlyAsTheClockMoves()
    }

    @After
    fun close() {
        // The screen's loading buttons spin without end: its composition goes with the activity, or it asks frames of the next tests.
        controller?.pause()?.stop()?.destroy()
        NavigationRegistry.factories.remove(Destination.AuthFlow::class)
        factories.forEach { (type, factory) -> factory?.let { NavigationRegistry.factories[type] = it } }
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun showsTheServersProfileAndLogsOut() {
        // The sign-out cancels the uploads through WorkManager, which the host makes once a JVM from the first application
        // that asks for it; its process is named as Android names it, or later tests' work never runs.
        app.applicationInfo.processName = app.packageName
        // The auth flow's factory, as the navigation module registers it.
        NavigationRegistry.factories[Destination.AuthFlow::class] = { FragmentScreen("auth flow") { Fragment() } }
        val activity = open()

        // Resumed, the screen loads the profile from the server.
        awaitTrue { texts(activity).containsAll(listOf("Ann Lee", "@ann", "ann@example.org")) }

        // Logout asks first; confirmed, the server session ends, the user is signed out and the auth flow opens.
        click(activity, "Sign out")
        click(activity, "Sign out")
        awaitTrue { commands.any { it is Forward && it.screen.screenKey == "auth flow" } }
        assertTrue(requests.toString(), "POST /auth/logout" in requests)
        assertEquals(0, appScope.getInstance(SessionPreferences::class.java).userId)
    }

    @Test
    fun withTwoStepOnThePhoneStaysAndTwoStepOffAsksHow() {
        profile = """{"id":1,"active":true,"deleted":false,"name":"Ann Lee","unique_name":"ann","email":"ann@example.org","phonenumber":"+100200","two_step_enabled":true,"has_password":true}"""
        val activity = open()

        // With two-step on, the phone row says why the number can't change, and the two-step row offers to turn it off.
        awaitTrue { texts(activity).containsAll(listOf("+100200", "A new number must be confirmed with a code from an SMS", "Turn off")) }
        // Turning it off with a phone asks how: by SMS or by the authenticator app.
        click(activity, "Turn off")
        awaitTrue { texts(activity).containsAll(listOf("With a code from an SMS", "With a code from the authenticator app")) }
    }

    @Test
    fun twoStepTheServerFailsToTurnOnThroughTheBotIsToldAsAnError() {
        val activity = open()

        awaitTrue { "Turn on" in texts(activity) }
        click(activity, "Turn on")
        awaitTrue { "With the messenger bot" in texts(activity) }
        click(activity, "With the messenger bot")
        click(activity, "Continue")
        awaitTrue { "POST /auth/totp/enable_simplified" in requests }
        // The server's message shows in the error dialog, not as a success notice.
        awaitTrue { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Try again later" }
    }

    @Test
    fun twoStepTheServerFailsToSendTheSmsThatTurnsItOffIsToldAsAnError() {
        profile = profile.replace("\"two_step_enabled\":false", "\"phonenumber\":\"+100200\",\"two_step_enabled\":true")
        val activity = open()

        awaitTrue { "Turn off" in texts(activity) }
        click(activity, "Turn off")
        awaitTrue { "With a code from an SMS" in texts(activity) }
        click(activity, "With a code from an SMS")
        click(activity, "Continue")
        awaitTrue { "GET /auth/totp/drop" in requests }
        // The server's message shows in the error dialog, not as a success notice.
        awaitTrue { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Try again later" }
    }

    @Test
    fun anEmailWaitingForItsConfirmationSaysSoAndItsRowOpensTheConfirmation() {
        // The server has no confirmed e-mail yet; the one the user gave waits for its code.
        profile = """{"id":1,"active":true,"deleted":false,"name":"Ann Lee","unique_name":"ann","email":"","two_step_enabled":false,"has_password":true}"""
        appScope.getInstance(SessionPreferences::class.java).emailInactive = "new@example.org"
        NavigationRegistry.factories[Destination.EmailConfirmCode::class] = { FragmentScreen("confirm e-mail") { Fragment() } }
        val activity = open()

        awaitTrue { texts(activity).containsAll(listOf("new@example.org", "Confirm your email")) }
        click(activity, "new@example.org")
        awaitTrue { commands.any { it is Forward && it.screen.screenKey == "confirm e-mail" } }
    }

    @Test
    fun aConnectedBotIsDisconnectedAfterItsWarning() {
        social = """{"data":[{"uid":"tg-1","id":7,"provider":"telegram","time_created":"2026-01-01T00:00:00Z","time_updated":"2026-01-01T00:00:00Z"}]}"""
        val activity = open()

        awaitTrue { "Ann Lee" in texts(activity) && "Disconnect" in texts(activity) }
        click(activity, "Disconnect")
        awaitTrue { "The bot will no longer send you codes and notifications." in texts(activity) }
        // The dialog's button: the bot's sign-in goes, and the row offers to connect it again.
        click(activity, "Disconnect")
        awaitTrue { "DELETE /auth/social/7" in requests && "Connect" in texts(activity) }
    }

    @Test
    fun connectingTheBotOnAnAccountThatAsksItsTwoStepCodeOpensTheTwoStepEntry() {
        botLink = """{"status":"two_step_verify","url":"https://t.me/bot?start=1"}"""
        NavigationRegistry.factories[Destination.TwoStepEnter::class] = { FragmentScreen("two-step entry") { Fragment() } }
        val activity = open()

        awaitTrue { "Connect" in texts(activity) }
        // The screen's connect, as the bot row's handler calls it once the e-mail is confirmed.
        (activity.supportFragmentManager.fragments.single() as ProfileSettingsFragment).viewModel.connectTelegramBot()
        awaitTrue { "POST /auth/social/telegram" in requests }
        awaitTrue { commands.any { it is Forward && it.screen.screenKey == "two-step entry" } }
    }

    @Test
    fun theMenusEditProfileOpensTheNameChange() {
        NavigationRegistry.factories[Destination.ChangeUsername::class] = { FragmentScreen("change name") { Fragment() } }
        val activity = open()
        awaitTrue { "Ann Lee" in texts(activity) }

        nodes(activity).last { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("More") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitTrue { "Edit profile" in texts(activity) }
        click(activity, "Edit profile")
        awaitTrue { commands.any { it is Forward && it.screen.screenKey == "change name" } }
    }

    @Test
    fun theMenusProfileLinkIsCopiedAsALinkToAPersonalChatWithTheUser() {
        val activity = open()
        awaitTrue { "Ann Lee" in texts(activity) }

        nodes(activity).last { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("More") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitTrue { "Copy profile link" in texts(activity) }
        click(activity, "Copy profile link")
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        awaitTrue { clipboard.primaryClip != null }
        assertEquals("[ann](http://127.0.0.1:${server.address.port}/#/threads/new-pm/ann)", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    private fun open(): FragmentActivity {
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@ProfileSettingsFragmentTest.commands.addAll(commands)
            }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ProfileSettingsFragment()).commitNow()
        return activity
    }

    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    // The last clickable node with this text: the screen's row, then the open dialog's button above it.
    private fun click(activity: FragmentActivity, label: String) {
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && label in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { collect(it.window!!.decorView) }
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: FragmentActivity) = nodes(activity).flatMap { text(it) }
}
