package unnamed

/** The server's chat type strings. */
enum class ChatType(val value: String) {
    GROUP("group"),
    PM("pm"),
    E2E("e2e"),
}
