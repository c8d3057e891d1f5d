package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The calls as CallsStateManager publishes them: which incoming call still rings for the user. */
class CallStateTest {
    private fun incoming(chatId: Int, startedBy: Int, inCall: List<Int>) = CallState2(
        false, chatId, "team", CallStatus.INCOMING_CALL, inCall.size, emptyList(), false, 0L, inCall, emptyList(),
        startedBy, "s", false, false, "", false,
    )

    @Test
    fun anIncomingCallRingsOnlyWhileTheUserIsNotInIt() {
        // User 1 joined chat 5's call (from another device): it no longer rings for them, though user 2 started it.
        val joined = CallState(listOf(incoming(5, startedBy = 2, inCall = listOf(2, 1))), true)
        assertFalse(joined.hasIncomingCall(1))
        assertFalse(joined.hasChatIncomingCall(1, 5))

        val ringing = CallState(listOf(incoming(5, startedBy = 2, inCall = listOf(2))), true)
        assertTrue(ringing.hasIncomingCall(1))
        assertTrue(ringing.hasChatIncomingCall(1, 5))
        assertFalse(ringing.hasChatIncomingCall(1, 6))
    }
}
