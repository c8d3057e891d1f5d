package unnamed

/** Actions of the chat lists' screens; [UpdateChatNameError] is why saving a unique name failed. */
interface ChatListAction {
    enum class UpdateChatNameError { AlreadyTaken, ChangeNotAllowed, InvalidFormat, Unexpected }
}
