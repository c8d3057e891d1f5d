package unnamed

import arrow.core.Either
import com.google.gson.JsonElement

/** Sends a command of the call session and gives the server's data, or why it failed. */
interface XCallTransport {
    suspend fun send(command: MeetingCommand): Either<SessionResult, JsonElement>
}
