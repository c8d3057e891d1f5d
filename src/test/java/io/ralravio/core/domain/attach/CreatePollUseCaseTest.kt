/*
 * Calls CreatePollUseCase from the real app scope against a local HttpServer that queues each
 * request's path and body in arrival order. Requests to msg/vote get an answer with post_no 7, and
 * every other request gets the answer for a sent post. The tests read the queue in order to check
 * three things: blank options are dropped and the description is trimmed, the vote type follows
 * the draft's flags, and a description is sent only when it is not blank, as a reply to post 7.
 */
package io.ralravio.core.domain.attach

import android.content.Context
import arrow.core.Either
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Toothpick
import unnamed.PollDraft
import unnamed.SessionPreferences

/** The attach menu's Poll tab: a poll is created in the chat, and its description follows as a reply to the poll's post. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class CreatePollUseCaseTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A blocking queue, so take() waits until the handler thread has added each request.
     */
    private val requests = LinkedBlockingQueue<String>()

    // Answers msg/vote as the server does (the poll is post 7) and amsg/post with the sent post.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests.add(exchange.requestURI.path + " " + exchange.requestBody.readBytes().decodeToString())
            // Matched by suffix, so any path that ends in msg/vote gets the poll's answer.
            val body = when {
                exchange.requestURI.path.endsWith("msg/vote") -> """{"vote_uid":"v1","post_no":7}"""
                else -> """{"chat_id":5,"post_no":8,"uuid":"u"}"""
            }.toByteArray()
            // Every request gets status 200, so all of them look successful to the use case.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply { getInstance(SessionPreferences::class.java).setUserId(1) }
    }

    @After
    fun close() {
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun aPollIsPostedWithoutBlankOptionsAndItsDescriptionRepliesToIt() {
        val useCase = appScope.getInstance(CreatePollUseCase::class.java)
        val draft = PollDraft("Lunch?", "  pick one or more ", listOf("pizza", " ", "soup"), false, true)

        // withContext(Dispatchers.IO) runs the use case off the Robolectric main thread, while
        // runBlocking waits for its result.
        val result = runBlocking { withContext(Dispatchers.IO) { useCase.createPoll(5, draft) } }

        assertEquals(Either.Right(Unit), result)
        // The poll is the first request taken from the queue.
        val poll = requests.take()
        // The blank " " option is gone, and the remaining options keep their order.
        assertTrue(poll, poll.startsWith("/msg/vote ") && poll.contains("\"chat_id\":5") && poll.contains("\"options\":[\"pizza\",\"soup\"]")
            && poll.contains("\"vote_type\":\"more\"") && poll.contains("\"text\":\"Lunch?\""))
        val description = requests.take()
        // The description goes to chat 5 trimmed, with reply_no 7 taken from the post_no in the
        // vote's answer.
        assertTrue(description, description.startsWith("/amsg/post/5 ") && description.contains("\"text\":\"pick one or more\"")
            && description.contains("\"reply_no\":7"))
    }

    @Test
    fun aPollWithoutDescriptionSendsOnlyThePoll() {
        val useCase = appScope.getInstance(CreatePollUseCase::class.java)

        // A whitespace-only description, with the two flags the other way round from the first
        // test.
        val result = runBlocking { withContext(Dispatchers.IO) { useCase.createPoll(5, PollDraft("Lunch?", "   ", listOf("a", "b"), true, false)) } }

        assertEquals(Either.Right(Unit), result)
        // The vote type is "one" here where the first test's was "more", following the swapped
        // flags.
        assertTrue(requests.take().contains("\"vote_type\":\"one\""))
        // Nothing follows the poll, so the blank description produced no second request.
        assertTrue(requests.toString(), requests.isEmpty())
    }
}
