/*
 * Robolectric tests for the chat list screen and its view model, all run against one local
 * HttpServer. The server answers chat syncs, single-chat fetches, chat 5's menu actions,
 * favourites and the stored settings document. appScope writes the server address into the app's
 * endpoint preferences, binds no-op notification handlers and signs in user 1. Each test then
 * binds its own FlowRouter. It either adds ChatListFragment to an activity that @After tears down
 * through controller, or takes the view model alone from a child scope. Tests poll with short
 * main-looper idles and sleeps until the state, the shown Compose texts or the request log match,
 * then assert.
 */
package io.ralravio.feature.chatlist

import io.ralravio.core.data.sections.edit.SectionEditAction
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import unnamed.ChatListSection
import unnamed.EditRepository
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.ralravio.R
import io.ralravio.core.data.chats.repository.ChatsRepository
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.chatSyncAnswer
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import unnamed.ChatAction
import unnamed.ChatItemData
import unnamed.ChatListFragment
import unnamed.ChatListState
import unnamed.ChatNotifications
import unnamed.ConnectionState
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.Notification
import unnamed.NotificationController
import unnamed.ScreenContext
import unnamed.OrgEntity
import unnamed.OrganizationInviteDialogFragment
import unnamed.RalravioUserEntity
import unnamed.SessionPreferences
import unnamed.StateHolder
import unnamed.StoreProvider

/** The chat list: the main screen's chat list shows the chats that a sync returned for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChatListFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // The requests the server answered, in order.
    private val requests = java.util.Collections.synchronizedList(mutableListOf<String>())

    // Answers the chat syncs and core/chat?ids= as the stub server does: the signed-in user's two chats.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The settings document (the sections) as the stub server keeps it: GET answers the text last posted.
        createContext("/user/storage") { exchange ->
            if (exchange.requestMethod == "POST") storage = JSONObject(exchange.requestBody.readBytes().decodeToString()).getString("data")
            // A POST has already replaced storage with the posted JSON's data string. A GET answer
            // carries that text as data, and any other method gets only the OK result.
            val body = JSONObject().put("result", "OK").apply { if (exchange.requestMethod == "GET") put("data", storage) }.toString().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // HttpServer chooses the context whose path is the longest prefix of the request path, so
        // this one takes the favourite calls ahead of /core/chat/5/ and /core/chat/.
        createContext("/core/chat/5/favorite") { exchange ->
            requests.add("${exchange.requestMethod} ${exchange.requestURI.path}")
            // The fixed length 2 matches the two bytes of {}.
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        // Chat 5's menu actions: hide, leave, read.
        createContext("/core/chat/5/") { exchange ->
            requests.add("${exchange.requestMethod} ${exchange.requestURI.path}")
            // With refuse set, every chat 5 action gets a 400 with the error JSON. Its message is
            // what the refused-hide test expects in the dialog.
            val answer = (if (refuse) """{"status":"error","message":"Not allowed here"}""" else "{}").toByteArray()
            exchange.sendResponseHeaders(if (refuse) 400 else 200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        // One handler serves both the sync paths and the ids list. A null answer from
        // chatSyncAnswer becomes a 404 with no body.
        val chats = HttpHandler { exchange ->
            if (exchange.requestURI.path.startsWith("/core/chat/sync")) requests.add("sync")
            // Chats 5 and 6 are always there, plus whatever a test put in moreChats.
            val body = chatSyncAnswer(exchange, listOf(chat(5, "ann & bob"), chat(6, "team")) + moreChats)?.toByteArray()
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        // /core/chat/sync is a longer prefix than /core/chat/, so syncs land here. A request for
        // /core/chat itself also lands here, while other /core/chat/ paths go to the single-chat
        // context below.
        createContext("/core/chat/sync", chats)
        createContext("/core/chat", chats)
        // core/chat/{id}: chat 5, and its branch 9 started from post 3.
        createContext("/core/chat/") { exchange ->
            val body = when (exchange.requestURI.path) {
                "/core/chat/5" -> """{"status":"ok","data":${chat(5, "team", """"branches":[{"chat_id":9,"post_no":3}]""")}}"""
                "/core/chat/9" -> """{"status":"ok","data":${chat(9, "lunch", """"parent_id":5""")}}"""
                else -> null
            }?.toByteArray()
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        start()
    }

    @Volatile private var moreChats = emptyList<String>()
    @Volatile private var refuse = false
    /**
     * Starts as an empty sections object. Each POST to /user/storage replaces it, and tests parse
     * it to see what was saved.
     */
    @Volatile private var storage = """{"sections":{}}"""

    /**
     * more is pasted raw between fields, so it must be valid JSON members. For example, chat(7,
     * "acme news", orgId = 3) ends with "posts_count":1,"organization_id":3}. A null orgId prints
     * as organization_id:null.
     */
    private fun chat(id: Int, title: String, more: String = """"posts_count":1""", orgId: Int? = null) =
        """{"id":$id,"type":"group","title":"$title","thread_users_all":[1,2],"thread_admins":[1],$more,"organization_id":$orgId}"""

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // commit() writes synchronously, so the endpoint is stored before the scope's objects read
        // it.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            // Bindings the app scope lacks yet: the platform's notification controllers (AndroidNativeNotificationController,
            // AndroidCallNotificationsHandler) are not in the build.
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
            // User 1 is a member of every chat the server returns, since each lists
            // thread_users_all [1,2].
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    private var controller: ActivityController<AppCompatActivity>? = null

    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        // The activity is torn down before the database closes, the scopes reset and the server
        // stops.
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theListShowsTheSignedInUsersChats() {
        // The flow's router, as FlowFragment binds it for the screens under it.
        appScope.installModules(module { bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java))) })
        // The main screen (Screens.mainScreen while sections are on), in an activity of the app's theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        // commitNow attaches the fragment before returning, so its view model starts its sync at
        // once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ChatListFragment()).commitNow()

        // Its view model's cold-start sync stores the user's chats, and the list shows them.
        val titles = listOf("ann & bob", "team")
        val deadline = System.currentTimeMillis() + 30_000
        // Read once before the loop, so a list that is already complete skips the wait.
        var texts = shown(activity)
        while (!texts.containsAll(titles) && System.currentTimeMillis() < deadline) {
            // idleFor advances the paused looper's clock by 50 ms and runs the tasks due in that
            // span. The real sleep gives the server and background work time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            texts = shown(activity)
        }
        assertTrue(texts.toString(), texts.containsAll(titles))
    }

    @Test
    fun aBranchsMenuOpensItsParentChatAtThePostItStartedFrom() {
        appScope.installModules(module { bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java))) })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val fragment = ChatListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Fetches branch 9 through the repository from /core/chat/9, whose parent_id is 5.
        val branch = runBlocking { appScope.getInstance(ChatsRepository::class.java).getChat(9) }.getOrNull()!!

        val opened = CopyOnWriteArrayList<Destination>()
        // The current factory is kept so the finally block can put it back, or remove the key if
        // there was none.
        val chatScreen = NavigationRegistry.factories[Destination.DetailChat::class]
        NavigationRegistry.factories[Destination.DetailChat::class] = { destination -> opened.add(destination); FragmentScreen { Fragment() } }
        try {
            // The branch's menu, "open the chat with the branch": the parent chat opens at the post the branch started from.
            fragment.viewModel.updateState { copy(selectedChat = branch) }
            fragment.viewModel.onChatMenuItemClick(R.id.menu_id_open_chat_with_branch)
            val deadline = System.currentTimeMillis() + 30_000
            while (opened.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
            // 5 is chat 9's parent_id, and 3 is the post_no in chat 5's branches entry for chat 9.
            assertEquals(listOf(Destination.DetailChat(5, 3)), opened)
        } finally {
            if (chatScreen != null) NavigationRegistry.factories[Destination.DetailChat::class] = chatScreen
            else NavigationRegistry.factories.remove(Destination.DetailChat::class)
        }
    }

    @Test
    fun aChatOfAnOrganizationTheUserIsNewInShowsWhoInvitedThem() {
        // Organization 3, which user 2 invited the signed-in user to, and its chat 7 in the sync.
        val db = appScope.getInstance(AppDatabase::class.java)
        // Stored straight in the database before the screen opens. User 2 supplies the inviter's
        // name, and organisation 3 has state new and inviter_id 2.
        db.userDao().insertUsers(listOf(RalravioUserEntity(id = 2, name = "Bob Stone", unique_name = "user2")))
        db.orgsDao().insertOrgs(listOf(OrgEntity(id = 3, inviter_id = 2, state = "new", users = listOf(1), title = "acme")))
        // Chat 7 belongs to organisation 3 and is returned with chats 5 and 6 by every later sync.
        moreChats = listOf(chat(7, "acme news", orgId = 3))
        val flowRouter = FlowRouter(appScope.getInstance(Router::class.java))
        val opened = CopyOnWriteArrayList<Command>()
        // A separate router with its own recording navigator, so the Forward to the invite screen
        // can be inspected.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { opened.addAll(commands) }
        })
        appScope.installModules(module { bind<FlowRouter>().toInstance(flowRouter) })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ChatListFragment()).commitNow()

        // Built from the same string resource the screen uses, with the inviter's stored name.
        val invitedBy = app.getString(R.string.chat_list_invited_by, "Bob Stone")
        val deadline = System.currentTimeMillis() + 30_000
        var texts = shown(activity)
        while (invitedBy !in texts && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            texts = shown(activity)
        }
        assertTrue(texts.toString(), invitedBy in texts)

        // In the organizations row, that organization opens its invite rather than filtering the list.
        activity.findViewById<View>(R.id.appBarOrgImage)!!.performClick()
        val row = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.orgsListRV)!!
        // Reuses the deadline from the wait above. Child 0 is the All entry and child 1 is
        // organisation 3.
        while (row.childCount < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        row.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if more than one Forward was sent. The screen is built only to check the
        // type of its fragment.
        val screen = (opened.single { it is Forward } as Forward).screen as FragmentScreen
        assertTrue(screen.createFragment(activity.supportFragmentManager.fragmentFactory) is OrganizationInviteDialogFragment)
    }

    @Test
    fun theChatMenuHidesReadsAllAndLeavesAfterTheDialogsOk() {
        appScope.installModules(module { bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java))) })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val fragment = ChatListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val viewModel = fragment.viewModel
        // A 20-second poll whose failure message lists every request the server logged.
        fun await(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 20_000
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
            assertTrue(requests.toString(), done())
        }
        await { viewModel.state.value.chatItems.filterIsInstance<ChatItemData>().any { it.chat.id == 5 } }
        val chat = viewModel.state.value.chatItems.filterIsInstance<ChatItemData>().first { it.chat.id == 5 }.chat
        // Each item of chat 5's menu reaches the server, then the chats are synced again and the chat is let go.
        fun menu(itemId: Int, vararg sent: String) {
            // Reselected before each action, because a finished action clears selectedChat.
            viewModel.updateState { copy(selectedChat = chat) }
            // Marks where this action's entries begin in the shared log.
            val before = requests.size
            viewModel.onChatMenuItemClick(itemId)
            if (itemId == R.id.menu_id_chat_leave) {
                // Leaving asks first.
                shadowOf(Looper.getMainLooper()).idle()
                (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            // Waits for the action's requests plus the one sync. For leave that is 2 + 1 = 3 new
            // entries.
            await { viewModel.state.value.selectedChat == null && requests.size >= before + sent.size + 1 }
            // An exact comparison, so any extra or reordered request fails the test.
            assertEquals(sent.toList() + "sync", requests.drop(before))
        }
        menu(R.id.menu_id_chat_hide, "POST /core/chat/5/hide")
        menu(R.id.menu_id_chat_read_all, "POST /core/chat/5/read")
        // Leaving sends a hide first, then the leave.
        menu(R.id.menu_id_chat_leave, "POST /core/chat/5/hide", "POST /core/chat/5/leave")
    }

    @Test
    fun aHideTheServerRefusesShowsItsErrorAndKeepsTheChatSelected() {
        // Set before anything is sent, so the hide gets the 400 answer with its message.
        refuse = true
        appScope.installModules(module { bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java))) })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val fragment = ChatListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val viewModel = fragment.viewModel
        fun await(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 20_000
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
            assertTrue(requests.toString(), done())
        }
        await { viewModel.state.value.chatItems.filterIsInstance<ChatItemData>().any { it.chat.id == 5 } }
        val chat = viewModel.state.value.chatItems.filterIsInstance<ChatItemData>().first { it.chat.id == 5 }.chat
        viewModel.updateState { copy(selectedChat = chat) }
        viewModel.onChatMenuItemClick(R.id.menu_id_chat_hide)

        // Returns the message text of the latest dialog only while that dialog is showing,
        // otherwise null.
        val message = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() }
        await { message() != null }
        assertEquals("Not allowed here", message())
        // The refused action leaves the chat selected, unlike a successful one.
        assertEquals(chat, viewModel.state.value.selectedChat)
    }

    @Test
    fun aTagChosenOnTheTagsSheetFiltersTheList() {
        appScope.installModules(module { bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java))) })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val fragment = ChatListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val viewModel = fragment.viewModel
        fun await(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 20_000
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
            assertTrue(done())
        }
        await { viewModel.state.value.chatItems.isNotEmpty() }

        // The user's tags, and the list's tags filter opens the sheet with them.
        viewModel.updateState { copy(availableTags = persistentListOf("work", "home")) }
        viewModel.onOpenTagsSheet()
        // Looked up by tag on each call, since the sheet exists only after it has been shown.
        val sheet = { activity.supportFragmentManager.findFragmentByTag("ChatListTagsBottomSheet") as DialogFragment? }
        // The sheet draws in its own dialog window, so that window's decor view is searched
        // instead of the activity's.
        await { sheet()?.dialog?.let { "#work" in shown(it.window!!.decorView) } == true }

        // A tap on #work makes it the list's tag filter.
        val root = sheet()!!.dialog!!.window!!.decorView
        // Collects Compose roots without searching inside them, since their content is read
        // through semantics.
        fun roots(view: View): List<ViewRootForTest> = if (view is ViewRootForTest) listOf(view) else
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }.orEmpty()
        // first throws if no merged node shows #work. The tap goes through the node's click
        // action.
        roots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "#work" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        await { viewModel.state.value.selectedTags == setOf("work") }
    }

    @Test
    fun theAppBarsSearchOpensTheGlobalSearchAndASectionsSearchTheSearchRowWhoseCancelEndsIt() {
        appScope.installModules(module { bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java))) })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val fragment = ChatListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val viewModel = fragment.viewModel
        fun await(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 20_000
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
            assertTrue(viewModel.state.value.toString(), done())
        }
        // The header search used later needs at least one section in the state.
        await { viewModel.state.value.chatListData.sectionsList.isNotEmpty() }
        val row = activity.findViewById<View>(R.id.searchContainer)!!

        // The app bar's search opens the global search (the server's chats, users and groups), as the list without sections does.
        val opened = CopyOnWriteArrayList<Destination>()
        // The real factory must exist (!!) and is put back right after the click.
        val searchScreen = NavigationRegistry.factories[Destination.PostsSearch::class]!!
        NavigationRegistry.factories[Destination.PostsSearch::class] = { destination -> opened.add(destination); FragmentScreen { Fragment() } }
        activity.findViewById<View>(R.id.app_bar_search)!!.performClick()
        NavigationRegistry.factories[Destination.PostsSearch::class] = searchScreen
        assertEquals(listOf<Destination>(Destination.PostsSearch.INSTANCE), opened)
        // Opening the global search leaves the in-list search row hidden.
        assertEquals(View.GONE, row.visibility)

        // A section header's search button: the search row shows for the query within that section.
        val section = viewModel.state.value.chatListData.sectionsList.first().id
        // Calls the handler the app bar config holds for a section header's search button, with
        // the first section's id.
        fragment.appBarConfig.value.onSectionSearchClick.invoke(section)
        await { row.visibility == View.VISIBLE }
        assertEquals(section, viewModel.state.value.searchSectionId)

        // Its cancel closes the row, and the list is no longer that section's search.
        activity.findViewById<View>(R.id.searchCancelButton)!!.performClick()
        await { row.visibility == View.GONE && viewModel.state.value.searchSectionId == null }
    }

    @Test
    fun theAppBarsOrganizationImageOpensTheOrganizationsRowWhileNoneIsChosen() {
        // Organisation 3 with user 1 as a member, stored before the screen opens so the row has an
        // entry besides All.
        appScope.getInstance(AppDatabase::class.java).orgsDao().insertOrgs(listOf(OrgEntity(id = 3, users = listOf(1), title = "acme")))
        appScope.installModules(module { bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java))) })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ChatListFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // No organization is chosen at the start: the image shows a placeholder, and a tap on it opens the row to choose one.
        val image = activity.findViewById<View>(R.id.appBarOrgImage)!!
        assertTrue(image.isShown)
        image.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.orgsListLayout)!!.visibility)
        // "All" and the organization stand side by side in the row, each within the screen.
        val row = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.orgsListRV)!!
        val deadline = System.currentTimeMillis() + 20_000
        while (row.childCount < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // Child 1 must start left of the row's right edge, that is, within its visible width.
        assertTrue(row.childCount >= 2 && row.getChildAt(1).left < row.width)
    }

    @Test
    fun anUnhealthyServerShowsTheHealthIconAndALostConnectionTheWaitingForNetworkLine() {
        appScope.installModules(module { bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java))) })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val fragment = ChatListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The connection's first shown state comes through its one-second debounce first.
        Thread.sleep(1500)
        // The sleep ran in real time; idling now runs what was posted to the looper meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // As ConnectionStatus.shownStateFlow hands them on: a degraded backend, then a lost connection.
        for ((state, line, icon) in listOf(Triple(ConnectionState.DEGRADED, View.GONE, View.VISIBLE),
                Triple(ConnectionState.DISCONNECTED, View.VISIBLE, View.GONE))) {
            // Each Triple holds the state, the expected waiting-line visibility and the expected
            // health-icon visibility. DEGRADED shows only the icon, and DISCONNECTED shows only
            // the line.
            fragment.viewModel.updateState { copy(connectionState = state) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The state's name is used as the failure message, so a failure shows which case
            // broke.
            assertEquals(state.name, line, activity.findViewById<View>(R.id.waitingNetworkLayout)!!.visibility)
            assertEquals(state.name, icon, activity.findViewById<View>(R.id.serviceHealthIcon)!!.visibility)
        }
    }

    // The window drawn as the screen draws it (a Compose view lays out what changed when it is drawn), then its texts.
    private fun shown(activity: AppCompatActivity): List<String> = shown(activity.window.decorView)

    /**
     * Drawing into a bitmap makes Compose views lay out pending changes before semantics are read.
     * maxOf keeps each side at least 1, since createBitmap rejects a zero size.
     */
    private fun shown(root: View): List<String> {
        root.draw(Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)))
        return texts(root)
    }

    // The texts of every Compose view under [view], as the user sees them.
    private fun texts(view: View): List<String> = when {
        // A Compose root ends the walk, and its merged nodes give their texts.
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    // The chat list's view model in its screen's scope, as the main flow and ChatListFragment fill it.
    private fun chatListViewModel() = Toothpick.openScopes("app scope", this).installModules(module {
        // A child scope of the app scope, keyed by this test instance, with just the bindings the
        // view model needs. Toothpick.reset in @After clears it.
        bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java)))
        // Each call starts from a fresh ChatListState.
        bind<StateHolder<ChatListState>>().toInstance(StoreProvider(ChatListState()))
        bind<ScreenContext<ChatAction>>().toClass<SideEffectsImpl<ChatAction>>()
    }).getInstance(ChatListViewModel::class.java)

    @Test
    fun aSecondTagChosenInTheFilterTakesTheFirstsPlace() {
        val viewModel = chatListViewModel()
        viewModel.onTagFilterClick("work")
        viewModel.onTagFilterClick("home")
        // The filter holds one tag: choosing work and then home leaves only home.
        assertEquals(setOf("home"), viewModel.state.value.selectedTags)
        // The selected tag again clears the filter.
        viewModel.onTagFilterClick("home")
        assertEquals(emptySet<String>(), viewModel.state.value.selectedTags)
    }

    @Test
    fun aChatAddedToTheFavouritesLeavesItsCustomSection() {
        // Chat 5 in the user's custom section "Work", saved as the sections editor saves it, off the main thread.
        val sections = appScope.getInstance(EditRepository::class.java)
        // Saved on a pool thread with runBlocking. It waits up to 20 seconds for a custom section
        // to show in the edit state, and withTimeout throws if none does.
        val saved = CompletableFuture.supplyAsync {
            runBlocking {
                sections.applyEdit(SectionEditAction.Create("Work", listOf(5L)))
                withTimeout(20_000) { sections.getEditState().first { all -> all.any { it is ChatListSection.Custom } } }
            }
        }
        val viewModel = chatListViewModel()
        fun await(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 20_000
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
            // The failure message shows both the request log and the stored document.
            assertTrue("$requests $storage", done())
        }
        // Counts the chatIds of the first custom section in the stored document. It throws if the
        // document has no custom section.
        fun sectionChats() = JSONObject(storage).getJSONObject("sections").getJSONObject("custom").let { it.getJSONObject(it.keys().next()).getJSONArray("chatIds").length() }
        // Waits for both the saved section and the synced chat 5 before acting.
        await { saved.isDone && viewModel.state.value.chatItems.filterIsInstance<ChatItemData>().any { it.chat.id == 5 } }
        // Before the favourite, the section holds one chat, 5.
        assertEquals(storage, 1, sectionChats())
        viewModel.updateState { copy(selectedChat = viewModel.state.value.chatItems.filterIsInstance<ChatItemData>().first { it.chat.id == 5 }.chat) }
        viewModel.onChatMenuItemClick(R.id.menu_id_chat_add_to_favorites)

        // The server takes the favourite, and the section no longer holds the chat.
        await { viewModel.state.value.selectedChat == null }
        assertTrue(requests.toString(), "POST /core/chat/5/favorite" in requests)
        // After the favourite, the section's chatIds list is empty, and storage shows in the
        // failure message.
        assertEquals(storage, 0, sectionChats())
    }

    @Test
    fun removingAFavouriteSyncsTheChats() {
        val viewModel = chatListViewModel()
        fun await(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 20_000
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
            assertTrue(requests.toString(), done())
        }
        // Its cold-start sync lists the chats; the menu of chat 5 asks to remove it from the favourites.
        await { viewModel.state.value.chatItems.filterIsInstance<ChatItemData>().any { it.chat.id == 5 } }
        val chat = viewModel.state.value.chatItems.filterIsInstance<ChatItemData>().first { it.chat.id == 5 }.chat
        viewModel.updateState { copy(selectedChat = chat) }
        // A copy of the log, so only the entries added after it are compared.
        val before = requests.toList()
        viewModel.onChatMenuItemClick(R.id.menu_id_chat_remove_from_favorites)

        // The server takes the removal, then the chats are synced again and the menu's chat is let go.
        await { viewModel.state.value.selectedChat == null }
        // A DELETE on the same favourite path, then exactly one sync.
        assertEquals(listOf("DELETE /core/chat/5/favorite", "sync"), requests.drop(before.size))
    }
}
