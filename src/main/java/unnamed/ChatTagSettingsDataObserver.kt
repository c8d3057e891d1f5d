/*
 * Refreshes a ChatTagSettingsViewModel from each emitted pair of a tag-to-chat-ids map and a chat
 * list. It records which chats the current tag holds and drops toggles that now match that
 * baseline. It then sorts chats newest update first and starts loads for selected chats missing
 * from the list. Finally it recomputes selected tags and publishes the view state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import io.ralravio.feature.chattags.settings.ChatTagSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ChatTagSettingsDataObserver(
    private val viewModel: ChatTagSettingsViewModel
) : FlowCollector<Pair<Map<String, Set<Int>>, List<Chat>>> {

    override suspend fun emit(value: Pair<Map<String, Set<Int>>, List<Chat>>) {
        val tagChats = value.first
        val chats = value.second
        val tagChatIds = tagChats[viewModel.tag]
        viewModel.initialIds = tagChatIds.orEmpty()

        // A toggle equal to the chat's initial membership is no longer a change. For example, chat
        // 5 in initialIds with checked true is removed.
        viewModel.tagToggles.entries.removeAll { (chatId, checked) ->
            (chatId in viewModel.initialIds) == checked
        }

        // Comparing b before a gives descending update time.
        viewModel.chats = chats.sortedWith(
            Comparator { a, b ->
                compareValues(
                    viewModel.resolveUpdateTime(b),
                    viewModel.resolveUpdateTime(a),
                )
            }
        )

        val remote = viewModel.remoteChats
        val pending = viewModel.pendingChats
        val selectedChatIds = viewModel.computeSelectedIds()
        val presentChatIds = viewModel.chats.map { it.id }.toSet()
        // Selected {1,2,3} with present {1,3} gives hidden {2}.
        val hiddenChatIds = selectedChatIds - presentChatIds

        // убираем чаты, которые больше не нужно подгружать
        remote.keys.retainAll(hiddenChatIds)

        // Entries for chats no longer hidden are dropped from the map.
        pending.entries.removeAll {
            it.key !in hiddenChatIds
        }

        // подгружаем выбранные чаты, которых нет в списке и которые ещё не загружаются
        val targetChats = hiddenChatIds.filterNot {
            remote.containsKey(it) || pending.containsKey(it)
        }

        for (id in targetChats) {
            // Storing the job by id makes later emissions skip this chat while it loads.
            pending[id] = viewModel.viewModelScope.launch {
                viewModel.syncHiddenAttachedChats(id)
            }
        }

        viewModel.updateSelectedTags()
        viewModel.publishViewState()
    }
}
