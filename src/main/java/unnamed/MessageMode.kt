package unnamed

/** How the chat screen draws its posts: on the chat background ([ChatUiState]'s default). */
enum class MessageMode {
    Background,
}
