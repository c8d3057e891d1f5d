package unnamed

import arrow.core.Either

/** What to do with the server's answer to a local offer. */
object SdpAnswerRouter {
    /**
     * An answer for a connection that is no longer the current one is dropped; a failed ICE-restart
     * offer asks for a hard restart; a failed first offer is only logged (Ignore).
     */
    fun route(
        isCurrentChoirmaster: Boolean,
        iceRestart: Boolean,
        result: Either<SessionResult, RemoteAnswer>,
    ): ResolveAction = when {
        !isCurrentChoirmaster -> ResolveAction.Drop
        result is Either.Right -> ResolveAction.ApplyAnswer(result.value)
        iceRestart -> ResolveAction.HardRestart
        else -> ResolveAction.Ignore
    }
}
