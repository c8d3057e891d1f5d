/*
 * Runs BookmarksFragment in a Robolectric FragmentActivity against an in-process HttpServer. The
 * server keeps a mutable list of bookmarked post numbers, pages it by offset and limit, and
 * records each request as a method-and-path line. Each test instance fills the "app scope" with
 * endpoint prefs pointing at that server, no-op notification bindings, a named main-flow router,
 * signed-in user 1 and a stored chat 5. @Before attaches a recording navigator and a DetailChat
 * factory that notes what it was asked for. The tests open the screen, act through Compose
 * semantics actions or the view model, then poll with awaitTrue and check rows, requests, commands
 * and dialogs.
 */
package io.ralravio.feature.bookmarks

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.di.MainFlowRouter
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.BookmarksBundle
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatEntity
import unnamed.ChatNotifications
import unnamed.ChatsLocalRepository
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.Notification
import unnamed.NotificationController
import unnamed.SessionPreferences

/** Bookmarks: the list comes page by page, a tapped one opens its post, one removed from its menu leaves the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class BookmarksFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Written from the server's threads and read from the test thread, hence a copy-on-write list.
     * Each entry looks like "GET /msg/bookmark?offset=0&limit=20".
     */
    private val requests = CopyOnWriteArrayList<String>()

    // Chat 5 (titled as the server escapes it), its posts 1 to 25 by user 2, all bookmarked (newest first), and post 99 bookmarked but gone. The server
    // pages msg/bookmark by offset and limit and forgets a deleted bookmark, as the stub server does.
    private val bookmarked = (25 downTo 1).toMutableList()
    // Set, the server refuses a removal.
    @Volatile private var refuse = false
    /**
     * Port 0 asks the system for a free port, which server.address.port then reports.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val uri = exchange.requestURI
            // An empty query adds nothing, so a chat's list shows up as "GET /msg/bookmark/5".
            requests.add("${exchange.requestMethod} ${uri.path}${uri.query?.let { "?$it" } ?: ""}")
            // "offset=20&limit=20" becomes {offset=20, limit=20}. A request without a query gives
            // a map with one empty key, which only the paged branch reads.
            val query = uri.query.orEmpty().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            // With refuse set, every DELETE gets a 503 with an error message before the list is
            // touched, so the bookmark stays on the server as well.
            if (refuse && exchange.requestMethod == "DELETE") return@createContext """{"status":"error","message":"Bookmarks are busy"}"""
                .toByteArray().let { exchange.sendResponseHeaders(503, it.size.toLong()); exchange.responseBody.use { out -> out.write(it) } }
            val body = when {
                // The last path segment is the post number. remove() takes it as an element, not
                // an index, so "/msg/bookmark/5/25" drops the value 25.
                exchange.requestMethod == "DELETE" && uri.path.startsWith("/msg/bookmark/5/") -> {
                    bookmarked.remove(uri.path.substringAfterLast("/").toInt())
                    "{}"
                }
                // Paging over the current list, newest first. With 25 bookmarks, offset 0 and
                // limit 20 give posts 25 to 6, and offset 20 gives 5 to 1. That second page has
                // only five entries, which is what makes it the last page.
                uri.path == "/msg/bookmark" -> bookmarks(bookmarked.drop(query.getValue("offset").toInt()).take(query.getValue("limit").toInt()))
                // A chat's bookmarks come in a single response without paging: the two newest plus
                // post 99.
                uri.path == "/msg/bookmark/5" -> bookmarks(bookmarked.take(2) + 99)
                // Posts 1 to 25 are returned whatever is asked for, so post 99 never has a post
                // behind it.
                uri.path == "/msg/post" -> (1..25).joinToString(",", """{"posts":[""", "]}") {
                    """{"chat_id":5,"post_no":$it,"user_id":2,"uuid":"p$it","text":"post $it","meta":{},"time_created":"2026-12-15T10:00:00Z"}"""
                }
                else -> null
            }?.toByteArray()
            // A length of -1 tells HttpServer there is no response body, which here goes with the
            // 404 for an unknown path.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            // Without a body, the exchange is closed directly to end the response.
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        start()
    }

    /**
     * Each description is "post N", the same as the post text, so "post 25" can be found on screen
     * whichever field the row shows.
     */
    private fun bookmarks(postNos: List<Int>) = postNos.joinToString(",", """{"bookmarks":[""", "]}") {
        """{"chat_id":5,"post_no":$it,"time_created":"2026-12-15T11:00:00Z","description":"post $it"}"""
    }

    private val flowRouter = FlowRouter(Router())
    private val commands = CopyOnWriteArrayList<Command>()
    /**
     * Every DetailChat destination the screen navigates to, in order.
     */
    private val opened = CopyOnWriteArrayList<Destination.DetailChat>()

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1, with chat 5
    // as a sync stored it.
    private val appScope = run {
        // The prefs are committed synchronously before the scope opens, so the app's endpoint is
        // this server's.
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
                // Named binding, so it replaces only the main flow's router.
                bind<FlowRouter>().withName(MainFlowRouter::class).toInstance(flowRouter)
            })
            // Signs the scope in as user 1 before any screen opens.
            getInstance(SessionPreferences::class.java).setUserId(1)
            // The title is stored escaped, as the server sends it. The last test checks that the
            // rows show it unescaped.
            getInstance(ChatsLocalRepository::class.java)
                .saveChats(listOf(ChatEntity(id = 5, title = "R&amp;D team", readOnlyWithoutAdm = false, isAdmin = false)))
        }
    }

    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        // A fresh Cicerone per test binds the shared flowRouter to a navigator that only records
        // commands.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                // The parameter shadows the outer property, so the outer list is reached through
                // the labelled this.
                this@BookmarksFragmentTest.commands.addAll(commands)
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
        // The registry is global, so the factory is removed before the next test registers its
        // own.
        NavigationRegistry.factories.remove(Destination.DetailChat::class)
        appScope.getInstance(AppDatabase::class.java).close()
        // Drops every scope, so the next instance's run block opens a fresh "app scope".
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theListLoadsItsNextPageWhenItsEndComesIntoView() {
        val (_, fragment) = open(BookmarksBundle())
        // The first page; the list may already have asked for the next one, its end being in view.
        assertEquals("GET /msg/bookmark?offset=0&limit=20", requests.first { it.startsWith("GET /msg/bookmark") })
        // Only the first 20 rows are checked, since page two may already have been added.
        assertEquals((25 downTo 6).toList(), rows(fragment).take(20))

        // What the list's end coming into view asks for, unless the list has already asked.
        fragment.viewModel.run { if (!isLoading && nextPage == 2) loadPage(nextPage, false) }
        // All 25 rows mean the second page has arrived.
        awaitTrue { rows(fragment).size == 25 }
        assertEquals((25 downTo 1).toList(), rows(fragment))
        // The short second page was the last one.
        assertTrue(fragment.viewModel.isLastPage)
        // distinct() lets a page that was asked for twice still pass, while any other bookmark
        // request fails the check.
        assertEquals(
            listOf("GET /msg/bookmark?offset=0&limit=20", "GET /msg/bookmark?offset=20&limit=20"),
            requests.filter { it.startsWith("GET /msg/bookmark") }.distinct(),
        )
    }

    @Test
    fun aTappedBookmarkOpensItsPostInTheChat() {
        val (activity, _) = open(BookmarksBundle())
        // The first clickable node whose text includes "post 25" is the newest row.
        nodes(activity).first { it.config.contains(SemanticsActions.OnClick) && "post 25" in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The factory below only records a destination once a Forward has been applied.
        awaitTrue { commands.any { it is Forward } }
        // The row's chat id and post number are passed as the destination's selectedChatId and
        // postToShow.
        assertEquals(listOf(5 to 25), opened.map { it.selectedChatId to it.postToShow })
    }

    @Test
    fun aBookmarkRemovedFromItsMenuLeavesTheListOnceConfirmed() {
        val (activity, fragment) = open(BookmarksBundle())
        // A long click on the newest row opens its context menu through the view model's state.
        nodes(activity).first { it.config.contains(SemanticsActions.OnLongClick) && "post 25" in text(it) }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        awaitTrue { fragment.viewModel.stateHolder.state.value.contextMenu != null }
        val menu = fragment.viewModel.stateHolder.state.value.contextMenu!!.items.map { it.id }
        // The menu's items by id, in the order they are offered.
        assertEquals(listOf(io.ralravio.R.id.menu_id_goto_message, io.ralravio.R.id.menu_id_copy_text, io.ralravio.R.id.menu_id_menu_permalink, io.ralravio.R.id.menu_id_remove_bookmark), menu)

        // The label must be on screen before click() can find its node.
        awaitTrue { "Remove bookmark" in texts(activity) }
        click(activity, "Remove bookmark")
        // Nothing is removed until the confirmation's OK.
        val confirmation = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(requests.none { it.startsWith("DELETE") })
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Removal counts as done only when row 25 is gone from the state.
        awaitTrue { 25 !in rows(fragment) }
        // The request log is the failure message, so a missing DELETE shows what was sent instead.
        assertTrue(requests.toString(), "DELETE /msg/bookmark/5/25" in requests)
        // The rest stay (the shorter list may bring its next page into view).
        assertEquals((24 downTo 6).toList(), rows(fragment).take(19))
    }

    @Test
    fun aRemovalTheServerRefusesIsToldAndTheBookmarkStays() {
        // Set before open(), so that only a DELETE from this test is refused.
        refuse = true
        val (activity, fragment) = open(BookmarksBundle())
        // The removal is called directly on the view model, skipping the menu and confirmation.
        fragment.viewModel.removeFromBookmarks(fragment.viewModel.loadedBookmarks.first { it.postId == 25 })
        // The server's error message is shown in the dialog as it came.
        awaitTrue { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Bookmarks are busy" }
        assertTrue(requests.toString(), "DELETE /msg/bookmark/5/25" in requests)
        // The row remains first in the state and is still drawn below.
        assertEquals(25, rows(fragment).first())
        assertTrue("post 25" in texts(activity))
    }

    @Test
    fun aChatsBookmarksComeInOneRequestAndOneWhosePostIsGoneIsUnavailable() {
        // Opened for chat 5, so bookmarks come from /msg/bookmark/5 instead of the paged list.
        val (_, fragment) = open(BookmarksBundle(5))
        // Post 99 has no post on the server, so it becomes an UnavailableRow rather than being
        // dropped.
        awaitTrue { fragment.viewModel.stateHolder.state.value.rows.any { it is BookmarkRowState.UnavailableRow } }
        assertEquals(listOf(25, 24), rows(fragment))
        // Exactly one row is unavailable, and it keeps its bookmark's post number.
        assertEquals(99, fragment.viewModel.stateHolder.state.value.rows.filterIsInstance<BookmarkRowState.UnavailableRow>().single().bookmark.postId)
        // Each row names its chat, unescaped.
        assertEquals(listOf("R&D team"), fragment.viewModel.stateHolder.state.value.rows.mapNotNull {
            (it as? BookmarkRowState.BookmarkRow)?.chatTitle ?: (it as? BookmarkRowState.UnavailableRow)?.chatTitle
        }.distinct())
        // No page follows: the list's end asks for nothing more.
        assertTrue(fragment.viewModel.isLastPage)
        // One GET in total: the chat list asks for no page after the first.
        assertEquals(listOf("GET /msg/bookmark/5"), requests.filter { it.startsWith("GET /msg/bookmark") })
    }

    private fun open(bundle: BookmarksBundle): Pair<FragmentActivity, BookmarksFragment> {
        // setup() takes the activity through create, start and resume before the fragment is
        // added.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The bundle travels under the "arguments" key of the fragment's arguments.
        val fragment = BookmarksFragment().apply { arguments = bundleOf("arguments" to bundle) }
        // commitNow attaches the fragment synchronously.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Ready once the newest row is drawn and no load is in flight. A test that needs more rows
        // waits for them itself.
        awaitTrue { "post 25" in texts(activity) && !fragment.viewModel.isLoading }
        return activity to fragment
    }

    // The post numbers of the readable bookmarks shown, in order.
    private fun rows(fragment: BookmarksFragment) =
        fragment.viewModel.stateHolder.state.value.rows.filterIsInstance<BookmarkRowState.BookmarkRow>().map { it.bookmark.postId }

    /**
     * Polls for up to 30 seconds, moving the main looper 50 ms and sleeping 50 ms of real time
     * each round so server threads and main-thread work both progress.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // A final check that fails the test on timeout, with the request log as its message.
        assertTrue(requests.toString(), condition())
    }

    private fun click(activity: FragmentActivity, label: String) {
        // The last match is used because dialogs' nodes are collected after the activity's. When a
        // label appears both on screen and in a dialog, the dialog's item is the one clicked.
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && label in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the main-thread work the click posted, such as showing a dialog.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            // Compose hosts expose their semantics through ViewRootForTest.
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        // Dialogs have their own windows outside the activity's view tree, so each one still
        // showing is searched as well.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { collect(it.window!!.decorView) }
        // The host draws no frames: a layout pass composes the list's items before they are read.
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * A node can hold several text entries. None gives an empty list.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * All texts of the activity and its open dialogs, in collection order.
     */
    private fun texts(activity: FragmentActivity) = nodes(activity).flatMap { text(it) }
}
