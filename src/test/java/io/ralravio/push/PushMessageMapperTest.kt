package io.ralravio.push

import org.junit.Assert.assertEquals
import org.junit.Test

/** How a push's data becomes an event: its type, a call's call_type, and ids that are missing or not numbers. */
class PushMessageMapperTest {
    private val mapper = PushMessageMapper()

    @Test
    fun chatPushesShareOneEventAndCallPushesFollowTheirCallType() {
        val mention = mapOf("type" to "mention", "chat_id" to "12")
        assertEquals(PushEvent.ChatNotification(12, "mention", mention), mapper.map(mention))
        // A chat id that is missing or not a number reads as 0, as does the badge's count.
        assertEquals(0, (mapper.map(mapOf("type" to "message", "chat_id" to "x")) as PushEvent.ChatNotification).chatId)
        assertEquals(PushEvent.Badge(0), mapper.map(mapOf("type" to "badge")))

        assertEquals(IncomingRoomSession("room-5", null), mapper.map(mapOf("type" to "xcall", "call_type" to "open", "room_id" to "room-5")))
        assertEquals(CallTake, mapper.map(mapOf("type" to "xcall", "call_type" to "take")))
        assertEquals(CallClose, mapper.map(mapOf("type" to "xcall", "call_type" to "close")))
        // A call push of another call type, or none, only syncs the calls; a push of another type is unknown.
        assertEquals(SyncOnly, mapper.map(mapOf("type" to "xcall", "call_type" to "ring")))
        assertEquals(SyncOnly, mapper.map(mapOf("type" to "xcall")))
        assertEquals(PushEvent.Unknown, mapper.map(mapOf("type" to "typing")))
        assertEquals(PushEvent.Unknown, mapper.map(emptyMap()))
    }
}
