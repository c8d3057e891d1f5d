/*
 * Tests the global search screen under Robolectric against a local HTTP server that answers fixed
 * JSON for each path and records each request it gets. The app scope points the endpoint
 * preferences at that server, binds no-op notification handlers and a FlowRouter, and signs in
 * user 1. Most tests host ChatSearchFragment in a FragmentActivity and drive it through Compose
 * semantics actions, while the filter test opens a screen scope and calls the view model directly.
 * Navigation is seen by putting factories into NavigationRegistry that record the Destination they
 * get. Every wait goes through waitFor, which moves the main looper's clock, and close releases
 * the database, the scopes and the server.
 */
package io.ralravio.feature.search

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
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.data.chats.repository.ChatsRepository
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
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
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatNotifications
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.Notification
import unnamed.RecipientFilter
import unnamed.ScreenContext
import unnamed.NotificationController
import unnamed.SessionPreferences
import unnamed.StateHolder
import unnamed.StoreProvider

/** The global search: a typed query finds the server's chats, users and groups, a found user's row opens the PM and a group's the group; a filter, or a tag chosen on the filters sheet, lists the local chats it selects. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChatSearchFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // Answers as the stub server does for user 1: chat 5 "team room" holds the word, and users Ann (1) and Bob (2) match.
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Port 0 lets the system choose a free port, which appScope reads back from server.address; a
     * backlog of 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val uri = exchange.requestURI
            // Each request is kept as "path?query", so tests count them by prefix, e.g.
            // "/core/chat/search?flt=team"; a request without a query is kept with "null" after
            // the "?".
            requests.add("${uri.path}?${uri.query}")
            // The body is chosen by exact path; any other path, the avatar requests included, gets
            // no body.
            val body = when (uri.path) {
                "/core/chat/search" -> """{"threads":[${chat(5, "team room")}]}"""
                "/core/chat" -> """{"chats":[${chat(5, "team room")}]}"""
                "/core/chat/sync" -> """{"chats":[${chat(5, "team room")},${chat(7, "ann & bob", "pm")}],"removed":[],"unavailable":[]}"""
                "/users" -> """{"users":[${user(1, "Ann", "ann")},${user(2, "Bob Team", "bob")}]}"""
                "/core/group/search" -> """{"groups":[{"id":9,"unique_name":"team-leads","name":"Team leads"}]}"""
                "/user/chat/tags" -> """{"sync_time":"1","tags":[{"tag":"work","chat_ids":[5]}]}"""
                else -> null
            }?.toByteArray()
            // With a body the status is 200 with its exact length; without one it is 404 with -1,
            // which sends no response body.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            // Closing the response stream through use ends the exchange; a 404 is ended by closing
            // the exchange itself.
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        // The server starts while the test instance is built, and it is declared before appScope,
        // so its port is known when appScope builds the endpoint.
        start()
    }

    /**
     * Every chat lists users 1 and 2 as members and user 1 as admin, so chat 7, of type "pm", is
     * the signed-in user's PM with Bob (2); any other chat is a "group".
     */
    private fun chat(id: Int, title: String, type: String = "group") =
        """{"id":$id,"type":"$type","title":"$title","thread_users_all":[1,2],"thread_admins":[1],"posts_count":1}"""

    /**
     * The user's name_trans repeats the name; the user is active, not deleted and not a bot.
     */
    private fun user(id: Int, name: String, uniqueName: String) =
        """{"id":$id,"active":true,"deleted":false,"name":"$name","name_trans":"$name","organizations":[],"unique_name":"$uniqueName","is_bot":false}"""

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        // Runs before the scope is opened, so it comes before any instance the scope makes.
        AndroidKeyStoreStandIn.install()
        // The api, file host and frontend all share this address, so the avatar requests of the
        // file host also land in requests.
        val api = "http://127.0.0.1:${server.address.port}"
        // commit writes the endpoint before the scope is opened, so the app's instances find it
        // already stored.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // Opened by name while the test instance is built; Toothpick.reset in close drops it, so
        // each test gets a fresh scope.
        Toothpick.openScope("app scope").apply {
            installModules(module {
                // Posting or cancelling notifications does nothing here.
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
                // A FlowRouter on a fresh Router with no navigator set in this file.
                bind<FlowRouter>().toInstance(FlowRouter(Router()))
            })
            // User 1 is Ann, so she is left out of the users found, while Bob (2) is kept.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        // Only the first test leaves its Chat factory in the registry; the PM and group tests put
        // theirs back in finally blocks.
        NavigationRegistry.factories.remove(Destination.Chat::class)
        // The database is fetched and closed before Toothpick.reset, while the app scope can still
        // give it.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        // Stops the server at once, without waiting for exchanges still running.
        server.stop(0)
    }

    @Test
    fun aQueryTypedIntoTheFieldFindsTheServersChatsAndUsers() {
        // setup() takes the activity through create, start and resume, so commitNow attaches the
        // fragment to a resumed activity.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ChatSearchFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The search field is found by its SetText action; the wait ends once composition has made
        // that node.
        waitFor { nodes(activity).any { it.config.contains(SemanticsActions.SetText) } }

        // Typed into the field: once typing pauses, the search asks the server once for the word.
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("team"))
        // A lambda, so each read sees the view model's newest state rather than a copy taken at
        // this line.
        val state = { fragment.viewModel.state.value }
        // Until both sections have items, each round advances the looper's clock, which lets the
        // typing pause run out; on timeout the state is printed.
        waitFor({ state().toString() }) { state().chatsSection.items.isNotEmpty() && state().usersSection.items.isNotEmpty() }
        assertEquals(listOf("team room"), state().chatsSection.items.map { it.title })
        // The signed-in user is not among the users found.
        assertEquals(listOf("Bob Team" to "@bob"), state().usersSection.items.map { it.title to it.subtitle })
        // The debounced typing must give exactly one search request for "team"; the message lists
        // all requests seen.
        assertEquals(requests.toString(), 1, requests.count { it.startsWith("/core/chat/search?flt=team") })

        // The found chat's row opens its chat. The host draws no frames, so a layout pass composes the rows.
        val opened = CopyOnWriteArrayList<Destination>()
        // The Chat factory is replaced by one that records the destination and returns an empty
        // fragment, so the click opens nothing real.
        NavigationRegistry.factories[Destination.Chat::class] = { destination -> opened.add(destination); FragmentScreen { Fragment() } }
        // Measuring and laying out each root composes the result rows, so their nodes can be
        // found.
        roots(activity).forEach { it.measureAndLayoutForTest() }
        // The row is the first merged node whose texts include "team room"; a node without Text
        // counts as having none.
        nodes(activity).first { "team room" in it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { text -> text.text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The chat id comes from the server's search result; the second value is null.
        assertEquals(listOf(Destination.Chat(5, null)), opened)
    }

    @Test
    fun aFoundUsersRowShowsTheUsersAvatar() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ChatSearchFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { nodes(activity).any { it.config.contains(SemanticsActions.SetText) } }
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("team"))
        waitFor { fragment.viewModel.state.value.usersSection.items.isNotEmpty() }

        // Bob's row asks the file host for his avatar.
        roots(activity).forEach { it.measureAndLayoutForTest() }
        // The server answers this path with 404, but the request is recorded first, so the test
        // only checks that Bob's avatar (user 2) was asked for.
        waitFor { requests.any { it.startsWith("/new/avatar/user/2") } }
    }

    @Test
    fun aFoundUsersRowOpensThePmWithThatUser() {
        // Bob's PM with the signed-in user (chat 7) is in the local store.
        appScope.getInstance(ChatsRepository::class.java).syncChats(-1).blockingGet()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ChatSearchFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { nodes(activity).any { it.config.contains(SemanticsActions.SetText) } }
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("team"))
        waitFor { fragment.viewModel.state.value.usersSection.items.isNotEmpty() }

        val opened = CopyOnWriteArrayList<Destination>()
        // The current factory is kept so the finally block can put it back for later tests.
        val chatScreen = NavigationRegistry.factories[Destination.DetailChat::class]
        NavigationRegistry.factories[Destination.DetailChat::class] = { destination -> opened.add(destination); FragmentScreen { Fragment() } }
        try {
            roots(activity).forEach { it.measureAndLayoutForTest() }
            nodes(activity).first { "Bob Team" in it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { text -> text.text } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            // Opening the PM may finish on a later looper turn, so the test waits for it.
            waitFor({ opened.toString() }) { opened.isNotEmpty() }
            // The PM is opened by its chat id 7 from the local store, not by Bob's user id 2.
            assertEquals(listOf(Destination.DetailChat(7, null)), opened)
        } finally {
            if (chatScreen != null) NavigationRegistry.factories[Destination.DetailChat::class] = chatScreen
            else NavigationRegistry.factories.remove(Destination.DetailChat::class)
        }
    }

    @Test
    fun aFoundGroupsRowOpensThatGroup() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ChatSearchFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { nodes(activity).any { it.config.contains(SemanticsActions.SetText) } }
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("team"))
        waitFor({ fragment.viewModel.state.value.toString() }) { fragment.viewModel.state.value.rolesSection.items.isNotEmpty() }
        // The debounced query asks the group search once, with the word as q.
        assertEquals(requests.toString(), 1, requests.count { it.startsWith("/core/group/search?q=team") })

        val opened = CopyOnWriteArrayList<Destination>()
        NavigationRegistry.factories[Destination.GroupInfo::class] = { destination -> opened.add(destination); FragmentScreen { Fragment() } }
        try {
            roots(activity).forEach { it.measureAndLayoutForTest() }
            nodes(activity).first { "Team leads" in it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { text -> text.text } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            waitFor({ opened.toString() }) { opened.isNotEmpty() }
            // The group is opened by the id 9 that the server gave.
            assertEquals(listOf(Destination.GroupInfo(9)), opened)
        } finally {
            // There was no previous GroupInfo factory to keep, so this one is removed.
            NavigationRegistry.factories.remove(Destination.GroupInfo::class)
        }
    }

    @Test
    fun aFilterListsTheLocalChatsItSelectsAndSelectingItAgainDropsIt() {
        // The screen's scope as ChatSearchFragment fills it; the user's chats are synced into the local store.
        val screenScope = Toothpick.openScopes("app scope", this).installModules(module {
            bind<StateHolder<*>>().toInstance(StoreProvider(ChatSearchUiState()))
            bind<ScreenContext<*>>().toInstance(SideEffectsImpl<SearchEvent>())
        })
        // Fills the local store with chat 5 (group) and chat 7 (pm), which the filters select
        // from.
        appScope.getInstance(ChatsRepository::class.java).syncChats(-1).blockingGet()
        // Resolved from the screen scope, so it gets that scope's StateHolder and ScreenContext.
        val viewModel = screenScope.getInstance(ChatSearchViewModel::class.java)
        // Reads the filtered chat ids afresh on each call.
        fun ids() = viewModel.state.value.filteredChats.map { it.id }

        // Direct selects only the PM, chat 7.
        viewModel.toggleSelection(RecipientFilter.Direct.INSTANCE)
        waitFor { ids() == listOf(7) }
        // Choosing the same filter again clears it, and the list becomes empty.
        viewModel.toggleSelection(RecipientFilter.Direct.INSTANCE)
        waitFor { viewModel.state.value.selectedFilter == null }
        assertEquals(emptyList<Int>(), ids())

        // Groups selects only chat 5.
        viewModel.toggleSelection(RecipientFilter.Groups.INSTANCE)
        waitFor { ids() == listOf(5) }
    }

    @Test
    fun aTagChosenOnTheFiltersSheetListsTheChatsOfThatTag() {
        appScope.getInstance(ChatsRepository::class.java).syncChats(-1).blockingGet()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ChatSearchFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Reads the filtered chat ids afresh on each call.
        fun ids() = fragment.viewModel.state.value.filteredChats.map { it.id }
        // Lays out all roots under the given view, then clicks the first merged node that both
        // shows the text and has OnClick, so a plain label that only shows the text is skipped.
        fun tap(root: View, text: String) {
            roots(root).forEach { it.measureAndLayoutForTest() }
            roots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(true, true) }
                .first { text in it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { t -> t.text } && it.config.contains(SemanticsActions.OnClick) }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        // The personal chats' filter is on first: the PM (chat 7) is listed.
        waitFor({ fragment.viewModel.state.value.toString() }) { fragment.viewModel.state.value.availableTags == listOf("work") }
        // The tags are loaded ("work" from /user/chat/tags) before the personal chats' filter is
        // tapped.
        tap(activity.window.decorView, app.getString(io.ralravio.R.string.search_filter_private))
        waitFor({ ids().toString() }) { ids() == listOf(7) }

        // The filters button opens the sheet; its tag row chooses the tag in the filter's place, so the tag's chat (5) is listed.
        tap(activity.window.decorView, app.getString(io.ralravio.R.string.search_cd_open_filters))
        // Runs the looper so the sheet's DialogFragment is shown and can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet lives in its own dialog window, so it is found by fragment tag and searched
        // from that window's decor view.
        val sheet = activity.supportFragmentManager.findFragmentByTag("search_filters_result") as DialogFragment
        // The wait ends once the dialog's window holds a Compose root.
        waitFor { roots(sheet.dialog!!.window!!.decorView).isNotEmpty() }
        // The tag row's label is the tag name after "#".
        tap(sheet.dialog!!.window!!.decorView, "#work")
        // Choosing the tag replaces the private filter, so only chat 5 is listed.
        waitFor({ ids().toString() }) { ids() == listOf(5) }
        // The selected filter is now the tag itself.
        assertEquals(RecipientFilter.Tag("work"), fragment.viewModel.state.value.selectedFilter)
    }

    // The main looper's clock moves on with the wait, so the query's debounce runs out.
    private fun waitFor(message: () -> String = { requests.toString() }, condition: () -> Boolean) {
        // The 30 s deadline is wall time; each round advances the looper's clock by 50 ms and
        // sleeps 50 ms, so delayed main thread work and work on other threads, such as the
        // server's replies, can both go on.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // After the loop the condition is checked once more, and the message is shown if it still
        // fails.
        assertTrue(message(), condition())
    }

    /**
     * Searches the activity's whole window, starting from its decor view.
     */
    private fun roots(activity: FragmentActivity): List<ViewRootForTest> = roots(activity.window.decorView)

    /**
     * Collects every ViewRootForTest under the view, depth first, so fragments and dialogs with
     * their own Compose views are all found.
     */
    private fun roots(root: View): List<ViewRootForTest> {
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root)
        return roots
    }

    /**
     * Each root is measured and laid out before its merged semantics nodes are read, so the nodes
     * match the newest state.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> =
        roots(activity).flatMap { it.run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
}
