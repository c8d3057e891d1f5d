package io.ralravio.feature.chatlist.share

import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import unnamed.Chat
import unnamed.ChatListData
import unnamed.ShareViewState

/**
 * The share screen's state changes, each the reducer that [ShareViewModel] hands its store. The last
 * argument of [ShareViewState.copy] keeps every field whose bit is set; a clear 128 marks the list as
 * loaded once.
 */
sealed class ShareStateUpdate : (ShareViewState) -> ShareViewState {

    class ChatListDataUpdate(private val chatListData: ChatListData) : ShareStateUpdate() {
        override fun invoke(state: ShareViewState): ShareViewState =
            ShareViewState.copy(state, chatListData, null, null, false, null, false, false, null, null, 1022)
    }

    class AvailableTagsUpdate(private val tags: List<String?>) : ShareStateUpdate() {
        override fun invoke(state: ShareViewState): ShareViewState =
            ShareViewState.copy(state, null, null, tags.filterNotNull().toImmutableList(), false, null, false, false, null, null, 1019)
    }

    class DisplayTagsUpdate(private val enabled: Boolean) : ShareStateUpdate() {
        override fun invoke(state: ShareViewState): ShareViewState =
            ShareViewState.copy(state, null, null, null, enabled, null, false, false, null, null, 1015)
    }

    class LoadingUpdate(private val isLoading: Boolean) : ShareStateUpdate() {
        override fun invoke(state: ShareViewState): ShareViewState =
            ShareViewState.copy(state, null, null, null, false, null, false, isLoading, null, null, 959)
    }

    /** The filtered chats; from the first one on, the list counts as loaded. */
    class ChatListUpdate(private val items: List<Any>) : ShareStateUpdate() {
        override fun invoke(state: ShareViewState): ShareViewState =
            ShareViewState.copy(state, null, null, null, false, null, false, false, items.toImmutableList(), null, 639)
    }

    class SearchQueryUpdate(private val query: String) : ShareStateUpdate() {
        override fun invoke(state: ShareViewState): ShareViewState =
            ShareViewState.copy(state, null, null, null, false, query, false, false, null, null, 1007)
    }

    /** The chat to send to, asked for in the confirmation dialog. */
    class ChatClick(private val chat: Chat) : ShareStateUpdate() {
        override fun invoke(state: ShareViewState): ShareViewState =
            ShareViewState.copy(state, null, null, null, false, null, false, false, null, chat, 511)
    }

    /** Search closes and its query is dropped. */
    data object OnBackPressed : ShareStateUpdate() {
        override fun invoke(state: ShareViewState): ShareViewState =
            ShareViewState.copy(state, null, null, null, false, "", false, false, null, null, 975)
    }

    data object OnSearchToggle : ShareStateUpdate() {
        override fun invoke(state: ShareViewState): ShareViewState =
            ShareViewState.copy(state, null, null, null, false, null, true, false, null, null, 991)
    }

    /** A chat's tag tapped: the filter becomes that one tag, or none when it was the one. */
    class TagClick(private val tag: String) : ShareStateUpdate() {
        override fun invoke(state: ShareViewState): ShareViewState =
            ShareViewState.copy(state, null, if (tag in state.selectedTags) persistentSetOf() else persistentSetOf(tag), null, false, null, false, false, null, null, 1021)
    }

    data object ClearTagFilter : ShareStateUpdate() {
        override fun invoke(state: ShareViewState): ShareViewState =
            ShareViewState.copy(state, null, persistentSetOf<String>(), null, false, null, false, false, null, null, 1021)
    }

    /** Confirmed or dismissed, the dialog closes. */
    data object SendConfirm : ShareStateUpdate() {
        override fun invoke(state: ShareViewState): ShareViewState =
            ShareViewState.copy(state, null, null, null, false, null, false, false, null, null, 511)
    }

    data object SendDialogDismiss : ShareStateUpdate() {
        override fun invoke(state: ShareViewState): ShareViewState =
            ShareViewState.copy(state, null, null, null, false, null, false, false, null, null, 511)
    }
}
