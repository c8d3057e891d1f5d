package io.ralravio.push

/*
 * The call pushes ("xcall" with its call_type), as PushMessageMapper maps them. They join the
 * closed set of PushEvent, so they live in its package.
 */

/** A call starts ringing: its room and session, as the push gives them (either may be null). */
data class IncomingRoomSession(val roomId: String?, val sessionId: String?) : PushEvent

/** The call was closed. */
data object CallClose : PushEvent

/** The call was taken. */
data object CallTake : PushEvent

/** Any other call push: the calls' state is synced. */
data object SyncOnly : PushEvent
