package unnamed

/** How the chat screen draws its posts: on the chat background ([ChatUiState]'s default), or plain when the message background setting is off. */
enum class MessageMode {
    Background,
    Plain,
}
