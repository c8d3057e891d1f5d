/*
 * Drives the screen that creates a chat section, edits a custom one or shows a default one, chosen
 * by one optional key. In init, editor sections and section chats are combined. Each emission
 * caches both and calls rebuildState, which renders the section and, while a selection is pending,
 * a chat picker. Edits run through submitAction, which allows one request at a time, offers a
 * stored retry closure on retryable errors and rebuilds state afterwards. onBackPressed unwinds
 * the dialog, then the picker, then a running request, then an unsaved rename, before leaving.
 */
package io.ralravio.feature.chatsections.section

import androidx.lifecycle.viewModelScope
import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.core.domain.sections.AddChatsToSectionUseCase
import io.ralravio.core.domain.sections.CreateSectionUseCase
import io.ralravio.core.domain.sections.DeleteSectionUseCase
import io.ralravio.core.domain.sections.ObserveSectionChatsUseCase
import io.ralravio.core.domain.sections.ObserveSectionEditorUseCase
import io.ralravio.core.domain.sections.RemoveChatFromSectionUseCase
import io.ralravio.core.domain.sections.RenameSectionUseCase
import io.ralravio.core.domain.sections.SetSectionHiddenUseCase
import io.ralravio.core.domain.sections.SetSectionSortUseCase
import io.ralravio.core.domain.sections.SetSectionTeamFilterUseCase
import io.ralravio.core.domain.sections.ValidateSectionTitleUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import unnamed.ChatListSection
import unnamed.ChatSectionState
import unnamed.DefaultError
import unnamed.LogCategory
import timber.log.Timber
import unnamed.PickerChatUiModel
import arrow.core.Either
import unnamed.SectionChat
import unnamed.SectionEditError
import unnamed.StateHolder
import unnamed.matchesSearch
import unnamed.searchChats
import unnamed.sectionsSnackbarState
import unnamed.snapshot
import unnamed.tag

import javax.inject.Inject

internal class ChatSectionViewModel @Inject constructor(
    val stateHolder: StateHolder<ChatSectionState>,
    args: ChatSectionArgs,
    val router: FlowRouter,
    val renderer: ChatSectionRenderer,
    val observeEditorUseCase: ObserveSectionEditorUseCase,
    observeSectionChatsUseCase: ObserveSectionChatsUseCase,
    val validateTitleUseCase: ValidateSectionTitleUseCase,
    val createUseCase: CreateSectionUseCase,
    val renameUseCase: RenameSectionUseCase,
    val deleteUseCase: DeleteSectionUseCase,
    val addChatsUseCase: AddChatsToSectionUseCase,
    val removeChatUseCase: RemoveChatFromSectionUseCase,
    val setSortUseCase: SetSectionSortUseCase,
    val setTeamFilterUseCase: SetSectionTeamFilterUseCase,
    val setHiddenUseCase: SetSectionHiddenUseCase,
) : BaseViewModel(), StateHolder<ChatSectionState> by stateHolder {

    /**
     * A null key means a new section is being created; rebuildState and currentSection both branch
     * on this.
     */
    val sectionKey: String? = args.sectionKey
    var sections: List<ChatListSection>? = null
    var editTitle: String? = null
    var hasChanges: Boolean = false
    /**
     * Set by onBackPressed when back arrives during a request; submitAction reads it once the
     * request ends and then clears it.
     */
    private var exitPending: Boolean = false
    var retryAction: (() -> Unit)? = null
    var chatIds: List<Long> = emptyList()
    var chats: List<SectionChat> = emptyList()
    /**
     * Null means the picker is closed; any non-null set, even an empty one, keeps the picker
     * rendered and marks which chats are checked.
     */
    var pendingSelection: Set<Long>? = null
    var searchQuery: String = ""
    var pickedIds: List<Long> = emptyList()
    /**
     * Incremented before each failure's snackbar is built, so successive failures pass 1, 2, 3 to
     * sectionsSnackbarState; it is not reset here.
     */
    private var retryCount: Int = 0
    private var isInitialized: Boolean = false
    var cachedSection: ChatListSection.Custom? = null
    var pendingTask: Job? = null
    var isDeleting: Boolean = false
    var isTitleValid: Boolean = false

    override val state: StateFlow<ChatSectionState>
        get() = stateHolder.state

    init {
        Timber.tag(LogCategory.SECTIONS)
        Timber.i("open section key=${sectionKey ?: "new"}")
        // Without onStart's empty list, combine would stay silent until the chats flow emitted,
        // since it needs one value from each source.
        combine(
            observeEditorUseCase(),
            observeSectionChatsUseCase.observeSectionChats().onStart { emit(emptyList()) },
        ) { editor, sectionChats ->
            sections = editor.sections
            chats = sectionChats
            rebuildState()
        }.launchIn(viewModelScope)
    }

    fun currentCustomSection(): ChatListSection.Custom? = currentSection() as? ChatListSection.Custom

    fun currentSection(): ChatListSection? {
        // Builds a fresh map from the cached sections on every call.
        val key = sectionKey ?: return null
        return sectionsById()[key]
    }

    fun rebuildState() {
        // Until the editor flow first emits, nothing is rendered.
        val sections = sections ?: return
        val sectionsById = sections.associateBy { it.id }
        val chatsById = chats.associateBy { it.chatId }
        val key = sectionKey
        val section = if (key != null) sectionsById[key] else null
        // With key null the new-section view is drawn; a Custom match gets the full editor; a
        // Default match is only stored. An unknown key shows loading while isInitialized is false
        // and otherwise leaves state as it was.
        if (key == null) {
            stateHolder.updateState { renderer.renderNewSection(this, editTitle, chatIds, chatsById, sectionsById) }
        } else if (section is ChatListSection.Custom) {
            stateHolder.updateState { renderer.renderCustomSection(this, section, editTitle, chatsById, sectionsById) }
        } else if (section is ChatListSection.Default) {
            stateHolder.updateState { copy(section = section) }
        } else if (!isInitialized) {
            stateHolder.updateState { copy(isLoading = true) }
        }
        // The picker part runs after the section branches, so closing the picker never skips the
        // section render.
        val selection = pendingSelection
        if (selection == null) {
            stateHolder.updateState { copy(picker = null) }
            return
        }
        // Picker candidates: chats not yet in the section, filtered and ranked by the search query.
        val sectionChatIds = (section as? ChatListSection.Custom)?.chatIds.orEmpty().toSet()
        // For a new section, or a non-custom one, the excluded set is empty, so every chat is a
        // candidate.
        var candidates = chats.filter { it.chatId !in sectionChatIds }
        val query = searchQuery
        if (query.isNotEmpty()) {
            // searchChats only ranks the chats that already matched; getValue throws if it returns
            // an id outside that list.
            val matched = candidates.filter { matchesSearch(it.searchCandidate, query) }
            val matchedById = matched.associateBy { it.searchCandidate.id }
            candidates = searchChats(query, matched.map { it.searchCandidate }).map { matchedById.getValue(it.id) }
        }
        val items = candidates.map { chat ->
            val chatSection = ChatSectionRenderer.resolveCustomSection(chat, LinkedHashMap(sectionsById), key)
            val chatData = chat.chat
            PickerChatUiModel(
                chat.chatId,
                chat.title,
                renderer.getAvatarUrl(chatData),
                if (chatSection != null) {
                    // Label priority: the chat's section first, then favorite, then the
                    // chat's kind. A favorite flag of null counts as not favorite.
                    ChatSectionFilter.InSection(chatSection)
                } else if (chatData.isFavorite == true) {
                    // Example: a chat in no section with isFavorite true gets Favorite; with false
                    // or null it falls through to its kind.
                    ChatSectionFilter.Favorite.INSTANCE
                } else {
                    ChatSectionFilter.KindFilter(chat.kind)
                },
                chat.chatId in selection,
            )
        }
        stateHolder.updateState { copy(picker = renderer.renderPicker(items, selection, query)) }
    }

    fun sectionsById(): Map<String, ChatListSection> = (sections ?: emptyList()).associateBy { it.id }

    fun submitAction(
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {},
        operation: suspend () -> Either<DefaultError, Unit>,
    ) {
        // A call made while another request runs is dropped silently, so repeated taps send one
        // request.
        if (stateHolder.state.value.isRequestInProgress) {
            return
        }
        stateHolder.updateState { copy(isRequestInProgress = true) }
        viewModelScope.launch {
            val result = operation()
            stateHolder.updateState { copy(isRequestInProgress = false) }
            // Back was pressed while the request was running: leave once it succeeds.
            if (exitPending && result is Either.Right) {
                router.back()
                return@launch
            }
            exitPending = false
            if (result is Either.Right) {
                onSuccess()
            }
            if (result is Either.Left) {
                val error = result.value
                onFailure()
                // A conflict drops the local title so the rebuild shows the stored one.
                if (error == SectionEditError.ChangedElsewhere) {
                    editTitle = null
                }
                val snackbarState = sectionsSnackbarState(error, ++retryCount)
                // The retry closure resubmits the same operation and callbacks, so it goes through
                // the same in-progress guard.
                retryAction = if (snackbarState.canRetry) {
                    { submitAction(onSuccess, onFailure, operation) }
                } else {
                    null
                }
                stateHolder.updateState { copy(snackbar = snackbarState) }
            }
            // Rebuilds after both success and failure, so the state reflects the result.
            rebuildState()
        }
    }

    fun onRemoveChatConfirm(dialog: ChatSectionAction.RemoveChat) {
        // Does nothing unless the open section is a custom one; the snapshot is sent along with
        // the removal.
        val section = currentCustomSection() ?: return
        submitAction {
            removeChatUseCase.sectionsRepository.applyEdit(
                SectionEditAction.RemoveChat(section.sectionKey, dialog.chatId, section.snapshot())
            )
        }
    }

    fun onBackPressed() {
        // Each back press undoes only the innermost layer: dialog first, then picker, then a
        // running request.
        if (stateHolder.state.value.dialog != null) {
            // Closing the dialog also forgets chats picked inside it.
            pickedIds = emptyList()
            stateHolder.updateState { copy(dialog = null) }
            return
        }
        if (pendingSelection != null) {
            pendingSelection = null
            rebuildState()
            return
        }
        // Leaving is deferred rather than refused; submitAction navigates once the request
        // succeeds.
        if (stateHolder.state.value.isRequestInProgress) {
            exitPending = true
            return
        }
        val section = currentCustomSection()
        val title = editTitle
        // A non-null editTitle on a custom section counts as an unsaved rename, so it is saved
        // before leaving.
        if (section != null && title != null) {
            submitAction(onSuccess = { router.back() }) {
                // Navigation back happens only once the rename succeeds.
                renameUseCase.sectionsRepository.applyEdit(SectionEditAction.Rename(section.sectionKey, title, section.snapshot()))
            }
            return
        }
        // Reached for new sections, default sections, or no pending title.
        router.back()
    }
}
