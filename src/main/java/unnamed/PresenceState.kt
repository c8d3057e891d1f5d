package unnamed

/**
 * Holds the state field as a raw, unvalidated string.
 */
data class PresenceState(@gs9("state") val state: String)
