/*
 * Pages reminders from a use case into an in-memory list and turns them into row states published
 * through the shared state holder. loadInitial and refresh reset the paging fields, bump a
 * generation counter and call loadPage. loadPage drops any result whose generation or filter no
 * longer matches. Otherwise it appends the posts, merges per-chat mention scopes and calls
 * emitRows. emitRows pushes a RowsInput into rowsState, which the pipeline built in init combines
 * with author presences and link preview titles and maps into rows off the main dispatcher. The
 * callback passed to reconnectObserver calls refresh.
 */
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
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import unnamed.DispatcherProvider
import unnamed.MentionScope
import unnamed.Reminder
import unnamed.RemindersState
import unnamed.loadRemindersPage
import arrow.core.Either
import unnamed.StateHolder

@HiltViewModel
class RemindersViewModel @Inject constructor(
    @JvmField val store: StateHolder<RemindersState>,
    @MainFlowRouter @JvmField val router: FlowRouter,
    private val getRemindersPage: GetRemindersPageUseCase,
    internal val removeReminder: RemoveReminderUseCase,
    internal val setReminderRead: SetReminderReadUseCase,
    private val syncSummary: SyncRemindersSummaryUseCase,
    reconnectObserver: ReconnectObserver,
    private val buildPostMessage: BuildPostMessageUseCase,
    private val resolveChatTitle: ResolveReminderChatTitleUseCase,
    observePresences: ObservePresencesUseCase,
    private val resolveMentionScope: ResolveMentionScopeUseCase,
    private val linkPreviewResolver: PostLinkPreviewResolver,
    private val currentUserId: GetCurrentUserIdUseCase,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel(), StateHolder<RemindersState> by store {

    /**
     * Next page to request, starting at 1; it is reset by loadInitial and refresh and advanced
     * only after a non-empty page.
     */
    private var page: Int = 1
    private var isLoading: Boolean = false
    private var isEndReached: Boolean = false
    /**
     * isRefreshing and isInitialLoad mark a reset load: they hide the progress row, block refresh
     * and are cleared only when a refresh-mode result arrives.
     */
    private var isRefreshing: Boolean = false
    private var isInitialLoad: Boolean = false
    /**
     * Incremented on every reset; loadPage captures it so a result from an older load is ignored.
     */
    private var generation: Int = 0

    /**
     * Holds every reminder loaded since the last refresh result, across pages.
     */
    private val visiblePosts = mutableListOf<Reminder>()
    /**
     * Keyed by chatId, so one scope serves every reminder of the same chat.
     */
    private var mentionScopes: Map<Int, MentionScope> = emptyMap()

    private val rowsState = MutableStateFlow(RowsInput())

    init {
        store.updateState { copy(currentUserId = this@RemindersViewModel.currentUserId.getCurrentUserId()) }

        // combine emits only after each source has emitted once, so presences start with an empty
        // map to let rows appear before any presence arrives.
        combine(
            rowsState,
            observePresences.presenceRepository.observePresences().asFlow().onStart { emit(emptyMap()) },
            linkPreviewResolver.titles,
        ) { input, presences, previews ->
            // Keep only the presences of users who wrote one of the listed posts
            var authorPresences = presences
            // An empty map has nothing to filter.
            if (authorPresences.isNotEmpty()) {
                val authors = input.reminders
                    .mapNotNull { it.post?.userId }
                    .toSet()
                authorPresences = authorPresences.filterKeys(authors::contains)
            }
            // Because presences are narrowed to post authors, a presence change for anyone else
            // yields an equal Triple that distinctUntilChanged drops, avoiding a rebuild.
            Triple(input, authorPresences, previews)
        }
            .distinctUntilChanged()
            .map { (input, presences, previews) ->
                val rows = mutableListOf<ReminderRowState>()
                input.reminders.forEach { item ->
                    // The chat's title as the reminder's meta gives it, else the chat's own.
                    val chatTitle = item.meta?.title ?: item.chat?.title.orEmpty()
                    // Chats without a resolved scope use MentionScope.EMPTY; a null message turns
                    // the reminder into an unavailable row.
                    val message = buildPostMessage.buildPostMessage(item.post, presences, input.mentionScopes[item.chatId] ?: MentionScope.EMPTY)
                    rows += if (message == null) {
                        ReminderRowState.UnavailableRow(item, chatTitle)
                    } else {
                        ReminderRowState.ReminderRow(item, message, chatTitle)
                    }
                }
                // The progress row always goes last, after all reminder rows.
                if (input.showProgressRow) {
                    rows += ReminderRowState.ProgressRow.INSTANCE
                }
                rows.toList()
            }
            .flowOn(dispatchers.io())
            .onEach { rows ->
                store.updateState {
                    copy(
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
        // A refresh requested while any load is in flight is dropped rather than queued.
        if (isLoading || isRefreshing || isInitialLoad) return
        isRefreshing = true
        store.updateState { copy(status = RemindersStatus.Loading) }
        generation++
        page = 1
        isLoading = false
        isEndReached = false
        loadPage(isRefresh = true)
    }

    suspend fun runSyncSummary() {
        syncSummary()
    }

    /**
     * Unlike refresh this has no guard, and bumping generation makes any in-flight result stale.
     */
    fun loadInitial() {
        isInitialLoad = true
        store.updateState { copy(status = RemindersStatus.Loading) }
        generation++
        page = 1
        isLoading = false
        isEndReached = false
        loadPage(isRefresh = true)
    }

    private fun emitRows() {
        // toList takes a snapshot, so later changes to visiblePosts don't alter the emitted value.
        rowsState.value = RowsInput(
            reminders = visiblePosts.toList(),
            mentionScopes = mentionScopes,
            showProgressRow = isLoading && !isRefreshing && !isInitialLoad,
        )
        // Only true when content is already shown, so the first load and refreshes don't count as
        // loading more.
        store.updateState { copy(isLoadingMore = status is RemindersStatus.Content && isLoading  && !isRefreshing && !isInitialLoad) }
    }

    fun loadPage(isRefresh: Boolean) {
        if (isLoading || isEndReached) return
        isLoading = true
        // Emitting here, after isLoading is set, shows the progress row before the request starts.
        emitRows()
        val generation = this.generation
        val filter = state.value.filter

        viewModelScope.launch {
            // flowOf wraps the single result, so collect runs exactly once.
            flowOf(getRemindersPage.loadRemindersPage(filter, page)).collect { result ->
                if (generation != this@RemindersViewModel.generation) return@collect
                if (state.value.filter != filter) return@collect

                when (result) {
                    is Either.Right -> {
                        val posts = result.value
                        // One resolve per distinct chat; chats whose scope resolves to null are
                        // left out of the map.
                        val loaded = posts.distinctBy { it.chatId }
                            .mapNotNull { reminder -> resolveMentionScope.resolve(reminder.chat)?.let { reminder.chatId to it } }
                            .toMap()

                        // Old rows stay visible until the refresh result arrives, and only then
                        // are replaced.
                        if (isRefresh) {
                            visiblePosts.clear()
                            mentionScopes = emptyMap()
                        }
                        visiblePosts += posts
                        mentionScopes = if (isRefresh) loaded else (mentionScopes + loaded)
                        // For example, page 1 returns 20 reminders, so page becomes 2; page 2
                        // returns none, so isEndReached is set and page stays 2.
                        isEndReached = posts.isEmpty()
                        if (!isEndReached) page++
                        store.updateState {
                            copy(
                                status = RemindersStatus.Content
                            )
                        }
                        // Previews are requested for every visible post, not just the new page.
                        linkPreviewResolver.resolvePreviews(visiblePosts.mapNotNull { it.post })
                    }
                    is Either.Left -> {
                        showError(result.value.message)
                        // A failed later page keeps Content when earlier posts are visible; Error
                        // shows only with nothing loaded.
                        store.updateState { copy(status = if (visiblePosts.isEmpty()) RemindersStatus.Error else RemindersStatus.Content) }
                    }
                }
                if (isRefresh) {
                    isInitialLoad = false
                    isRefreshing = false
                }
                // Cleared before emitRows so the progress row disappears with the new rows.
                isLoading = false
                emitRows()
            }
        }
    }

    companion object {

    }

    /**
     * Data class equality lets distinctUntilChanged skip identical inputs.
     */
    data class RowsInput(
        val reminders: List<Reminder> = emptyList(),
        val mentionScopes: Map<Int, MentionScope> = emptyMap(),
        val showProgressRow: Boolean = false,
    )
}
