/*
 * A single function object that applies a stored list to its argument, with the branch chosen by
 * an integer kind. Most kinds cast the argument to a state class and return a copy with the list
 * placed in one field. Kinds 9 to 12 instead pass the list and the argument to helper methods and
 * return what those helpers return. The caller must pair each kind with an argument of the
 * matching type, or the cast throws ClassCastException.
 */
package unnamed

import androidx.camera.core.impl.DeferrableSurface
import io.ralravio.databinding.FragmentInvitesBinding
import io.ralravio.feature.search.ChatSearchUiState
import io.ralravio.ui.invites.InvitesPresenter
import io.ralravio.ui.invites.chat.InvitesChatPresenter
import io.ralravio.ui.managechatusers.ManageChatUsersInteractorImpl
import kotlinx.collections.immutable.ImmutableList

class StateUpdater2(
    private val items: List<*>,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            // Kind 0 also clears the loading flag, while kind 1 replaces only the tags.
            0 -> (p1 as ChatListState).copy(chatListData = items, isLoading = false)
            1 -> (p1 as ChatListState).copy(availableTags = items)
            // Example: an empty list sets hasItems to false, and a list of three items sets it to
            // true.
            2 -> (p1 as CallStateEvent).copy(hasItems = !items.isNullOrEmpty())
            3 -> (p1 as TagFilterState).copy(availableTags = items.toImmutableList())
            4 -> (p1 as TagFilterState).copy(selectedTags = items.toImmutableList())
            5 -> (p1 as TagFilterState).copy(initialTags = items)
            6 -> (p1 as ChatSearchUiState).copy(availableTags = items.toImmutableList())
            7 -> {
                // Set only when some item has text and every item with text is valid
                val hasInvalidFilled = items.any { (it as InputItem).text.isNotBlank() && !it.isValid }
                // Example: items with text "a" that is valid and blank text give hasFilled true
                // and hasInvalidFilled false, so the filter is shown; if "a" were invalid, it
                // would be hidden.
                val hasFilled = items.any { (it as InputItem).text.isNotBlank() }
                (p1 as InputListState).copy(
                    chatItems = items.toImmutableList(),
                    showTagsFilter = hasFilled && !hasInvalidFilled
                )
            }
            8 -> (p1 as ChatsSection).copy(items = items.toImmutableList())
            9 -> InvitesFragment.showCompleteUsers(
                items,
                p1 as FragmentInvitesBinding
            )

            10 -> InvitesChatPresenter.fillCompleteList(
                items,
                p1 as List<*>
            )

            11 -> InvitesPresenter.pairInvitesWithUsers(
                items,
                p1 as List<*>
            )

            12 -> ManageChatUsersInteractorImpl.isUserNotInList(
                items,
                p1 as UserInfo2
            )

            13 -> (p1 as ImmutableList).copy(items = items)
            14 -> (p1 as ShareViewState).copy(chatListData = items.toImmutableList())
            // Replacing the chat items here also clears any earlier error message.
            15 -> (p1 as ShareViewState).copy(chatItems = items.toImmutableList(), errorMessage = null)
            // Kind 16 ignores the argument and builds a new state from the list, with the flag set
            // to false.
            16 -> ItemsListState(items.toImmutableList(), false)
            else -> items.forEach { (it as DeferrableSurface).b() }
        }
    }
}
