package unnamed

/** Where an own post is on its way to the server. */
enum class PostState {
    SENDING,
    BROKEN,
    DELIVERED,
}
