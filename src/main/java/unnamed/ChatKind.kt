package unnamed

/** What kind of chat a section's chat is: the preset section it belongs to when it has no custom one. */
enum class ChatKind { BRANCH, BOT, VOICE, PM, GROUP }
