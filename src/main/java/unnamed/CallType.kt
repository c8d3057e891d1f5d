package unnamed

/** The call a chat row shows: none, an incoming one, or the active one (ICOMING is the spelling its callers use). */
enum class CallType {
    NONE,
    ICOMING,
    ACTIVE,
}
