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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import unnamed.ChatListSection
import unnamed.ChatSectionArgs
import unnamed.ChatSectionState
import unnamed.DomainError
import unnamed.LogTag
import unnamed.Logger
import unnamed.PickerChatUiModel
import unnamed.RequestResult
import unnamed.SectionChat
import unnamed.SectionEditError
import unnamed.StateStore
import unnamed.matchesSearch
import unnamed.searchChats
import unnamed.sectionsSnackbarState
import unnamed.snapshot
import unnamed.tag

import javax.inject.Inject

internal class ChatSectionViewModel @Inject constructor(
    private val stateHolder: StateStore<ChatSectionState>,
    args: ChatSectionArgs,
    private val router: FlowRouter,
    private val renderer: ChatSectionRenderer,
    private val observeEditorUseCase: ObserveSectionEditorUseCase,
    observeSectionChatsUseCase: ObserveSectionChatsUseCase,
    private val validateTitleUseCase: ValidateSectionTitleUseCase,
    private val createUseCase: CreateSectionUseCase,
    private val renameUseCase: RenameSectionUseCase,
    private val deleteUseCase: DeleteSectionUseCase,
    private val addChatsUseCase: AddChatsToSectionUseCase,
    private val removeChatUseCase: RemoveChatFromSectionUseCase,
    private val setSortUseCase: SetSectionSortUseCase,
    private val setTeamFilterUseCase: SetSectionTeamFilterUseCase,
    private val setHiddenUseCase: SetSectionHiddenUseCase,
) : BaseViewModel(), StateStore<ChatSectionState> by stateHolder {

    private val sectionKey: String? = args.sectionKey
    private var sections: List<ChatListSection>? = null
    private var editTitle: String? = null
    private var hasChanges: Boolean = false
    private var exitPending: Boolean = false
    private var retryAction: (() -> Unit)? = null
    private var chatIds: List<Long> = emptyList()
    private var chats: List<SectionChat> = emptyList()
    private var pendingSelection: Set<Long>? = null
    private var searchQuery: String = ""
    private var pickedIds: List<Long> = emptyList()
    private var retryCount: Int = 0
    private var isInitialized: Boolean = false
    private var cachedSection: ChatListSection.Custom? = null

    override val state: StateFlow<ChatSectionState>
        get() = stateHolder.state

    init {
        Logger.tag(LogTag.SECTIONS)
        Logger.info("open section key=${sectionKey ?: "new"}")
        // combine emits only after both flows have emitted, so the chats flow starts with an empty
        // list. Without that seed, the editor state would not render until the first chat list
        // arrived.
        combine(
            observeEditorUseCase(),
            observeSectionChatsUseCase().onStart { emit(emptyList()) },
        ) { editor, sectionChats ->
            sections = editor.sections
            chats = sectionChats
            render()
        }.launchIn(viewModelScope)
    }

    fun currentCustomSection(): ChatListSection.Custom? = currentSection() as? ChatListSection.Custom

    fun currentSection(): ChatListSection? {
        // A null key means a new section that has not been created yet, so there is no current
        // section to look up.
        val key = sectionKey ?: return null
        return sectionsById()[key]
    }

    fun render() {
        // Nothing renders until the editor flow delivers sections for the first time.
        val sections = sections ?: return
        val sectionsById = sections.associateBy { it.id }
        val chatsById = chats.associateBy { it.id }
        val key = sectionKey
        val section = if (key != null) sectionsById[key] else null
        if (key == null) {
            stateHolder.updateState { renderer.renderNewSection(it, editTitle, chatsById, sectionsById) }
        } else if (section is ChatListSection.Custom) {
            stateHolder.updateState { renderer.renderCustomSection(it, section, editTitle, chatsById, sectionsById) }
        } else if (section is ChatListSection.Builtin) {
            stateHolder.updateState { it.copy(section = section) }
        } else if (!isInitialized) {
            stateHolder.updateState { it.copy(isLoading = true) }
        }
        val selection = pendingSelection
        // A null pending selection means the picker is closed, and the picker state is cleared.
        if (selection == null) {
            stateHolder.updateState { it.copy(picker = null) }
            return
        }
        // Picker candidates: chats not yet in the section, filtered and ranked by the search query.
        val sectionChatIds = (section as? ChatListSection.Custom)?.chatIds.orEmpty().toSet()
        // For a new section no chats are excluded, so every chat is a candidate.
        var candidates = chats.filter { it.id !in sectionChatIds }
        val query = searchQuery
        if (query.isNotEmpty()) {
            val matched = candidates.filter { matchesSearch(it.searchItem, query) }
            val matchedById = matched.associateBy { it.searchItem.id }
            // searchChats sets the order. getValue throws if it returns an id that was not among
            // the matched items.
            candidates = searchChats(query, matched.map { it.searchItem }).map { matchedById.getValue(it.id) }
        }
        val items = candidates.map { chat ->
            val chatSection = ChatSectionRenderer.findChatSection(chat, sectionsById, key)
            val chatData = chat.chat
            PickerChatUiModel(
                chat.id,
                chat.title,
                renderer.avatar(chatData),
                if (chatSection != null) {
                    // Label priority: the chat's section first, then favorite, then the
                    // description. A favorite flag of null counts as not favorite.
                    PickerChatLabel.Section(chatSection)
                } else if (chatData.isFavorite == true) {
                    PickerChatLabel.Favorite
                } else {
                    PickerChatLabel.Description(chat.description)
                },
                chat.id in selection,
            )
        }
        stateHolder.updateState { it.copy(picker = renderer.renderPicker(items, selection)) }
    }

    /**
     * Before the first load this returns an empty map, not null.
     */
    fun sectionsById(): Map<String, ChatListSection> = (sections ?: emptyList()).associateBy { it.id }

    fun write(
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {},
        action: suspend () -> RequestResult<DomainError, Unit>,
    ) {
        // Only one write runs at a time. A call made while a request is in progress is dropped
        // without any callback.
        if (stateHolder.state.value.isRequestInProgress) {
            return
        }
        stateHolder.updateState { it.copy(isRequestInProgress = true) }
        viewModelScope.launch {
            val result = action()
            stateHolder.updateState { it.copy(isRequestInProgress = false) }
            // Back was pressed while the request was running: leave once it succeeds.
            if (exitPending && result is RequestResult.Success) {
                router.back()
                return@launch
            }
            exitPending = false
            if (result is RequestResult.Success) {
                onSuccess()
            }
            if (result is RequestResult.Failure) {
                val error = result.error
                onFailure()
                if (error == SectionEditError.ChangedElsewhere) {
                    // The stored title is dropped so the render shows the title from the current
                    // section state rather than the stale local edit.
                    editTitle = null
                }
                // The counter grows with every failure and is passed to the snackbar state
                // builder.
                val snackbarState = sectionsSnackbarState(error, ++retryCount)
                retryAction = if (snackbarState.canRetry) {
                    { write(onSuccess, onFailure, action) }
                } else {
                    null
                }
                stateHolder.updateState { it.copy(snackbar = snackbarState) }
            }
            // Render runs after every result so that a cleared title or a changed section is
            // reflected.
            render()
        }
    }

    fun onRemoveChatConfirm(dialog: ChatSectionDialog.RemoveChat) {
        val section = currentCustomSection() ?: return
        write {
            removeChatUseCase.repository.edit(
                SectionEditAction.RemoveChat(section.sectionKey, dialog.chatId, section.snapshot())
            )
        }
    }

    fun onBackPressed() {
        // Back unwinds in order: dialog, then picker, then an in-flight request, then saving an
        // edited title.
        if (stateHolder.state.value.dialog != null) {
            pickedIds = emptyList()
            stateHolder.updateState { it.copy(dialog = null) }
            return
        }
        if (pendingSelection != null) {
            pendingSelection = null
            render()
            return
        }
        if (stateHolder.state.value.isRequestInProgress) {
            exitPending = true
            return
        }
        val section = currentCustomSection()
        val title = editTitle
        if (section != null && title != null) {
            viewModelScope.launch {
                // The rename result is not checked. Navigation back happens once the call returns.
                renameUseCase(section.sectionKey, title)
                router.back()
            }
            return
        }
        router.back()
    }
}
