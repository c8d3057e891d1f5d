/*
 * Turns each chat list snapshot into one ThreadUpdater state update, after deriving the current
 * user's presence, mention total, reminder count and call flag.
 */
package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel

class ChatListDataSourceObserver(private val viewModel: ChatListViewModel) {

    fun handle(data: ChatListData) {
        val presences = data.presencesMap
        // If the current user has no presence entry, the status falls back to OFFLINE.
        val myStatus = presences[viewModel.getCurrentUserIdUseCase.getCurrentUserId()]?.status
            ?: PresenceStatus.OFFLINE
        // Adds up newCount over all mentions, e.g. 2 and 3 give 5; an empty list gives 0.
        val mentionCount = data.mentionsList.fold(0) { acc, s -> acc + s.newCount }
        val reminderCount = data.remindersList.firstOrNull()?.expired ?: 0
        val hasCall = data.appCallState?.calls?.isNotEmpty() == true
        viewModel.stateHolder.updateState(
            ThreadUpdater(data, myStatus, mentionCount, reminderCount, hasCall)
        )
    }
}
