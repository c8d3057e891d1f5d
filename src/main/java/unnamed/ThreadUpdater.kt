package unnamed

/**
 * Implements Function1, so an instance works wherever a ChatListState-to-ChatListState function is
 * expected.
 */
class ThreadUpdater(
    val status: ChatListData,
    val subtitle: PresenceStatus,
    val width: Int,
    val height: Int,
    val bitmap: Boolean
) : Function1<ChatListState, ChatListState> {
    // Replaces only these five properties; every other property keeps its current value.
    override operator fun invoke(chatListState: ChatListState): ChatListState {
        return chatListState.copy(
            chatListData = status,
            currentUserPresence = subtitle,
            mentionsCount = width,
            remindersCount = height,
            hasCalls = bitmap
        )
    }
}
