/*
 * Backs the chat sections list by combining the section editor with the chats of each section into
 * state items. A reorder is shown at once from an in-memory order, then written through the
 * sections repository. A write marks the state pending and blocks further reorders until it
 * finishes. Loading is guarded the same way and restarted on reconnect. The local order wins over
 * the editor's order only while it names every section.
 */
package io.ralravio.feature.chatsections.list

import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.core.domain.announcements.AcknowledgeAnnouncementUseCase
import io.ralravio.core.domain.announcements.ObserveAnnouncementUseCase
import io.ralravio.core.domain.announcements.Announcement
import io.ralravio.core.domain.sections.MoveSectionUseCase
import io.ralravio.core.domain.sections.ObserveSectionChatsUseCase
import io.ralravio.core.domain.sections.ObserveSectionEditorUseCase
import io.ralravio.core.domain.sections.RefreshSectionsUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.ReconnectObserver
import io.ralravio.core.presentation.mvvm.BaseViewModel
import unnamed.ChatListSection
import unnamed.SectionChat
import unnamed.SectionEditorData
import unnamed.SectionItem
import unnamed.ChatSectionsState
import unnamed.DefaultError
import unnamed.WriteLambda
import arrow.core.Either
import timber.log.Timber
import unnamed.LogCategory
import unnamed.StateHolder
import unnamed.snapshot
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import unnamed.tag
import unnamed.refresh

class ChatSectionsViewModel @Inject constructor(
    private val stateHolder: StateHolder<ChatSectionsState>,
    @JvmField val router: FlowRouter,
    observeSectionEditor: ObserveSectionEditorUseCase,
    observeSectionChats: ObserveSectionChatsUseCase,
    internal val refreshSections: RefreshSectionsUseCase,
    private val moveSectionUseCase: MoveSectionUseCase,
    observeAnnouncement: ObserveAnnouncementUseCase,
    @JvmField val acknowledgeAnnouncement: AcknowledgeAnnouncementUseCase,
    reconnectObserver: ReconnectObserver,
) : BaseViewModel(),
    StateHolder<ChatSectionsState> by stateHolder {

    private var sectionEditor: SectionEditorData? = null
    private var sections: List<SectionChat>? = null
    /**
     * Order chosen locally; rebuildSections prefers it to the editor's order.
     */
    internal var sectionOrder: List<String>? = null
    @JvmField var hasPendingMove: Boolean = false
    internal var pendingCount: Int = 0
    internal var selectedIndex: Int? = null
    @JvmField var refreshSignal: (() -> Unit)? = null

    init {
        Timber.tag(LogCategory.SECTIONS)
        Timber.i("open editor")
        // Opening the screen acknowledges the new-editor announcement.
        acknowledgeAnnouncement.acknowledge(Announcement.SECTIONS_EDITOR_NEW)
        combine(
            observeSectionEditor(),
            observeSectionChats.observeSectionChats().onStart { emit(emptyList()) },
        ) { editor, chats ->
            sectionEditor = editor
            sections = chats
            rebuildSections()
        }.launchIn(viewModelScope)

        observeAnnouncement.observe(Announcement.SECTIONS_REORDER_HINT)
            .onEach { show ->
                updateState {
                    copy(showReorderHint = show)
                }
            }
            .launchIn(viewModelScope)
        loadSections()
        // Loading runs once now and again after each reconnect, and the isLoading guard stops
        // overlapping runs.
        reconnectObserver.observe(viewModelScope) { loadSections() }
    }

    fun getSectionIds(): List<String> = state.value.sections.map { it.id }

    fun moveSectionBy(offset: Int, sectionId: String) {
        val currentOrder = getSectionIds()
        val currentIndex = currentOrder.indexOf(sectionId)
        // With [a, b, c], moving c by -1 gives index 2 and target 1, so the order becomes [a, c,
        // b]; an unknown id or a target outside the list does nothing.
        val targetIndex = currentIndex + offset
        if (currentIndex < 0 || targetIndex < 0 || targetIndex >= currentOrder.size) return
        val nextOrder = currentOrder.toMutableList().apply {
            add(targetIndex, removeAt(currentIndex))
        }
        submitOrder(sectionId, nextOrder)
    }

    fun submitOrder(sectionId: String, order: List<String>) {
        // No new order while a write is pending or when nothing changed.
        if (state.value.isPending || order == getSectionIds()) return
        sectionOrder = order
        // Rebuilt before the write, so the new order shows at once.
        rebuildSections()
        // Only a custom section sends its snapshot; for the others it is null.
        val section = sectionEditor?.sections
            ?.firstOrNull { it.id == sectionId }
        // The lambda is handed to write without being run, so a retry can run it again.
        val move: suspend () -> Either<DefaultError, Unit> = {
            moveSectionUseCase.sectionsRepository.applyEdit(
                SectionEditAction.Move(
                    sectionId,
                    order,
                    (section as? ChatListSection.Custom)?.snapshot(),
                )
            )
        }
        write(move)
    }

    /** Runs a write of the sections; a failure shows in the snackbar, whose retry runs it again. */
    fun write(action: suspend () -> Either<DefaultError, Unit>) {
        updateState { copy(isPending = true) }
        viewModelScope.launch {
            try {
                WriteLambda(action, this@ChatSectionsViewModel)()
            } finally {
                // finally clears isPending even when the write throws or the coroutine is
                // cancelled.
                updateState { copy(isPending = false) }
            }
        }
    }

    fun loadSections() {
        // A call while loading is already under way is ignored.
        if (state.value.isLoading) return
        updateState { copy(isLoading = true) }
        viewModelScope.launch {
            refresh()
        }
    }

    internal fun rebuildSections() {
        // Without an editor there is nothing to build.
        val editor = sectionEditor ?: return
        // Sections by id, so the stored order maps back to them; e.g. with sections a, b, c, d and
        // stored order [d, a, x], x is dropped and 2 of 4 remain, so the editor's order is used.
        val sectionsById = editor.sections.associateBy { it.id }
        // A stored order that no longer covers every section is dropped
        val orderedSections = sectionOrder
            ?.mapNotNull(sectionsById::get)
            ?.takeIf { it.size == editor.sections.size }
            ?: editor.sections
        // Each item gets the whole chat list, or an empty one before chats load, and isLoaded
        // turns true on the first build.
        updateState {
            copy(
                sections = orderedSections.map { section ->
                    SectionItem(section, this@ChatSectionsViewModel.sections.orEmpty())
                }.toImmutableList(),
                isLoaded = true,
            )
        }
    }
}
