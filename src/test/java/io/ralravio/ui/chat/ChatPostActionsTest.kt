package io.ralravio.ui.chat

import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.terrakok.cicerone.Router
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.data.sync.SyncTarget
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.chatSyncAnswer
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import io.ralravio.core.presentation.menu.MenuItem2
import unnamed.BotAction
import unnamed.ChatBundle
import unnamed.ChatInteractor
import unnamed.ChatSimpleUiModel
import unnamed.ChatView
import unnamed.ChatsInteractor
import unnamed.CompletionItem
import unnamed.MenuAction
import unnamed.ParagraphHolder
import unnamed.PollOptionAdapter
import unnamed.PollPostAdapter
import unnamed.Post
import unnamed.PostActionListener
import unnamed.PostItem
import unnamed.PostPollItem
import unnamed.PostState
import unnamed.PostTextItem
import unnamed.PostsScrollCallbacks
import unnamed.PostsScrollController
import unnamed.SessionPreferences
import unnamed.SyncManager
import unnamed.SyncReason
import unnamed.UserItem

/**
 * The legacy chat screen's post actions, through its presenter (the screen the app opens while the new chat screen is
 * off): pin and unpin with the pinned row, edit, delete, "@" suggestions, a bot action, a branch made from a post, a bookmark, a poll's vote and its
 * retraction, a branch hidden and shown, a failed post sent again, and a reply quoting a paragraph, against an HTTP server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChatPostActionsTest {
    private val app = RuntimeEnvironment.getApplication()

    // "METHOD path body" of each request, and chat 5's pinned posts as the server keeps them.
    private val requests = CopyOnWriteArrayList<String>()
    private val pinned = CopyOnWriteArrayList<Int>()
    @Volatile private var branched = false
    // Set, chat 5 holds post 4 too, a poll by user 2 that the users of noVoters answered "no".
    @Volatile private var poll = false
    @Volatile private var noVoters = "[2]"
    // Set, chat 5 is a branch under chat 4, shown ("tshow") until the user hides it.
    @Volatile private var branchOf4 = false
    @Volatile private var shown = true
    // Set, a post sent to chat 5 is refused (500).
    @Volatile private var refuseSends = false

    private fun chat() = """{"id":5,"type":"group","title":"team 5","thread_users_all":[1,2],"thread_admins":[1],""" + (if (branchOf4) """"parent_id":4,"tshow":$shown,""" else "") +
        """"posts_count":${if (poll) 4 else 3},"last_read_post_no":${if (poll) 4 else 3},"pinned":[${pinned.joinToString(",")}]}"""

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add("${exchange.requestMethod} $path ${exchange.requestBody.readBytes().decodeToString()}")
            when {
                path == "/core/chat/5" -> reply(exchange, """{"data":${chat()}}""")
                path.startsWith("/core/chat/5/pin/") -> {
                    val no = path.substringAfterLast('/').toInt()
                    if (exchange.requestMethod == "POST") pinned.addIfAbsent(no) else pinned.remove(no)
                    reply(exchange, "{}")
                }
                path == "/amsg/post/5" -> if (refuseSends) exchange.sendResponseHeaders(500, -1).also { exchange.close() }
                    else reply(exchange, """{"chat_id":5,"post_no":4,"uuid":"${Regex("\"uuid\":\"([^\"]+)\"").find(requests.last { it.startsWith("POST /amsg/post/5 ") })!!.groupValues[1]}"}""")
                path == "/core/chat/5/hide" || path == "/core/chat/5/show" -> { shown = path.endsWith("show"); reply(exchange, "{}") }
                path == "/core/chat/5/branch" -> { branched = true; reply(exchange, """{"chat_id":6}""") }
                path.startsWith("/core/chat") -> reply(exchange, chatSyncAnswer(exchange, listOf(chat()) + listOfNotNull(branch().takeIf { branched })) ?: "{}")
                path == "/msg/post" -> reply(exchange, """{"posts":[${post(1, 2, "first")},${post(2, 2, "second")},${post(3, 1, "third")}""" +
                    (if (poll) """,{"chat_id":5,"post_no":4,"user_id":2,"uuid":"u4","text":"lunch?","meta":{"reactions":{},"vote":{"vote_uid":"v1",""" +
                        """"chat_id":5,"user_id":2,"question":"lunch?","mode":"one","anonymous":false,"total_answer":1,"total_user":1,"options":""" +
                        """[{"id":1,"text":"yes","count":0,"vote_users":[]},{"id":2,"text":"no","count":1,"vote_users":$noVoters}]}},""" +
                        """"time_created":"2026-12-15T10:04:00.000000Z"}""" else "") + "]}")
                path == "/user/list" -> reply(exchange, """{"users":[${user(1, "Ann", "ann")},${user(2, "Bob", "bob")}]}""")
                else -> reply(exchange, "{}")
            }
        }
        start()
    }

    private fun branch() = """{"id":6,"type":"group","title":"second","parent_id":5,"thread_users_all":[1],"posts_count":0}"""

    private fun post(no: Int, userId: Int, text: String) =
        """{"chat_id":5,"post_no":$no,"user_id":$userId,"uuid":"u$no","text":"$text","meta":{"reactions":{}},""" +
            """"time_created":"2026-12-15T10:0$no:00.000000Z"}"""

    private fun user(id: Int, name: String, uniqueName: String) =
        """{"id":$id,"name":"$name","name_trans":"$name","unique_name":"$uniqueName","active":true,"deleted":false}"""

    private fun reply(exchange: HttpExchange, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            installModules(module { bind<FlowRouter>().toInstance(FlowRouter(Router())) })
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    // What ChatMvpFragment binds in its own scope (see ChatPresenterTest).
    private val chatScope = Toothpick.openScopes("app scope", "chat 5").apply {
        installModules(module {
            bind<ChatBundle>().toInstance(ChatBundle(5))
            bind<ChatInteractor>().toClass<ChatInteractorImpl>()
            bind<ChatsInteractor>().toInstance(unused(ChatsInteractor::class.java))
            bind<PostsScrollCallbacks>().toInstance(PostsScrollController(LinearLayoutManager(app)))
        })
    }

    // The view's calls that these jobs show through; the others are taken and dropped.
    private val shownPosts = CopyOnWriteArrayList<List<PostItem>>()
    private val chatData = CopyOnWriteArrayList<ChatSimpleUiModel>()
    private val lastPins = CopyOnWriteArrayList<Pair<Int, Int>>()
    private val completions = CopyOnWriteArrayList<List<CompletionItem>>()
    private val branchesShown = CopyOnWriteArrayList<Boolean>()
    private val menus = CopyOnWriteArrayList<List<MenuItem2>>()

    @Suppress("UNCHECKED_CAST")
    private val view = Proxy.newProxyInstance(ChatView::class.java.classLoader, arrayOf(ChatView::class.java)) { proxy, method, args ->
        when (method.name) {
            "showPosts" -> shownPosts.add(args[0] as List<PostItem>)
            "setChatData" -> chatData.add(args[0] as ChatSimpleUiModel)
            "setLastPin" -> lastPins.add((args[0] as Post).postNo to args[1] as Int)
            "fillComplete2" -> completions.add(args[0] as List<CompletionItem>)
            "renderBranchesStatus" -> branchesShown.add(args[0] as Boolean)
            "showContextMenu" -> menus.add(args[0] as List<MenuItem2>)
            "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
            "equals" -> return@newProxyInstance proxy === args[0]
            "toString" -> return@newProxyInstance "chat view"
        }
        null
    } as ChatView

    private var presenter: ChatPresenter? = null

    @After
    fun close() {
        presenter?.detachView(view)
        presenter?.onDestroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun pinningAPostShowsThePinnedRowAndUnpinningHidesIt() {
        val presenter = openChat()

        presenter.onPinConfirmed(2, true)
        waitFor { requests.any { it.startsWith("POST /core/chat/5/pin/2") } }
        // The server tells of the chat's change on its socket, and the app syncs its chats (WebsocketClientV2Impl.onThreadEdit).
        syncChats()
        waitFor { chatData.last().chat.pinned == listOf(2) && lastPins.lastOrNull() == (2 to 1) }

        presenter.onPinConfirmed(2, false)
        waitFor { requests.any { it.startsWith("DELETE /core/chat/5/pin/2") } }
        syncChats()
        waitFor { chatData.last().chat.pinned.isEmpty() }
    }

    @Test
    fun anEditedPostGoesToTheServerWithItsNewText() {
        val presenter = openChat()

        presenter.onPostClick(post(3))
        presenter.editPostClick()
        presenter.onTextChange("third, edited", "third, edited".length)
        presenter.onSendClick()
        waitFor { requests.any { it.startsWith("PUT /amsg/post/5/3 ") && "\"third, edited\"" in it } }
    }

    @Test
    fun aDeletedPostIsDeletedOnTheServer() {
        val presenter = openChat()

        presenter.onPostClick(post(3))
        presenter.deletePostClick()
        waitFor { requests.any { it.startsWith("DELETE /amsg/post/5/3 ") } }
    }

    @Test
    fun typingAnAtListsTheChatsMembers() {
        val presenter = openChat()
        // The list is read once a key, from the members this device stores: wait until the chat's members are saved.
        val users = appScope.getInstance(UsersRepository::class.java)
        waitFor { users.getUsersByIds(listOf(1, 2)).size == 2 }

        presenter.onTextChange("hi @", "hi @".length)
        waitFor { completions.any { items -> names(items) == listOf("Ann", "Bob") } }

        // The typed letters narrow the list.
        presenter.onTextChange("hi @bo", "hi @bo".length)
        waitFor { names(completions.last()) == listOf("Bob") }
    }

    @Test
    fun aBotActionIsPostedWithItsPost() {
        val presenter = openChat()

        presenter.doBotAction(2, BotAction("approve", mapOf("request" to "7")))
        waitFor { requests.any { it.startsWith("POST /core/bot/action ") } }
        val body = requests.first { it.startsWith("POST /core/bot/action ") }
        assertTrue(body, "\"action\":\"approve\"" in body && "\"chat_id\":5" in body && "\"post_no\":2" in body && "\"request\":\"7\"" in body)
    }

    @Test
    fun aPostBookmarkedFromItsMenuOffersTheBookmarksRemovalWhichRemovesIt() {
        val presenter = openChat()
        fun menuOffers(action: MenuAction): Boolean {
            presenter.onLongItemClick(post(2))
            return menus.last().filterIsInstance<MenuItem2.QuickAccessList>().single().list.contains(action)
        }

        waitFor { menuOffers(MenuAction.AddBookmark) }
        presenter.addBookmarkClick()
        waitFor { requests.any { it.startsWith("POST /msg/bookmark/5/2 ") } && menuOffers(MenuAction.RemoveBookmark) }
        presenter.removeBookmarkClick()
        waitFor { requests.any { it.startsWith("DELETE /msg/bookmark/5/2 ") } && menuOffers(MenuAction.AddBookmark) }
    }

    @Test
    fun aVoteInAPostsPollIsSentAndTheShownPollCountsIt() {
        poll = true
        val presenter = openChat()
        fun voters() = shownPosts.last().filterIsInstance<PostPollItem>().singleOrNull()?.post?.meta?.vote?.options?.first { it.id == 2 }?.voteUsers
        waitFor { voters() == listOf(2) }
        // The list tells that the poll's row is on screen, as it does for the rows it shows.
        val row = shownPosts.last().filterIsInstance<PostPollItem>().single()
        presenter.onPostViewedByUser(row)
        repeat(10) { pump() }

        // User 1 votes "no" in the poll's row: the server takes the choice, and the shown poll counts it.
        presenter.onPollSubmit(row.post, listOf(2))
        waitFor { voters() == listOf(2, 1) }
        assertTrue(requests.toString(), requests.any { it == """PUT /msg/vote/v1 {"variants":[2]}""" })
    }

    @Test
    fun theUsersVoteIsTakenBackFromThePollsMenu() {
        poll = true
        noVoters = "[2,1]"
        val presenter = openChat()
        fun row() = shownPosts.last().filterIsInstance<PostPollItem>().singleOrNull()
        fun voters() = row()?.post?.meta?.vote?.options?.first { it.id == 2 }?.voteUsers
        waitFor { voters() == listOf(2, 1) }
        presenter.onPostViewedByUser(row()!!)
        repeat(10) { pump() }

        // The poll's menu takes user 1's vote back: no options go to the server, and the shown poll drops the vote.
        presenter.onLongItemClick(row()!!.post)
        presenter.onRetractVoteClick()
        waitFor { voters() == listOf(2) }
        assertTrue(requests.toString(), requests.any { it == """PUT /msg/vote/v1 {"variants":[]}""" })
    }

    @Test
    fun aPollRowBoundToAnotherPollSendsNoOptionMarkedInTheFirst() {
        poll = true
        openChat()
        waitFor { shownPosts.last().any { it is PostPollItem } }
        // Two polls of several answers with the same options: the row's holder shows the first, then the second.
        val shown = shownPosts.last().filterIsInstance<PostPollItem>().single()
        val vote = shown.post.meta!!.vote!!.copy(mode = "more")
        val first = shown.copy(post = shown.post.copy(meta = shown.post.meta!!.copy(vote = vote)))
        val second = first.copy(post = first.post.copy(postNo = 5, meta = first.post.meta!!.copy(vote = vote.copy(voteUid = "v2"))))
        val sent = CopyOnWriteArrayList<List<Int>>()
        val listener = Proxy.newProxyInstance(PostActionListener::class.java.classLoader, arrayOf(PostActionListener::class.java)) { _, method, args ->
            if (method.name == "onPollSubmit") sent.add(args[1] as List<Int>)
            null
        } as PostActionListener
        val adapter = ListDelegationAdapter<List<Any>>(PollPostAdapter(listener)).apply { items = listOf(first) }
        val holder = adapter.createViewHolder(FrameLayout(ContextThemeWrapper(app, R.style.AppTheme)), adapter.getItemViewType(0)) as PollPostAdapter.PollViewHolder
        fun bind(item: PostPollItem) {
            adapter.items = listOf(item)
            adapter.bindViewHolder(holder, 0)
            holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            holder.itemView.layout(0, 0, 1080, holder.itemView.measuredHeight)
        }

        // "yes" is marked in the first poll and not sent; in the second poll, submit sends nothing.
        bind(first)
        (holder.bindings.pollRecyclerView.findViewHolderForAdapterPosition(0) as PollOptionAdapter.NotVotedHolder).binding.pollCheckBox.performClick()
        bind(second)
        holder.bindings.submitVote.performClick()
        assertEquals(emptyList<List<Int>>(), sent)
    }

    @Test
    fun aBranchIsHiddenFromItsBarsIconAndShownAgain() {
        branchOf4 = true
        val presenter = openChat()
        fun shownThread() = chatData.last().chat.showThread

        // The bar's icon hides the branch on the server; the server tells of the change on its socket, the app syncs its
        // chats, and the chat shows as hidden. The next click shows it again.
        presenter.onUntrackedIconClick()
        waitFor { requests.any { it.startsWith("POST /core/chat/5/hide ") } }
        syncChats()
        waitFor { shownThread() == false }
        presenter.onUntrackedIconClick()
        waitFor { requests.any { it.startsWith("POST /core/chat/5/show ") } }
        syncChats()
        waitFor { shownThread() == true }
    }

    @Test
    fun aPostWhoseSendFailedIsSentAgainByATap() {
        refuseSends = true
        val presenter = openChat()
        fun broken() = shownPosts.last().filterIsInstance<PostTextItem>().firstOrNull { it.post.state == PostState.BROKEN }?.post

        presenter.onTextChange("fourth", "fourth".length)
        presenter.onSendClick()
        waitFor { broken()?.text == "fourth" }

        // A tap on the failed post sends it again under its uuid, and it is no longer shown as failed.
        refuseSends = false
        presenter.onPostClick(broken()!!)
        waitFor { requests.count { it.startsWith("POST /amsg/post/5 ") && "\"fourth\"" in it } == 2 && broken() == null }
        assertEquals(1, requests.filter { it.startsWith("POST /amsg/post/5 ") }.map { Regex("\"uuid\":\"([^\"]+)\"").find(it)!!.groupValues[1] }.distinct().size)
    }

    // A paragraph of the selected post, chosen on the choose-paragraph screen (its result goes to ParagraphHolder, as
    // ChatMvpFragment's listener puts it), goes with the reply as its quote.
    @Test
    fun aReplyQuotingAParagraphSendsTheParagraph() {
        val presenter = openChat()

        presenter.onPostClick(post(2))
        ParagraphHolder.setParagraphText("second")
        presenter.changeParagraph()
        presenter.onTextChange("agreed", "agreed".length)
        presenter.onSendClick()
        waitFor { requests.any { it.startsWith("POST /amsg/post/5 ") } }
        val body = requests.first { it.startsWith("POST /amsg/post/5 ") }
        assertTrue(body, "\"reply_no\":2" in body && "\"quote_range\":\"second\"" in body)
    }

    // The server tells of the new branch on its socket, the app syncs its chats, and the branch in them shows the bar's
    // branches icon at once.
    @Test
    fun aBranchMadeFromAPostShowsTheBranchesIcon() {
        val presenter = openChat()

        presenter.onPostClick(post(2))
        presenter.onCreateBranchClickConfirm()
        waitFor { requests.any { it.startsWith("POST /core/chat/5/branch ") } }
        syncChats()
        waitFor { branchesShown.lastOrNull() == true }
    }

    private fun openChat(): ChatPresenter {
        val presenter = chatScope.getInstance(ChatPresenter::class.java).also { presenter = it }
        presenter.attachView(view)
        waitFor { shownPosts.any { items -> items.filterIsInstance<PostTextItem>().size == 3 } && chatData.isNotEmpty() }
        return presenter
    }

    private fun post(no: Int): Post = shownPosts.last().filterIsInstance<PostTextItem>().first { it.post.postNo == no }.post

    private fun names(items: List<CompletionItem>) = items.filterIsInstance<UserItem>().map { it.user.name }.sortedBy { it }

    private fun syncChats() = appScope.getInstance(SyncManager::class.java).requestSync(SyncTarget.Chats.INSTANCE, SyncReason.Push)

    private fun <T> unused(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> throw UnsupportedOperationException(method.name) }
    )

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) pump()
        assertTrue(requests.toString(), done())
    }

    // Runs the main thread's due work, while the network answers on other threads.
    private fun pump() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(30)
    }
}
