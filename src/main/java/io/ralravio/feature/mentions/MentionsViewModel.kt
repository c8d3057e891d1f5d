/*
 * Drives a paged list of mentions or reaction-feed entries. loadNextPage fetches the next page for
 * the current tab on the io dispatcher and appends it to allMentions or allReactions. It then
 * calls rebuildRows, which publishes a snapshot into rowsState. A combine of that snapshot with
 * presences and link-preview titles builds the rows written to state. reset bumps
 * requestGeneration so responses from earlier requests are dropped, and isLoading and endReached
 * gate further loads.
 */
package io.ralravio.feature.mentions

import androidx.lifecycle.viewModelScope
import io.ralravio.core.di.MainFlowRouter
import io.ralravio.core.domain.chat.ObservePresencesUseCase
import io.ralravio.core.domain.chat.ReactToPostUseCase
import io.ralravio.core.domain.chat.ResolveMentionScopeUseCase
import io.ralravio.core.domain.clipboard.CopyToClipboardUseCase
import io.ralravio.core.domain.link.PostLinkPreviewResolver
import io.ralravio.core.domain.mentions.GetMentionsPageUseCase
import io.ralravio.core.domain.mentions.ReadAllMentionsUseCase
import io.ralravio.core.domain.mentions.ReadMentionsUseCase
import io.ralravio.core.domain.mentions.ResolveNotificationChatTitleUseCase
import io.ralravio.core.domain.post.BuildPostMessageUseCase
import io.ralravio.core.domain.reaction.GetReactionFeedPageUseCase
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
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Chat
import unnamed.DispatcherProvider
import unnamed.Mention
import unnamed.MentionScope
import unnamed.MentionFilter
import unnamed.MentionsArgs
import unnamed.MentionsRowsFlow
import unnamed.MentionsState
import unnamed.MentionsTab
import arrow.core.Either
import unnamed.Post
import unnamed.PostCellItem
import unnamed.ReactionFeedEntry
import unnamed.ResolveMentionScopesContinuation
import unnamed.StateHolder
import unnamed.UserPresence
import unnamed.getMentionsPage as fetchMentionsPage
import unnamed.getReactionFeedPage

class MentionsViewModel @Inject constructor(
    @JvmField val store: StateHolder<MentionsState>,
    @MainFlowRouter @JvmField val router: FlowRouter,
    internal val getMentionsPage: GetMentionsPageUseCase,
    private val getReactionFeedPage: GetReactionFeedPageUseCase,
    private val readMentions: ReadMentionsUseCase,
    internal val readAllMentions: ReadAllMentionsUseCase,
    internal val reactToPost: ReactToPostUseCase,
    @JvmField val copyToClipboard: CopyToClipboardUseCase,
    reconnectObserver: ReconnectObserver,
    private val buildPostMessage: BuildPostMessageUseCase,
    internal val resolveChatTitle: ResolveNotificationChatTitleUseCase,
    observePresences: ObservePresencesUseCase,
    internal val resolveMentionScope: ResolveMentionScopeUseCase,
    private val linkPreviewResolver: PostLinkPreviewResolver,
    private val getCurrentUserId: GetCurrentUserIdUseCase,
    private val presenceObserver: DispatcherProvider,
    private val contentResolver: MentionsArgs
) : BaseViewModel(), StateHolder<MentionsState> by store {

    companion object {
        private const val DEFAULT_OFFSET = 0
    }

    /**
     * Read once at construction. For mentions it also marks the end of paging, because a page
     * shorter than this ends the list.
     */
    private val pageSize: Int = getMentionsPage.repository.current().pageSize
    /**
     * These lists accumulate items across pages and are cleared by reset or by a replace load.
     * rebuildRows copies them with toList, so rowsState never holds these mutable lists.
     */
    @JvmField val allMentions = ArrayList<Mention>()
    @JvmField val allReactions = ArrayList<ReactionFeedEntry>()
    /**
     * Each load captures this value before launching. Its response is applied only if the value
     * still matches, so a reset in between discards it.
     */
    @JvmField var requestGeneration = 0
    /**
     * This is the 1-based page for the next request. It advances only on a successful, current
     * response, so after pages 1 and 2 succeed the next request asks for page 3.
     */
    @JvmField var currentPage = 1
    /**
     * Blocks overlapping loads. It is set before the launch and cleared by a current response or
     * by reset.
     */
    @JvmField var isLoading = false
    @JvmField var endReached = false
    @JvmField var isPaused = false
    /**
     * While true, rebuildRows hides the progress row. Every completed current load clears it.
     */
    @JvmField var isReadInProgress = false
    /**
     * While true, a failed load sets hasError without calling showError.
     */
    private var isSilentRefresh = false

    // Mention scopes already resolved, keyed by chat id.
    internal var mentionScopes: Map<Int, MentionScope> = emptyMap()

    /**
     * Holds everything row building needs apart from presences and previews. Because it is a data
     * class, MutableStateFlow skips assigning a value equal to the current one.
     */
    data class RowsInput(
        val mentions: List<Mention> = emptyList(),
        val reactions: List<ReactionFeedEntry> = emptyList(),
        val isReactionsTab: Boolean = false,
        val mentionScopes: Map<Int, MentionScope> = emptyMap(),
        val showProgressRow: Boolean = false
    )

    private val rowsState = MutableStateFlow(RowsInput())

    /**
     * combine emits only after every source has emitted once. Seeding presences with an empty map
     * through onStart lets rows appear before any presence arrives. flowOn moves combine, row
     * building and distinctUntilChanged onto the default dispatcher, while the state write in
     * onEach runs in viewModelScope's context.
     */
    init {
        updateState { copy(currentUserId = getCurrentUserId.getCurrentUserId()) }

        // Rebuilds the rows whenever the input, presences or link previews change. Equal row lists
        // are filtered out.
        MentionsRowsFlow(combine(
            rowsState,
            observePresences.presenceRepository.observePresences().asFlow().onStart { emit(emptyMap()) },
            linkPreviewResolver.titles
        ) { input, presences, previews ->
            MentionsRowsFilter(this)(input, presences, previews)
        }, this)
            .distinctUntilChanged()
            .flowOn(presenceObserver.default())
            .onEach { rows ->
                updateState { copy(rows = rows) }
            }
            .launchIn(viewModelScope)

        // The lists are still empty here, so no replace is needed.
        loadNextPage(replace = false)

        // A reconnect discards in-flight responses and restarts from page 1.
        reconnectObserver.observe(viewModelScope) {
            reset()
        }
    }

    fun buildMessage(
        post: Post?,
        chatId: Int,
        presences: Map<Int, UserPresence>,
        scopes: Map<Int, MentionScope>,
        previews: Map<String, String>
    ): PostCellItem? {
        val resolvedPost = post
        // A chat whose scope has not been resolved yet falls back to MentionScope.EMPTY.
        val scope = scopes[chatId] ?: MentionScope.EMPTY
        return buildPostMessage.buildPostMessage(resolvedPost, presences, scope)
    }

    fun prefetchChats(chatIds: List<Int>, existingChats: List<Chat?>) {
        // Null chats are dropped. For duplicate ids, associateBy keeps the last chat.
        val existingChatMap = existingChats.filterNotNull().associateBy { it.id }
        // For example, chatIds [5, 5, 7] with 7 already resolved leave missing as [5].
        val missing = chatIds.distinct().filter { it !in mentionScopes }

        if (missing.isEmpty()) return
        viewModelScope.launch {
            ResolveMentionScopesContinuation(this@MentionsViewModel, missing, existingChatMap)()
        }
    }

    fun loadNextPage(replace: Boolean) {
        // Returning here keeps only one request in flight and stops paging after the last page.
        if (isLoading || endReached) return
        isLoading = true
        updateState { copy(isLoading = true, hasError = false) }
        // With isLoading now true, this shows the progress row unless a read is in progress.
        rebuildRows()
        // The generation, tab and unread flag are captured before launching, so the request and
        // the stale check reflect the moment of the call.
        val requested = requestGeneration
        val isReactions = state.value.tab == MentionsTab.Reactions
        val onlyUnread = state.value.onlyUnread
        viewModelScope.launch {
            if (isReactions) {
                val page = currentPage
                val result = withContext(getMentionsPage.dispatchers.io()) {
                    // The reaction feed is requested by page number only; pageSize is not passed.
                    getReactionFeedPage.getReactionFeedPage(page)
                }
                if (result is Either.Right) {
                    val items = result.value
                    if (requested == requestGeneration) {
                        currentPage++
                        if (items.isEmpty()) {
                            endReached = true
                        }
                        isLoading = false
                        // A replace load swaps the content instead of appending to it. Both lists
                        // are cleared so the other tab's leftovers go too.
                        if (replace) {
                            allMentions.clear()
                            allReactions.clear()
                        }
                        allReactions.addAll(items)
                        isReadInProgress = false
                        isSilentRefresh = false
                        rebuildRows()
                        // Chat scopes for the new items are resolved in the background and skip
                        // chats that are already resolved.
                        prefetchChats(items.map { it.chatId }, items.map { it.chat })
                        val posts = items.mapNotNull { it.post }
                        if (posts.isNotEmpty()) {
                            // Previews resolve in their own coroutine. Results reach the rows
                            // through linkPreviewResolver.titles in the combine above.
                            viewModelScope.launch {
                                linkPreviewResolver.resolvePreviews(posts)
                            }
                        }
                    }
                }
                if (result is Either.Left) {
                    val error = result.value
                    // A stale failure is ignored entirely and leaves isLoading alone, because
                    // reset has already cleared it.
                    if (requested == requestGeneration) {
                        isLoading = false
                        // The flag is read before it is cleared so this failure can decide whether
                        // to show the message.
                        val silent = isSilentRefresh
                        isReadInProgress = false
                        isSilentRefresh = false
                        rebuildRows()
                        // A failure never sets endReached, so the same page can be retried.
                        updateState { copy(isLoading = false, hasError = true) }
                        if (!silent) {
                            showError(error.message)
                        }
                    }
                }
            } else {
                val filters = state.value.filters
                // With All selected, every filter entry that has a non-null apiValue is sent.
                // Otherwise only the selected filters with one are sent.
                val types = if (MentionFilter.All in filters) {
                    MentionFilter.entries.mapNotNull { it.apiValue }
                } else {
                    filters.mapNotNull { it.apiValue }
                }
                val page = currentPage
                val limit = pageSize
                val result = withContext(getMentionsPage.dispatchers.io()) {
                    getMentionsPage.fetchMentionsPage(types, onlyUnread, page, limit)
                }
                if (result is Either.Right) {
                    val items = result.value
                    if (requested == requestGeneration) {
                        currentPage++
                        if (items.size < pageSize) {
                            endReached = true
                        }
                        isLoading = false
                        if (replace) {
                            allMentions.clear()
                            allReactions.clear()
                        }
                        allMentions.addAll(items)
                        isReadInProgress = false
                        isSilentRefresh = false
                        rebuildRows()
                        prefetchChats(items.map { it.chatId }, items.map { it.chat })
                        val posts = items.mapNotNull { it.post }
                        if (posts.isNotEmpty()) {
                            viewModelScope.launch {
                                linkPreviewResolver.resolvePreviews(posts)
                            }
                        }
                    }
                }
                if (result is Either.Left) {
                    val error = result.value
                    if (requested == requestGeneration) {
                        isLoading = false
                        val silent = isSilentRefresh
                        isReadInProgress = false
                        isSilentRefresh = false
                        rebuildRows()
                        updateState { copy(isLoading = false, hasError = true) }
                        if (!silent) {
                            showError(error.message)
                        }
                    }
                }
            }
        }
    }

    fun reset() {
        // Any response still in flight now fails the generation check and is dropped.
        requestGeneration++
        allMentions.clear()
        allReactions.clear()
        endReached = false
        // Clearing isLoading lets the loadNextPage call below pass its guard even if an earlier
        // request is still running.
        isLoading = false
        currentPage = 1
        rebuildRows()
        loadNextPage(replace = false)
    }

    internal fun rebuildRows() {
        // For example, isLoading true with isReadInProgress true gives no progress row.
        val showProgressRow = isLoading && !isReadInProgress
        // mentionScopes is read at call time, so scopes assigned afterwards reach the rows only on
        // a later rebuild.
        rowsState.value = RowsInput(
            mentions = allMentions.toList(),
            reactions = allReactions.toList(),
            isReactionsTab = state.value.tab == MentionsTab.Reactions,
            mentionScopes = mentionScopes,
            showProgressRow = showProgressRow
        )
        // This keeps the state's isLoading matching the field after every rebuild.
        updateState { copy(isLoading = this@MentionsViewModel.isLoading) }
    }

    fun onRowClick(mentionId: Int) {
        // Marks just this one mention read. The result is not used, and the lists and rows are not
        // changed here.
        viewModelScope.launch {
            readMentions.readMentions(listOf(mentionId))
        }
    }
}
