package unnamed

/** Whether a post's text is plain or end-to-end encrypted. */
enum class PostType {
    PLAIN,
    ENCRYPTED,
}
