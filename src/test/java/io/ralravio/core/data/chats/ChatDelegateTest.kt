/*
 * A local HTTP server on a free port answers the chat endpoint, Retrofit is pointed at it, and
 * ChatDelegate is built by hand over a real app database. fetchChats with false is expected to ask
 * the server only for ids not yet stored. With the default argument it fetches again and keeps
 * what is stored.
 */
package io.ralravio.core.data.chats

import arrow.core.Either
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.data.chats.mapper.BranchMapper
import io.ralravio.core.data.chats.mapper.ChatDtoMapper
import io.ralravio.core.data.chats.mapper.ChatDtoToEntityMapper
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper
import io.ralravio.core.data.chats.repository.ChatDelegate
import io.ralravio.core.network.di.GsonProvider
import io.ralravio.core.network.mapper.DefaultErrorMapper
import io.ralravio.core.storage.database.ChatsLocalRepositoryImpl
import io.ralravio.core.storage.di.provider.DatabaseProvider
import io.ralravio.core.system.resources.ResourceManager
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AppActionDispatcher
import unnamed.ChatApi
import unnamed.ChatApiRx
import unnamed.SessionPreferences

/** Chats opened by id: fetched from the server once and stored, then read from storage unless a refresh is asked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatDelegateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val database = DatabaseProvider(app).get()
    /**
     * Query string of each request in order, so the test can tell which ids reached the server.
     */
    private val requests = CopyOnWriteArrayList<String>()

    // Answers core/chat?ids= as the stub server does: the chats asked for, in its chat JSON.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/core/chat") { exchange ->
            requests.add(exchange.requestURI.query)
            // For "ids=7,8" this yields ["7","8"], and each id becomes a group chat titled "team
            // <id>".
            val ids = exchange.requestURI.query.removePrefix("ids=").split(",")
            val chats = ids.joinToString(",") {
                """{"id":$it,"type":"group","title":"team $it","thread_users_all":[1,2],"thread_admins":[1],"posts_count":0}"""
            }
            val body = """{"chats":[$chats],"removed":[],"unavailable":[]}""".toByteArray()
            // The exact byte count is sent as the length, so the client reads a body of fixed
            // size.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun close() {
        // Stopping with no delay and closing the database free both for the next test.
        server.stop(0)
        database.close()
    }

    @Test
    fun chatsAreFetchedOnceAndStoredUnlessARefreshIsAsked() {
        val gson = GsonProvider().get()
        // Port 0 let the OS pick a free port; the base URL uses the one the server actually bound.
        val retrofit = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        val session = SessionPreferences(app)
        val storage = ChatsLocalRepositoryImpl(database)
        val delegate = ChatDelegate(
            retrofit.create(ChatApi::class.java), retrofit.create(ChatApiRx::class.java), storage,
            ChatDtoToEntityMapper(session), ChatDtoMapper(session, BranchMapper()), ChatEntityToDomainMapper(),
            ResourceManager(app), AppActionDispatcher(), DefaultErrorMapper(gson),
        )

        // With false, chat 7 is not yet stored, so it is fetched, returned and written to storage.
        val first = runBlocking { delegate.fetchChats(listOf(7), false) }
        assertEquals(listOf("team 7"), (first as Either.Right).value.map { it.title })
        assertEquals("team 7", storage.getChatById(7)!!.title)

        val stored = runBlocking { delegate.fetchChats(listOf(7, 8), false) }
        assertEquals(listOf(7, 8), (stored as Either.Right).value.map { it.id })
        // Chat 7 came from storage, so only chat 8 was requested.
        assertEquals(listOf("ids=7", "ids=8"), requests)

        // Leaving out the flag sends chat 7 to the server again even though it is stored.
        runBlocking { delegate.fetchChats(listOf(7)) }
        assertEquals("ids=7", requests.last())
        // The refresh of chat 7 leaves chat 8 in storage.
        assertEquals(2, storage.getChatsByIds(listOf(7, 8)).size)
    }
}
