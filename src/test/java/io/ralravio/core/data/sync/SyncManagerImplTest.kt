/*
 * Runs the full refresh through SyncDataUseCase inside the real app scope, against a JDK
 * HttpServer on a random local port. The server records every request path in requested and
 * answers from the answers map, or with "{}" for any path not in it. A path added to failing gets
 * status 500 and an error body instead. Tests change answers and failing between refreshes, then
 * check the returned Either, the FullRefresh state in SyncManager, and what the local repositories
 * hold afterwards. Each test gets a new scope, database and server, which close tears down.
 */
package io.ralravio.core.data.sync

import android.content.Context
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.domain.chats.SyncDataUseCase
import io.ralravio.core.storage.AppDatabase
import io.ralravio.feature.chatlist.share.invoke
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Toothpick
import unnamed.ChatEntity
import unnamed.ChatsLocalRepository
import unnamed.SessionPreferences
import unnamed.SyncManager
import unnamed.SyncReason
import unnamed.TagsRepository
import unnamed.UsersLocalRepository

/** The full refresh: the sync manager runs each of its targets against the server (the tags into the tags repository), and only some targets' failures fail it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class SyncManagerImplTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled on the server's handler threads and read on the test thread.
     */
    private val requested = CopyOnWriteArrayList<String>()
    private val failing = CopyOnWriteArrayList<String>()

    // Answers as the stub server does for a user with no chats, tags, mentions, reminders or organisations.
    private val answers = mutableMapOf(
        "/core/chat/sync/ids" to """{"new":[],"updated":[],"removed":[],"status":{}}""",
        "/user/chat/tags" to """{"tags":[]}""",
        "/mentions" to """{"summary":[]}""",
        "/msg/remind/summary" to """{"summary":{"actual":0,"all":0,"expired":0,"in_queue":0,"is_read":0,"posts":[]}}""",
        "/core/org/sync" to """{"new":[],"updated":[],"removed":[]}""",
    )
    /**
     * Port 0 lets the system pick a free port; a backlog of 0 means the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requested.add(path)
            // failing is checked before answers, so a failing path returns 500 even when it also
            // has an answer.
            val body = (if (path in failing) """{"error":"down"}""" else answers[path] ?: "{}").toByteArray()
            exchange.sendResponseHeaders(if (path in failing) 500 else 200, body.size.toLong())
            // use closes the response body, which completes the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // commit() writes the endpoint synchronously, before the scope below is opened.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply { getInstance(SessionPreferences::class.java).setUserId(1) }
    }

    @After
    fun close() {
        // The database is closed while the scope can still hand it out; the server stops last,
        // with no delay.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    /**
     * Invokes SyncDataUseCase through the imported invoke operator with UserAction as the reason,
     * blocking until it returns its Either.
     */
    private fun fullRefresh() = runBlocking { appScope.getInstance(SyncDataUseCase::class.java)(SyncReason.UserAction) }

    /**
     * Reads the FullRefresh state at the moment of the call, so it reflects the most recent
     * refresh.
     */
    private fun state() = appScope.getInstance(SyncManager::class.java).observeState(SyncTarget.FullRefresh.INSTANCE).value

    @Test
    fun aFullRefreshSyncsEveryTargetFromTheServer() {
        val result = fullRefresh()

        assertTrue(result.toString(), result.isRight())
        // containsAll ignores order and any extra requests.
        assertTrue(requested.toString(), requested.containsAll(listOf("/core/chat/sync/ids", "/user/chat/tags", "/mentions", "/msg/remind/summary", "/core/org/sync")))
        assertEquals(SyncState.Success.INSTANCE, state())
    }

    @Test
    fun theTagsComeFromTheServerAndTheirFailureFailsTheRefresh() {
        failing.add("/user/chat/tags")
        val failed = fullRefresh()
        // Left: a failure in the tags alone makes the whole refresh fail.
        assertTrue(failed.toString(), failed.isLeft())
        assertTrue(state().toString(), state() is SyncState.Failed)

        // On the same scope, clearing the failure and answering with one tag lets the next refresh
        // succeed.
        failing.clear()
        answers["/user/chat/tags"] = """{"sync_time":"1","tags":[{"tag":"work","chat_ids":[6]}]}"""
        assertTrue(fullRefresh().isRight())
        // The tag "work" with chat_ids [6] is stored as a map from tag name to a set of chat ids.
        assertEquals(mapOf("work" to setOf(6)), appScope.getInstance(TagsRepository::class.java).getTagsMap())
    }

    @Test
    fun theOrganisationsMayFailButTheChatsMayNot() {
        failing.add("/core/org/sync")
        // Failing organisations alone still leave the refresh as Right.
        assertTrue(fullRefresh().isRight())

        // failing still holds /core/org/sync; adding the chats path turns the result Left, so it
        // is the chats failure that decides.
        failing.add("/core/chat/sync/ids")
        val result = fullRefresh()
        assertTrue(result.toString(), result.isLeft())
        assertTrue(state().toString(), state() is SyncState.Failed)
    }

    // The chat sync: the status of a stored chat reaches it, a new chat is loaded by id, and its members are loaded.
    @Test
    fun theChatSyncAppliesTheStatusOfStoredChatsAndLoadsNewChatsWithTheirMembers() {
        // Chat 6 is stored first with 1 post and last read 1, so the values seen afterwards can
        // only have come from the sync's status entry.
        appScope.getInstance(ChatsLocalRepository::class.java)
            .saveChats(listOf(ChatEntity(id = 6, title = "team", postsCount = 1, lastReadPostNo = 1, readOnlyWithoutAdm = false, isAdmin = false)))
        // Chat 5 is listed as new and loaded through /core/chat, and its members through
        // /user/list.
        answers["/core/chat/sync/ids"] = """{"new":[5],"updated":[],"removed":[],"status":{"6":{"posts_count":4,"last_read_post_no":2,"last_msg":"hi"}}}"""
        answers["/core/chat"] = """{"chats":[{"id":5,"type":"group","title":"ann & bob","thread_users_all":[1,2],"thread_admins":[1],"posts_count":0}],"removed":[],"unavailable":[]}"""
        answers["/user/list"] = """{"users":[{"id":1,"name":"Ann","unique_name":"ann"},{"id":2,"name":"Bob","unique_name":"bob"}]}"""

        assertTrue(fullRefresh().isRight())

        val chats = appScope.getInstance(ChatsLocalRepository::class.java).getChats().associateBy { it.id }
        // Expects 4 posts, last read post 2 and last message "hi", all taken from chat 6's status
        // entry.
        assertEquals(listOf(4, 2, "hi"), chats.getValue(6).let { listOf(it.postsCount, it.lastReadPostNo, it.lastMsg) })
        assertEquals("ann & bob", chats.getValue(5).title)
        // Member 2 of the new chat is stored under the name "Bob" that /user/list returned.
        assertEquals(listOf("Bob"), appScope.getInstance(UsersLocalRepository::class.java).getUsersByIds(listOf(2)).map { it.name })
    }
}
