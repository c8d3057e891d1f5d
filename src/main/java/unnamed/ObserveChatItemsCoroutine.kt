/*
 * Returns the given chat list state as it is, without changes.
 */
package unnamed

internal class ObserveChatItemsCoroutine {
    suspend operator fun invoke(state: ChatListState, itemsCount: Int): ChatListState {
        return state
    }
}
