package unnamed

/** The media a call participant asks to publish, as the media server names it. */
enum class MediaType(val wireValue: String) {
    AUDIO("audio"),
    VIDEO("video"),
}
