package io.ralravio.feature.reminders

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.ralravio.core.di.MainFlowRouter
import io.ralravio.core.domain.chat.ObservePresencesUseCase
import io.ralravio.core.domain.chat.ResolveMentionScopeUseCase
import io.ralravio.core.domain.link.PostLinkPreviewResolver
import io.ralravio.core.domain.post.BuildPostMessageUseCase
import io.ralravio.core.domain.reminders.GetRemindersPageUseCase
import io.ralravio.core.domain.reminders.RemoveReminderUseCase
import io.ralravio.core.domain.reminders.ResolveReminderChatTitleUseCase
import io.ralravio.core.domain.reminders.SetReminderReadUseCase
import io.ralravio.core.domain.reminders.SyncRemindersSummaryUseCase
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import io.ralravio.core.presentation.mvvm.ReconnectObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import unnamed.ActionDispatcher
import unnamed.MentionScope
import unnamed.Reminder
import unnamed.RemindersState
import unnamed.RequestResult
import unnamed.StateStore

@HiltViewModel
class RemindersViewModel @Inject constructor(
    private val store: StateStore<RemindersState>,
    @MainFlowRouter private val router: FlowRouter,
    private val getRemindersPage: GetRemindersPageUseCase,
    private val removeReminder: RemoveReminderUseCase,
    private val setReminderRead: SetReminderReadUseCase,
    private val syncSummary: SyncRemindersSummaryUseCase,
    reconnectObserver: ReconnectObserver,
    private val buildPostMessage: BuildPostMessageUseCase,
    private val resolveChatTitle: ResolveReminderChatTitleUseCase,
    observePresences: ObservePresencesUseCase,
    private val resolveMentionScope: ResolveMentionScopeUseCase,
    private val linkPreviewResolver: PostLinkPreviewResolver,
    private val currentUserId: GetCurrentUserIdUseCase,
    private val dispatchers: ActionDispatcher,
) : BaseViewModel(), StateStore<RemindersState> by store {

    /**
     * Bumped on every fresh load so results collected for an older request are dropped instead of
     * mixed into the new list.
     */
    private var page: Int = 1
    private var isLoading: Boolean = false
    private var isEndReached: Boolean = false
    private var isRefreshing: Boolean = false
    private var isInitialLoad: Boolean = false
    private var generation: Int = 0

    private val visiblePosts = mutableListOf<Reminder>()
    private var mentionScopes: Map<Int, MentionScope> = emptyMap()

    private val rowsState = MutableStateFlow(RowsInput())

    init {
        store.updateState { it.copy(currentUserId = currentUserId()) }

        // The presences source is seeded with an empty map because combine emits nothing until
        // every source has emitted once, which would hold back the rows.
        combine(
            rowsState,
            observePresences().onStart { emit(emptyMap()) },
            linkPreviewResolver.linkPreviews,
        ) { input, presences, previews ->
            // Keep only the presences of users who wrote one of the listed posts
            var authorPresences = presences
            // Presence changes of users who wrote none of the listed posts are filtered out here,
            // so distinctUntilChanged can skip rebuilding the rows for them.
            if (authorPresences.isNotEmpty()) {
                val authors = input.reminders
                    .mapNotNull { it.post?.userId }
                    .toSet()
                authorPresences = authorPresences.filterKeys(authors::contains)
            }
            Triple(input, authorPresences, previews)
        }
            .distinctUntilChanged()
            .map { (input, presences, previews) ->
                val rows = mutableListOf<RemindersRowModel>()
                input.reminders.forEach { item ->
                    rows += RemindersRowModel.Reminder(
                        item = item,
                        presences = presences,
                        mentionScopes = input.mentionScopes,
                        linkPreviews = previews,
                    )
                }
                // The progress row shows only while a further page loads, not during the initial
                // load or a refresh, where status is Loading instead.
                if (input.showProgressRow) {
                    rows += RemindersRowModel.Progress
                }
                rows.toList()
            }
            .flowOn(dispatchers.io)
            .onEach { rows ->
                store.updateState {
                    it.copy(
                        rows = rows,
                    )
                }
            }.launchIn(viewModelScope)

        loadInitial()

        reconnectObserver.observe(viewModelScope) {
            refresh()
        }
    }

    fun refresh() {
        // A refresh is ignored while any load is still running, so it never races an in-flight
        // page.
        if (isLoading || isRefreshing || isInitialLoad) return
        isRefreshing = true
        store.updateState { it.copy(status = RemindersStatus.Loading) }
        // Invalidates any collector still running, and resets paging so the loadPage guard lets
        // page 1 through.
        generation++
        page = 1
        isLoading = false
        isEndReached = false
        loadPage(isRefresh = true)
    }

    suspend fun runSyncSummary() {
        syncSummary()
    }

    private fun loadInitial() {
        isInitialLoad = true
        store.updateState { it.copy(status = RemindersStatus.Loading) }
        // Same reset as refresh, but flagged as the initial load so that no progress row or
        // load-more indicator is shown.
        generation++
        page = 1
        isLoading = false
        isEndReached = false
        loadPage(isRefresh = true)
    }

    private fun emitRows() {
        rowsState.value = RowsInput(
            reminders = visiblePosts.toList(),
            mentionScopes = mentionScopes,
            showProgressRow = isLoading && !isRefreshing && !isInitialLoad,
        )
        // The load-more indicator is set only when content is already on screen and a further page
        // is loading.
        store.updateState { it.copy(isLoadingMore = it.status is RemindersStatus.Content && isLoading  && !isRefreshing && !isInitialLoad) }
    }

    fun loadPage(isRefresh: Boolean) {
        // Calls while a page is loading or after an empty page are dropped, so repeated scroll
        // triggers fetch each page once.
        if (isLoading || isEndReached) return
        isLoading = true
        emitRows()
        // Snapshots of generation and filter taken before the request; a result is applied only if
        // both still match.
        val generation = this.generation
        val filter = state.value.filter

        viewModelScope.launch {
            getRemindersPage(page).collect { result ->
                if (generation != this@RemindersViewModel.generation) return@collect
                if (state.value.filter != filter) return@collect

                when (result) {
                    is RequestResult.Success -> {
                        val posts = result.data
                        val loaded = resolveMentionScope(posts)

                        // On refresh the old list is replaced only once new data arrives, so it
                        // stays visible until then.
                        if (isRefresh) {
                            visiblePosts.clear()
                            mentionScopes = emptyMap()
                        }
                        visiblePosts += posts
                        mentionScopes = if (isRefresh) loaded else (mentionScopes + loaded)
                        // An empty page marks the end and leaves page unchanged; e.g. after pages
                        // 1 and 2 load, page is 3, and if page 3 comes back empty it stays 3.
                        isEndReached = posts.isEmpty()
                        if (!isEndReached) page++
                        store.updateState {
                            it.copy(
                                status = RemindersStatus.Content
                            )
                        }
                        // Previews are requested for every visible post, not just the new page.
                        linkPreviewResolver.request(visiblePosts.mapNotNull { it.post?.text })
                    }
                    is RequestResult.Failure -> {
                        showError(result.error.message)
                        // A failure shows the error state only when nothing is loaded yet;
                        // otherwise the loaded rows stay.
                        store.updateState { it.copy(status = if (visiblePosts.isEmpty()) RemindersStatus.Error else RemindersStatus.Content) }
                    }
                }
                // Cleared after a success or a failure, so a failed refresh does not block later
                // refreshes.
                if (isRefresh) {
                    isInitialLoad = false
                    isRefreshing = false
                }
                isLoading = false
                emitRows()
            }
        }
    }

    companion object {

    }

    data class RowsInput(
        val reminders: List<Reminder> = emptyList(),
        val mentionScopes: Map<Int, MentionScope> = emptyMap(),
        val showProgressRow: Boolean = false,
    )
}
