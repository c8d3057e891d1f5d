/*
 * Drives the e-mail change screen in Robolectric against a local HttpServer on a free port that
 * answers user/email/request, and records every request body and every command that reaches the
 * flow router's navigator. Each test opens the screen through NavigationRegistry, with the code
 * screen's factory replaced so that its Forward screen key spells out the address and mode. It
 * then types into the Compose fields through their semantics actions, presses continue, and pumps
 * the main looper until the expected text or Forward appears. Field initializers run in order: the
 * server starts before appScope reads its port. Tests set twoStepCode and refusal to change the
 * server's answers, even partway through a test.
 */
package io.ralravio.feature.emailconfirm

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.Destination
import unnamed.NavigationRegistry

/**
 * The e-mail change screen, opened as NavigationModule opens it: the new address and the password go to user/email/request
 * (with the two-step code once the server asks for it), then the code screen opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class EmailChangeScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Request bodies in arrival order; a copy-on-write list because the server's handler thread
     * appends while the test thread reads.
     */
    private val bodies = CopyOnWriteArrayList<String>()

    // A user's two-step code when they have two-step sign-in on: a request without it is asked for it.
    @Volatile private var twoStepCode: String? = null
    // Set, the server answers a request with this code and body.
    @Volatile private var refusal: Pair<Int, String>? = null

    // Answers user/email/request as the server does when it has sent the code: no status; while that code is due and
    // not sent, the status asks for it.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/user/email/request") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString().also { bodies += it }
            // A set refusal wins over everything: its status and body are sent as given, and the
            // handler returns before the two-step check runs.
            refusal?.let { (code, answer) ->
                exchange.sendResponseHeaders(code, answer.length.toLong())
                return@createContext exchange.responseBody.use { it.write(answer.toByteArray()) }
            }
            // asked is true only when a two-step code is set and the body lacks the exact
            // "code":"<value>" pair; with 424242 set, a first body without a code gets
            // two_step_verify and a second body carrying "code":"424242" gets plain ok.
            val asked = twoStepCode?.let { "\"code\":\"$it\"" !in body } == true
            val answer = (if (asked) """{"result":"ok","status":"two_step_verify"}""" else """{"result":"ok"}""").toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        // Started inside the initializer, so the port is bound and serving before appScope builds
        // the endpoint from server.address.port.
        start()
    }

    // The main flow's router, and what it was asked to show.
    private val flowRouter = FlowRouter(Router())
    /**
     * Commands received by the navigator that openScreen installs, in the order they are applied.
     */
    private val commands = CopyOnWriteArrayList<Command>()

    /**
     * Points the app's saved endpoint (api, fileHost and frontend) at the local server and turns
     * AUTO_SELECT_KEY off before the app scope opens, then binds this test's FlowRouter in that
     * scope so the screen routes through it.
     */
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply { installModules(module { bind<FlowRouter>().toInstance(flowRouter) }) }
    }
    /**
     * The registry's own factory for the code screen, read before openScreen replaces it so that
     * close() can put it back; when none was registered this is null and nothing is restored.
     */
    private val codeScreen = NavigationRegistry.factories[Destination.EmailConfirmCode::class]
    private var controller: ActivityController<AppCompatActivity>? = null

    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        // The continue button spins while the request runs.
        ComposeHost.framesOnlyAsTheClockMoves()
    }

    @After
    fun close() {
        // Tears the activity down first, while the scope and server it uses still exist; the ?.
        // calls skip this when no test opened a screen.
        controller?.pause()?.stop()?.destroy()
        // Restores the factory that openScreen replaced, so later tests see the registry as it
        // was.
        codeScreen?.let { NavigationRegistry.factories[Destination.EmailConfirmCode::class] = it }
        // The database is resolved from the scope and closed before Toothpick.reset drops every
        // scope; the server then stops with no delay.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theNewAddressAndPasswordAreSentThenTheCodeScreenOpens() {
        val activity = openScreen()
        type(activity, 0, "new@example.org")
        type(activity, 1, "secret1")
        clickContinue(activity)

        // Forward is issued by the screen after the server's ok without a status; if it never
        // comes, waitUntil's final assert fails the test.
        waitUntil { commands.any { it is Forward } }
        // Exactly one body: with no status in the answer there is no retry, and the JSON carries
        // only email and password.
        assertEquals(listOf("""{"email":"new@example.org","password":"secret1"}"""), bodies)
        // The key comes from openScreen's factory, so it shows that the screen passed the typed
        // address and the ALREADY_SENT mode.
        assertEquals("code for new@example.org ALREADY_SENT", (commands.single { it is Forward } as Forward).screen.screenKey)
    }

    @Test
    fun aTwoStepUserIsAskedForTheCodeAndTheChangeGoesThroughWithIt() {
        // Set before opening, so the very first request is answered with two_step_verify.
        twoStepCode = "424242"
        val activity = openScreen()
        type(activity, 0, "new@example.org")
        type(activity, 1, "secret1")
        clickContinue(activity)
        // The two-step label appearing means the screen read the status and added a field instead
        // of navigating.
        waitUntil { app.getString(R.string.email_confirm_two_step_label) in texts(activity) }
        assertTrue(commands.none { it is Forward })

        // Index 2 is the code field, which exists only once the label shows; indexes follow the
        // order of the SetText nodes.
        type(activity, 2, "424242")
        clickContinue(activity)
        waitUntil { commands.any { it is Forward } }
        // Two bodies: the first without the code, then the same address and password with the code
        // appended.
        assertEquals(
            listOf("""{"email":"new@example.org","password":"secret1"}""", """{"email":"new@example.org","password":"secret1","code":"424242"}"""),
            bodies,
        )
        assertEquals("code for new@example.org ALREADY_SENT", (commands.single { it is Forward } as Forward).screen.screenKey)
    }

    @Test
    fun aBadAddressIsMarkedAndNotSentAndARefusalOrAServerFailureIsToldUnderTheForm() {
        val activity = openScreen()
        // The invalid-address text must be absent before continue, so that the later wait proves
        // the click caused it.
        val invalid = app.getString(R.string.auth_invalid_email)
        type(activity, 0, "not an address")
        type(activity, 1, "secret1")
        waitUntil { invalid !in texts(activity) }
        clickContinue(activity)
        waitUntil { invalid in texts(activity) }
        // No request left the app for the malformed address.
        assertTrue(bodies.isEmpty())

        // The server's refusal (a 4xx) shows its message; its failure (a 5xx) says the server failed; the code screen opens for neither.
        refusal = 400 to """{"status":"error","message":"Address taken"}"""
        // Only the address is retyped; the password typed earlier stays in field 1.
        type(activity, 0, "new@example.org")
        clickContinue(activity)
        waitUntil { "Address taken" in texts(activity) }
        // Same form and no retyping; only the server's status changes before continue is pressed
        // again.
        refusal = 500 to """{"status":"error","message":"Internal"}"""
        clickContinue(activity)
        waitUntil { app.getString(R.string.error_server) in texts(activity) }
        // Two bodies: the valid address once under each refusal, while the malformed one never
        // reached the server.
        assertEquals(2, bodies.size)
        assertTrue(commands.none { it is Forward })
    }

    private fun openScreen(): AppCompatActivity {
        // Replaces the code screen's factory with one whose FragmentScreen key is "code for
        // <email> <mode>" and whose fragment is empty, so a Forward can be checked without opening
        // the real code screen.
        NavigationRegistry.factories[Destination.EmailConfirmCode::class] = { dest ->
            FragmentScreen("code for " + (dest as Destination.EmailConfirmCode).email + " " + dest.mode) { Fragment() }
        }
        // Attaches a recording navigator to the Cicerone built on flowRouter; it must be set
        // before the screen routes, or the commands would not reach this list.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@EmailChangeScreenTest.commands.addAll(commands)
            }
        })
        // setup() takes the activity through create, start and resume; the controller is kept for
        // close() and for waitUntil's failure message.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        // The registry builds EmailChange(true) the way the app opens it; the cast holds only
        // while that factory returns a FragmentScreen.
        val screen = NavigationRegistry.createScreen(Destination.EmailChange(true)) as FragmentScreen
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        // Returns only once the title is composed, so the fields exist for type().
        waitUntil { app.getString(R.string.email_confirm_change_title) in texts(activity) }
        return activity
    }

    private fun type(activity: AppCompatActivity, field: Int, text: String) {
        // Takes the field-th node that has a SetText action, in the order the semantics tree lists
        // them, and sets its text as user input would; the index throws when fewer fields are
        // shown.
        nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }[field]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // Moving the main looper 100 ms lets the state change recompose before the next step reads
        // the tree.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun clickContinue(activity: AppCompatActivity) {
        // last picks the final clickable node whose text holds the confirm label, so an earlier
        // node with the same label is passed over.
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && app.getString(R.string.email_confirm_dialog_confirm) in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Polls for up to 30 seconds of wall time. Each round moves the main looper's clock 50 ms,
        // running posted work and frames, then sleeps 20 ms so the server and background threads
        // can progress.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Checks once more after the loop; on failure the message lists every text on the screen.
        assertTrue(texts(controller!!.get()).toString(), condition())
    }

    /**
     * Walks the view tree from the decor view to collect every Compose root, then returns the
     * semantics nodes of all of them.
     */
    private fun nodes(activity: AppCompatActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        // measureAndLayoutForTest brings each root up to date before its nodes are read, so
        // pending recompositions are reflected.
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * A node's Text is a list of strings; a node without that property yields an empty list.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: AppCompatActivity) = nodes(activity).flatMap { text(it) }
}
