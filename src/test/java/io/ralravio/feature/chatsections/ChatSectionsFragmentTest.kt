/*
 * Runs the chat sections editor inside a Robolectric activity against a local HTTP server that
 * keeps one settings document in memory. Each test builds the app scope with the endpoint pointed
 * at that server and adds ChatSectionsFragment to a bare AppCompatActivity. It then drives the
 * Compose UI through its semantics tree: it draws the window, reads the text nodes and invokes a
 * custom accessibility action. awaitTexts steps the main looper between real sleeps so that server
 * answers reach the screen, and teardown destroys the activity, closes the database, resets
 * Toothpick and stops the server.
 */
package io.ralravio.feature.chatsections

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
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
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
import java.time.Duration
import org.json.JSONObject
import org.junit.After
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
import unnamed.ChatSectionsFragment
import unnamed.SessionPreferences

/** The chat sections editor (Screens.chatSectionsScreen): it lists the user's sections from the server's settings document and saves a new order there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChatSectionsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // The settings document as the stub server keeps it: GET answers the text last posted.
    @Volatile
    private var storage = """{"sections":{}}"""

    // Set by a test whose saves the server refuses.
    @Volatile
    private var refuseSaves = false

    /**
     * Port 0 lets the system pick a free port, which appScope reads back from server.address, and
     * backlog 0 takes the system default; with no executor set, the handler runs on the thread
     * that start() creates, not the test thread.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/user/storage") { exchange ->
            if (exchange.requestMethod == "POST" && refuseSaves) {
                // A length of -1 sends no body; the test that sets refuseSaves expects the editor
                // to show its retry text after this 500.
                exchange.sendResponseHeaders(500, -1)
                return@createContext
            }
            if (exchange.requestMethod == "POST") {
                // A POST carries JSON whose "data" field is the document as a string, and storage
                // keeps that string so the next GET returns it unchanged.
                storage = JSONObject(exchange.requestBody.readBytes().decodeToString()).getString("data")
            }
            // Every answer says result OK, and only a GET adds data; a POST gets back just
            // {"result":"OK"}.
            val body = JSONObject().put("result", "OK").apply { if (exchange.requestMethod == "GET") put("data", storage) }
                .toString().toByteArray()
            // The declared length must equal the bytes written, so it is taken from the encoded
            // body rather than from the string.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        // Called before the scope below is opened, so it is in place when the scope's instances
        // are built.
        AndroidKeyStoreStandIn.install()
        // The api, fileHost and frontend values all use this loopback address, so every HTTP call
        // the screen makes goes to the server above.
        val api = "http://127.0.0.1:${server.address.port}"
        // commit() writes synchronously, so the endpoint is stored before Toothpick.openScope runs
        // on the next lines.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // openScope returns the scope of that name, opening it if absent; close() resets it again
        // after each test.
        Toothpick.openScope("app scope").apply {
            getInstance(SessionPreferences::class.java).setUserId(1)
            // The flow's router, as FlowFragment binds it for the screens under it.
            installModules(module { bind<FlowRouter>().toInstance(FlowRouter(getInstance(Router::class.java))) })
        }
    }

    /**
     * Kept so close() can take the activity through its lifecycle; it stays null if a test never
     * calls open().
     */
    private var controller: ActivityController<AppCompatActivity>? = null

    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        // Safe calls make this a no-op when no activity was built; pause, stop and destroy follow
        // the order a resumed activity goes down in.
        controller?.pause()?.stop()?.destroy()
        // Closed through the scope while it still exists, since Toothpick.reset() on the next line
        // drops every scope.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    private fun open(): AppCompatActivity {
        // setup() takes the activity through create, start and resume, and the controller is kept
        // for close().
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        // commitNow() adds the fragment synchronously, so its view is in the content frame when
        // open() returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ChatSectionsFragment()).commitNow()
        return activity
    }

    @Test
    fun theEditorListsTheSections() {
        val activity = open()
        val titles = listOf(R.string.chat_favorites, R.string.section_branch_chats, R.string.section_pm_chats).map(app::getString)
        // awaitTexts returns the last texts even after its deadline, so the assertion's message
        // shows what was on screen.
        val texts = awaitTexts(activity) { it.containsAll(titles) }
        assertTrue(texts.toString(), texts.containsAll(titles))
    }

    @Test
    fun movingASectionDownSavesTheNewOrder() {
        val activity = open()
        moveFavoritesDown(activity)

        // The new order (branches before favorites) goes to the server's settings document.
        awaitTexts(activity) { storage.contains("favorite") }
        // indexOf gives -1 for a missing word, so the check needs "branch" present and before
        // "favorite": with favorite at 40 and branch at 12, 12 is in 0 until 40 and passes, while
        // a missing branch gives -1 and fails.
        assertTrue(storage, storage.indexOf("branch") in 0 until storage.indexOf("favorite"))
    }

    @Test
    fun aMoveTheServerRefusesShowsItsErrorWithRetry() {
        // Set before the editor opens, so every POST from this test gets a 500 while GETs still
        // answer.
        refuseSaves = true
        val activity = open()
        moveFavoritesDown(activity)

        val retry = app.getString(R.string._retry)
        val texts = awaitTexts(activity) { it.contains(retry) }
        assertTrue(texts.toString(), texts.contains(retry))
    }

    private fun moveFavoritesDown(activity: AppCompatActivity) {
        val favorites = app.getString(R.string.chat_favorites)
        // Waits for the favorites row to be shown, since the handle looked up next only exists
        // once the sections are loaded.
        awaitTexts(activity) { it.contains(favorites) }
        // The favorites row's "move down" action, as a screen reader offers it on its drag handle.
        val handle = nodes(activity.window.decorView).first {
            // The handle's description is the move-handle string formatted with the favorites
            // title; first() throws if no node carries it.
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app.getString(R.string.chat_sections_move_handle, favorites)) == true
        }
        // The action is found by its label, not its position; its Boolean result is ignored, and
        // the save it starts is awaited by the caller.
        handle.config[SemanticsActions.CustomActions].first { it.label == app.getString(R.string.chat_sections_move_down) }.action()
    }

    private fun awaitTexts(activity: AppCompatActivity, done: (List<String>) -> Boolean): List<String> {
        // Thirty seconds of real time, however far the looper's clock moves.
        val deadline = System.currentTimeMillis() + 30_000
        var texts = shown(activity)
        while (!done(texts) && System.currentTimeMillis() < deadline) {
            // idleFor moves Robolectric's main-looper clock 50 ms and runs what falls due, while
            // the sleep gives the server thread and other real threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            texts = shown(activity)
        }
        return texts
    }

    // The window drawn as the screen draws it (a Compose view lays out what changed when it is drawn), then its texts.
    private fun shown(activity: AppCompatActivity): List<String> {
        val root = activity.window.decorView
        // The bitmap is at least 1×1 because Bitmap.createBitmap rejects a zero width or height,
        // which a window not yet laid out can have.
        root.draw(Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)))
        // Each node's Text property is a list of AnnotatedString, and nodes without one add
        // nothing, so the result is every shown string in tree order.
        return nodes(root).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    // The semantics nodes of every Compose view under [view].
    private fun nodes(view: View): List<SemanticsNode> = when {
        // Merged nodes, so texts of children merged into a parent are read once; the walk does not
        // go below a Compose root.
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        // Plain views are walked child by child, and leaves that are not Compose roots add
        // nothing.
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }
}
