package unnamed

import com.google.gson.JsonObject
import java.util.UUID

/** Gives a call socket message its request_id, under which the server confirms it (a new random id). */
object RequestIdUtils {
    @JvmStatic
    fun addRequestId(message: JsonObject): JsonObject =
        message.apply { addProperty("request_id", UUID.randomUUID().toString()) }
}
