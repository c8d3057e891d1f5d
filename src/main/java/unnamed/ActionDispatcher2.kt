/*
 * Applies one of many small transformations to its single argument, chosen by the integer type
 * fixed at construction. The branches copy username or chat-list state with fields reset, build
 * screen specs from screen objects, collect chat-list state fields into lists, act on the
 * chat-list search field and list, or forward a chat binding to a ChatMvpFragment view call. Every
 * branch casts its argument unchecked, so an argument of the wrong kind throws ClassCastException.
 * Any type outside 0 to 28 falls through to resetViews.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import io.ralravio.databinding.FragmentChatBinding
import io.ralravio.feature.chatactions.edit.EditChatArgs
import io.ralravio.feature.chatlist.ChatListViewModel
import io.ralravio.feature.chatlist.databinding.FragmentChatsComposeBinding
import io.ralravio.ui.chat.ChatMvpFragment

class ActionDispatcher2(val type: Int) : (Any?) -> Any? {

    /**
     * The view model is accepted but not stored, so this constructor behaves exactly like the
     * primary one.
     */
    constructor(model: ChatListViewModel, type: Int) : this(type)

    /**
     * The result type depends on the branch: state copies, ScreenSpec, KClass, List, Unit or
     * whatever the ChatMvpFragment call returns.
     */
    override fun invoke(o: Any?): Any? = when (type) {
        0 -> (o as UsernameState).copy(availability = UsernameAvailability.Taken)
        1 -> (o as UsernameState).copy(availability = UsernameAvailability.ChangeNotAllowed)
        2 -> {
            val state = o as UsernameState
            state.copy(rules = UsernameRules(state.rules.primary, RuleStatus.Violated))
        }
        3 -> (o as UsernameState).copy(hasError = false, errorText = "")
        // Types 4 and 5 give the same result, clearing only the saving flag.
        4 -> (o as UsernameState).copy(isSaving = false)
        5 -> (o as UsernameState).copy(isSaving = false)
        6 -> {
            o as Screen.CreateNewChat
            ScreenSpec("create_new_chat_screen", CreateChatContent(17), true)
        }
        7 -> {
            val screen = o as Screen.EditChat
            val args = EditChatArgs(screen.chatId)
            ScreenSpec("edit_chat_screen", EditChatContent(args, 24), true)
        }
        8 -> {
            o as Screen.StartConversation
            ScreenSpec("start_conversation_screen", StartConversationContent(0), true)
        }
        // Returns the runtime class of the action, not the action, so two actions of the same
        // subclass give equal results.
        9 -> (o as ChatListAction)::class
        10 -> {
            val binding = o as FragmentChatsComposeBinding
            // Detaching the adapter lets the list drop its references to the adapter and its
            // views.
            binding.chatsList.adapter = null
            Unit
        }
        11 -> {
            val binding = o as FragmentChatsComposeBinding
            val view: View = binding.searchInput
            val inputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            Unit
        }
        12 -> {
            val binding = o as FragmentChatsComposeBinding
            ViewUtils.hideKeyboard(binding.searchInput)
            Unit
        }
        13 -> {
            o as Screen.ChatList
            ScreenSpec("chat_list", ChatListContent(25), true)
        }
        14 -> {
            val state = o as ChatListState
            // Lists compare element by element, so two results are equal only when all six fields
            // are equal.
            listOf(
                state.chatListData,
                state.selectedOrganization,
                state.selectedTags,
                state.searchQuery,
                state.searchSectionId,
                state.showTagsFilter
            )
        }
        // Narrower than type 14: it covers three parts of chatListData plus the selected
        // organization.
        15 -> {
            val state = o as ChatListState
            listOf(
                state.chatListData.organizationList,
                state.chatListData.appCallState,
                state.chatListData.chatList,
                state.selectedOrganization
            )
        }
        16 -> (o as ChatListState).copy(popup = null)
        // Types 17 to 23 all just clear the dialog.
        17 -> (o as ChatListState).copy(dialog = null)
        18 -> (o as ChatListState).copy(dialog = null)
        19 -> (o as ChatListState).copy(dialog = null)
        20 -> (o as ChatListState).copy(dialog = null)
        21 -> (o as ChatListState).copy(dialog = null)
        22 -> (o as ChatListState).copy(dialog = null)
        23 -> (o as ChatListState).copy(dialog = null)
        24 -> ChatMvpFragment.setupViews(o as FragmentChatBinding)
        25 -> ChatMvpFragment.releaseViews(o as FragmentChatBinding)
        26 -> ChatMvpFragment.refreshViews(o as FragmentChatBinding)
        27 -> ChatMvpFragment.updateViews(o as FragmentChatBinding)
        28 -> ChatMvpFragment.restoreViews(o as FragmentChatBinding)
        else -> ChatMvpFragment.resetViews(o as FragmentChatBinding)
    }
}
