package unnamed

import io.ralravio.R
import io.ralravio.feature.chatsections.section.ChatSectionAction

/**
 * The section screen's state: the section being edited (null for a new one), the title typed and
 * its error, the section's chats, the chat picker while it is open, the load and request flags,
 * the dialog asked for, the section whose sort is being picked and the last failure's snackbar.
 */
data class ChatSectionState(
    @JvmField val section: ChatListSection? = null,
    @JvmField val title: String? = null,
    @JvmField val titleError: DefaultError? = null,
    @JvmField val chats: List<SectionChatRowUiModel> = emptyList(),
    @JvmField val picker: ChatPickerState? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isRequestInProgress: Boolean = false,
    @JvmField val isBusy: Boolean = false,
    @JvmField val canSave: Boolean = false,
    @JvmField val dialog: ChatSectionAction? = null,
    @JvmField val sortingItem: ChatListSection? = null,
    @JvmField val snackbar: SectionsSnackbarState? = null,
    @JvmField val canRetryAction: Boolean = false,
)

/** One chat of the section: its title, avatar, kind, favourite flag and the other section it sits in. */
data class SectionChatRowUiModel(
    @JvmField val chatId: Long,
    @JvmField val title: String,
    @JvmField val avatarUrl: String?,
    @JvmField val kind: ChatKind,
    @JvmField val isFavorite: Boolean,
    @JvmField val otherSection: ErrorMessage?,
)

/** The chat picker: the query, the candidate chats and how many are selected. */
data class ChatPickerState(
    @JvmField val query: String,
    @JvmField val chats: List<PickerChatUiModel>,
    @JvmField val selectedCount: Int,
)

/** The section screen's callbacks, as the fragment builds them. */
class ChatSectionActions(
    @JvmField val onBackPressed: () -> Unit,
    @JvmField val onNameChange: (String) -> Unit,
    @JvmField val onNameCommit: () -> Unit,
    @JvmField val onCreateClick: () -> Unit,
    @JvmField val onAddChatsClick: () -> Unit,
    @JvmField val onRemoveChatClick: (Long) -> Unit,
    @JvmField val onRemoveChatConfirm: () -> Unit,
    @JvmField val onSortClick: () -> Unit,
    @JvmField val onSortSelected: (SortType) -> Unit,
    @JvmField val onTeamFilterChange: (Boolean) -> Unit,
    @JvmField val onShownChange: (Boolean) -> Unit,
    @JvmField val onDeleteClick: () -> Unit,
    @JvmField val onDeleteConfirm: () -> Unit,
    @JvmField val onMoveConfirm: () -> Unit,
    @JvmField val onDialogDismiss: () -> Unit,
    @JvmField val onPickerQueryChange: (String) -> Unit,
    @JvmField val onPickerChatToggle: (Long) -> Unit,
    @JvmField val onPickerDone: () -> Unit,
    @JvmField val onPickerClose: () -> Unit,
    @JvmField val onRetryClick: () -> Unit,
    @JvmField val onSnackbarDismiss: (Int) -> Unit,
)

/** A section's title for the user: a custom one's own, a preset one's by its key. */
object SectionTitles {
    @JvmStatic
    fun toText(section: ChatListSection): ErrorMessage = when (section) {
        is ChatListSection.Custom -> PlainErrorMessage(section.title)
        is ChatListSection.Default -> toIdText(section.sectionKey)
    }

    @JvmStatic
    fun toIdText(key: String): ErrorMessage = when (key) {
        ChatSectionKeys.BRANCH -> IdTextResource(R.string.section_branch_chats, null)
        ChatSectionKeys.NORMAL -> IdTextResource(R.string.section_common_chats, null)
        ChatSectionKeys.PM -> IdTextResource(R.string.section_pm_chats, null)
        ChatSectionKeys.BOT -> IdTextResource(R.string.section_bot_chats, null)
        ChatSectionKeys.VOICE -> IdTextResource(R.string.section_voice_chats, null)
        ChatSectionKeys.FAVORITE -> IdTextResource(R.string.chat_favorites, null)
        else -> PlainErrorMessage(key)
    }
}

/** A chat matches the picker's query when its shown title holds it, case aside. */
fun matchesSearch(item: SearchCandidate, query: String): Boolean = item.title.contains(query.trim(), ignoreCase = true)

/** The matched chats, those whose title starts with the query first. */
fun searchChats(query: String, items: List<SearchCandidate>): List<SearchCandidate> =
    items.sortedBy { !it.title.startsWith(query.trim(), ignoreCase = true) }

/** The snackbar of a failed section edit: its message, retryable unless the edit was refused as such. */
fun sectionsSnackbarState(error: DefaultError, id: Int): SectionsSnackbarState = SectionsSnackbarState(
    id,
    error.message ?: ErrorMessage.Defaults.unknown,
    error !is SectionEditError,
)
