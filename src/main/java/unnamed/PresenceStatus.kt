package unnamed

/**
 * A user's presence as the server reports it; color is the indicator's ARGB color.
 */
enum class PresenceStatus(val value: String, val color: Int) {
    ONLINE("online", 0xFF4CAF50.toInt()),
    CALLING("calling", 0xFFFF9800.toInt()),
    OFFLINE("offline", 0xFF9E9E9E.toInt()),
    NA("na", 0xFFE0E0E0.toInt());

    companion object {
        /** Unknown or missing status strings become NA. */
        fun fromString(value: String?): PresenceStatus =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: NA
    }
}
