/*
 * Runs the reminders list screen in Robolectric against a local HttpServer that keeps reminders in
 * a mutable map, lists them per tab and page, deletes them on DELETE, sets their archived flag on
 * PUT and serves posts by number. The Toothpick app scope points at that server, signs in user 1
 * and stores chat 5. composeHost records the flow router's commands and registers a DetailChat
 * factory that notes each requested post; close removes that factory, closes the database and
 * stops the server. Tests click merged Compose semantics nodes by text and index, then poll until
 * the screen, the map, the request log or the shown dialogs reach the expected state.
 */
package io.ralravio.feature.reminders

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
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.di.MainFlowRouter
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatEntity
import unnamed.ChatNotifications
import unnamed.ChatsLocalRepository
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.Notification
import unnamed.NotificationController
import unnamed.RemindersFragment
import unnamed.Screens
import unnamed.SessionPreferences
import unnamed.remindersScreen

/** The user's reminders (all of them, or a tab's): each with its post, a tapped one opens its post, one archived or removed goes to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class RemindersFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each request as "METHOD path?query", used by assertions and as their failure messages.
     */
    private val requests = CopyOnWriteArrayList<String>()

    // Reminders 1 and 2 of chat 5's posts 1 and 2, due later; reminder 3 (post 3) archived: one page. msg/remind filters,
    // removes and archives them as the stub server does.
    private val reminders = mutableMapOf(1 to false, 2 to false, 3 to true)
    // Chat 5's posts by number (their text and meta), as msg/post gives them.
    // Set, the server refuses to remove or archive a reminder.
    @Volatile private var refuse = false
    /**
     * Each value is the inside of a post object without braces, spliced into the msg/post reply;
     * mutable so a test can add posts 4 to 6.
     */
    private val posts = (1..3).associateWith { """"text":"post $it","meta":{}""" }.toMutableMap()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val uri = exchange.requestURI
            // The query part is logged only when present, so a bare path is logged without "?".
            requests.add("${exchange.requestMethod} ${uri.path}${uri.query?.let { "?$it" } ?: ""}")
            // "type=archive&page=1" becomes {type=archive, page=1}; with no query the map holds
            // only an empty key, so every lookup below is null.
            val query = uri.query.orEmpty().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            // "/msg/remind/2" gives 2, while "/msg/remind" lacks the delimiter, gives "" and so
            // null; only per-reminder paths get an id.
            val id = uri.path.substringAfter("/msg/remind/", "").toIntOrNull()
            // Refusal applies only to requests with an id, so the list and the posts still load
            // while it is set.
            if (refuse && id != null) return@createContext """{"status":"error","message":"Reminder locked"}""".toByteArray()
                .let { exchange.sendResponseHeaders(400, it.size.toLong()); exchange.responseBody.use { out -> out.write(it) } }
            val body = when {
                uri.path == "/msg/remind" -> synchronized(reminders) {
                    // Only page 1 returns anything. type=all keeps every reminder, type=archive
                    // the archived ones, any other type the rest: with the starting map that is 1
                    // and 2. mutableMapOf keeps insertion order, so reminders are listed in the
                    // order they were put.
                    reminders.filter { (_, read) -> query["page"] == "1" && (query["type"] == "all" || (query["type"] == "archive") == read) }.keys
                        .joinToString(",", """{"reminders":[""", "]}") {
                            """{"id":$it,"chat_id":5,"post_no":$it,"remind_time":"2099-01-01T10:00:00Z","expired":false,"is_read":${reminders[it]},"meta":{"title":"team","author_id":2}}"""
                        }
                }
                // Removing an id that is not in the map still answers 200.
                id != null && exchange.requestMethod == "DELETE" -> synchronized(reminders) { reminders.remove(id); "{}" }
                id != null && exchange.requestMethod == "PUT" -> synchronized(reminders) {
                    // The new flag comes from the request body's is_read field.
                    reminders[id] = JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject["is_read"].asBoolean
                    "{}"
                }
                // Every stored post is returned, whatever the query asks for.
                uri.path == "/msg/post" -> posts.entries.joinToString(",", """{"posts":[""", "]}") { (no, post) ->
                    """{"chat_id":5,"post_no":$no,"user_id":2,"uuid":"p$no",$post,"time_created":"2026-12-15T10:00:00Z"}"""
                }
                else -> null
            }?.toByteArray()
            // A length of -1 tells HttpServer there is no body, and the exchange is then closed
            // instead of written.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        start()
    }

    private val flowRouter = FlowRouter(Router())
    private val commands = CopyOnWriteArrayList<Command>()
    /**
     * The DetailChat destinations the factory was asked for, in order.
     */
    private val opened = CopyOnWriteArrayList<Destination.DetailChat>()

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1, with chat 5
    // as a sync stored it.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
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
                bind<FlowRouter>().withName(MainFlowRouter::class).toInstance(flowRouter)
            })
            getInstance(SessionPreferences::class.java).setUserId(1)
            // Chat 5 is stored locally, as the reminders and posts all belong to it.
            getInstance(ChatsLocalRepository::class.java)
                .saveChats(listOf(ChatEntity(id = 5, title = "team", readOnlyWithoutAdm = false, isAdmin = false)))
        }
    }

    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@RemindersFragmentTest.commands.addAll(commands)
            }
        })
        // The chat screen as NavigationModule registers it, noting which post it was asked for.
        NavigationRegistry.factories[Destination.DetailChat::class] = { destination ->
            opened.add(destination as Destination.DetailChat)
            FragmentScreen("chat") { Fragment() }
        }
    }

    @After
    fun close() {
        // The registry is reached statically, so the factory is removed to keep it out of later
        // tests.
        NavigationRegistry.factories.remove(Destination.DetailChat::class)
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theListShowsEachTabsRemindersWithTheirPostsAndATappedOneOpensItsPost() {
        val activity = open()
        // Post 3 is on the first tab too, though reminder 3 is archived.
        assertTrue("post 3" in texts(activity))

        // The tab, before the rows' buttons of the same text.
        click(activity, "Archive", 0)
        // The archive tab holds only reminder 3, so post 1 has to leave while post 3 stays.
        awaitTrue { "post 3" in texts(activity) && "post 1" !in texts(activity) }
        // The tab switch fetched the list again with type=archive.
        assertTrue(requests.toString(), requests.any { it.startsWith("GET /msg/remind?") && "type=archive" in it })

        // Post 3's card is tapped; its chat and post number should reach the DetailChat
        // destination.
        click(activity, "post 3", 0)
        awaitTrue { commands.any { it is Forward } }
        assertEquals(listOf(5 to 3), opened.map { it.selectedChatId to it.postToShow })
    }

    @Test
    fun anArchivedReminderTurnsToRestoreAndARemovedOneLeavesTheList() {
        val activity = open()
        // Reminder 1's card: archive (after the tab of the same text), then remove.
        click(activity, "Archive", 1)
        // Both the server's map and the card's button, now reading Restore, must show the archive.
        awaitTrue { reminders[1] == true && "Restore" in texts(activity) }
        assertTrue(requests.toString(), "PUT /msg/remind/1" in requests)

        // The second Remove button, which the request log shows belongs to reminder 2.
        click(activity, "Remove", 1)
        awaitTrue { "post 2" !in texts(activity) }
        assertTrue(requests.toString(), "DELETE /msg/remind/2" in requests)
        // Removing reminder 2 leaves reminder 1 in the list.
        assertTrue("post 1" in texts(activity))
    }

    @Test
    fun aRemovalOrAnArchiveTheServerRefusesIsToldAndTheReminderStays() {
        // Set before opening; the list still loads because only per-reminder paths are refused.
        refuse = true
        val activity = open()
        click(activity, "Remove", 0)
        // The dialog shows the server's own message text.
        awaitTrue { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Reminder locked" }
        // Index 1 skips the tab of the same text, reaching reminder 1's Archive button.
        click(activity, "Archive", 1)
        // A second dialog for the refused archive.
        awaitTrue { ShadowDialog.getShownDialogs().size == 2 }
        assertTrue(requests.toString(), "DELETE /msg/remind/1" in requests && "PUT /msg/remind/1" in requests)
        // The refused PUT left reminder 1 unarchived in the map.
        assertEquals(false, reminders[1])
        assertTrue(texts(activity).containsAll(listOf("post 1", "post 2")))
    }

    // A screen tall enough for the three cards.
    @Test
    @Config(qualifiers = "h1200dp")
    fun aRemindersPostIsDrawnAsItsKindADeletedOneAsSuchAFilesThumbnailAndNameAPollsOptions() {
        // Replaced under the same lock the server thread takes.
        synchronized(reminders) {
            reminders.clear()
            reminders.putAll(mapOf(6 to false, 4 to false, 5 to false))
        }
        // Empty text, which the screen shows as "Message deleted".
        posts[4] = """"text":"","meta":{}"""
        posts[5] = """"text":"see","meta":{"file":{"guid":"f5","mime_type":"image/png","name":"photo.png","size":14}}"""
        // Option counts 0 and 1 out of one vote give 0 % and 100 %.
        posts[6] = """"text":"lunch?","meta":{"vote":{"vote_uid":"v1","chat_id":5,"user_id":2,"question":"lunch?","mode":"one",""" +
            """"anonymous":false,"total_answer":1,"total_user":1,"options":[{"id":1,"text":"yes","count":0,"vote_users":[]},""" +
            """{"id":2,"text":"no","count":1,"vote_users":[2]}]}}"""
        // Waits for the file's name and the poll's question before reading the screen.
        val activity = open("photo.png", "lunch?")
        val texts = texts(activity)
        assertTrue(texts.toString(), "Message deleted" in texts && "see" in texts && "yes  0 %" in texts && "no  100 %" in texts)
        // The image thumbnail is found by its content description, the file's name.
        assertTrue(nodes(activity).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("photo.png") })
    }

    // The list as the profile menu opens it: Destination.Reminders's screen, once [shown] posts' texts are drawn.
    private fun open(vararg shown: String = arrayOf("post 1", "post 2")): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The same screen the profile menu opens.
        val fragment = Screens.remindersScreen.createFragment(activity.supportFragmentManager.fragmentFactory) as RemindersFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // shown defaults to the first two posts' texts, which the first tab lists.
        awaitTrue { texts(activity).containsAll(shown.toList()) }
        return activity
    }

    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(condition())
    }

    // The [index]th clickable node (in the screen's order) whose text holds [label].
    private fun click(activity: FragmentActivity, label: String, index: Int) {
        // Matching is by substring of any text, and indexing throws if fewer nodes match than
        // index needs.
        nodes(activity).filter { it.config.contains(SemanticsActions.OnClick) && text(it).any { t -> label in t } }[index]
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        // Every root is measured before any semantics are read, so all roots reflect the same
        // pass.
        roots.forEach { (it as ViewRootForTest).measureAndLayoutForTest() }
        return roots.flatMap { (it as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true, true) }
    }

    // A node's own texts, and those of its children merged into it (a clickable card holds its post's texts).
    private fun text(node: SemanticsNode): List<String> =
        (listOf(node) + node.children).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun texts(activity: FragmentActivity) = nodes(activity).flatMap { text(it) }
}
