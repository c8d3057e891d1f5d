package unnamed

/**
 * Whom a key is shared with: one session, by its hash (no target: every session of the user).
 */
sealed interface ChatId {
    data class Session(val sessionId: String) : ChatId
}
