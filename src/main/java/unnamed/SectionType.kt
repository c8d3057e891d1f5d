package unnamed

/**
 * Whether a chat-list section is one of the built-in sections or one the user made.
 */
enum class SectionType {
    DEFAULT,
    CUSTOM,
}
