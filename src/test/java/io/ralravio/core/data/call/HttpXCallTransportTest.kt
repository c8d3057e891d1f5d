/*
 * A fake XCallSessionApi records every post and returns whatever answer holds, which each test
 * sets before sending. HttpXCallTransport takes that api, a host and a function giving the session
 * key. It is expected to build the URL, post the command's body and read the result.
 */
package io.ralravio.core.data.call

import arrow.core.Either
import com.google.gson.JsonObject
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ApiError2
import unnamed.HttpErrorInfo
import unnamed.HttpXCallTransport
import unnamed.MeetingCommand
import unnamed.NetworkErrorInfo
import unnamed.SessionResult
import unnamed.XCallSessionApi

/** Commands of a call session go to the media server with the session key; its answer gives the data or why it failed. */
class HttpXCallTransportTest {
    /**
     * Url, token and body of each post, in call order.
     */
    private val posts = mutableListOf<Triple<String, String, JsonObject>>()
    private var answer: Either<ApiError2, ResponseBody> = Either.Right("""{"result":"OK"}""".toResponseBody())

    private val api = object : XCallSessionApi {
        override suspend fun post(url: String, token: String, body: JsonObject): Either<ApiError2, ResponseBody> {
            posts.add(Triple(url, token, body))
            return answer
        }
    }

    @Test
    fun aReactionIsPostedWithTheSessionKeyAndGivesTheServersData() {
        // The data field is itself a JSON string, which the transport is expected to parse into an
        // object.
        answer = Either.Right("""{"result":"OK","data":"{\"timeout\":30}"}""".toResponseBody())
        val transport = HttpXCallTransport(api, "media.example.org") { "key-1" }

        val result = runBlocking { transport.send(MeetingCommand.Reaction("👍")) }

        assertEquals(30, (result as Either.Right).value.asJsonObject.get("timeout").asInt)
        val (url, token, body) = posts.single()
        // The URL is https, then the host given to the transport, then the path for the command.
        assertEquals("https://media.example.org/session/reaction", url)
        assertEquals("key-1", token)
        assertEquals("👍", body.get("reaction").asString)
    }

    @Test
    fun failuresAreToldApart() {
        // No session key yet: nothing is sent.
        val noKey = runBlocking { HttpXCallTransport(api, "h") { null }.send(MeetingCommand.HandUp) }
        assertEquals(Either.Left(SessionResult.NoAuthKey), noKey)
        assertTrue(posts.isEmpty())

        val transport = HttpXCallTransport(api, "h") { "key" }
        // A body that arrives but whose result is not "OK" counts as a bad response.
        answer = Either.Right("""{"result":"denied"}""".toResponseBody())
        assertTrue((runBlocking { transport.send(MeetingCommand.HandDown) } as Either.Left).value is SessionResult.BadResponse)

        // An HTTP error and a network error both come back as Transport.
        answer = Either.Left(HttpErrorInfo(503, "unavailable", ""))
        assertTrue((runBlocking { transport.send(MeetingCommand.HandDown) } as Either.Left).value is SessionResult.Transport)

        answer = Either.Left(NetworkErrorInfo(IOException("reset")))
        assertTrue((runBlocking { transport.send(MeetingCommand.HandDown) } as Either.Left).value is SessionResult.Transport)
    }
}
