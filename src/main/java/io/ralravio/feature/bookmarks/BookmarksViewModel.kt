package io.ralravio.feature.bookmarks

import androidx.lifecycle.viewModelScope
import io.ralravio.core.di.MainFlowRouter
import io.ralravio.core.domain.bookmark.GetBookmarksForChatUseCase
import io.ralravio.core.domain.bookmark.GetBookmarksUseCase
import io.ralravio.core.domain.bookmark.ResolveBookmarkChatTitleUseCase
import io.ralravio.core.domain.chat.BookmarkPostUseCase
import io.ralravio.core.domain.chat.ObservePresencesUseCase
import io.ralravio.core.domain.chat.ResolveMentionScopeUseCase
import io.ralravio.core.domain.link.CreatePostPermalinkUseCase
import io.ralravio.core.domain.link.PostLinkPreviewResolver
import io.ralravio.core.domain.post.BuildPostMessageUseCase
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
import unnamed.Bookmark
import unnamed.BookmarksBundle
import unnamed.BookmarksViewState
import unnamed.MentionScope
import unnamed.Route
import unnamed.ScreenContext
import unnamed.ScreenFactory
import unnamed.StateStore
import unnamed.onFailure
import unnamed.onSuccess

class BookmarksViewModel @Inject constructor(
	val stateHolder: StateStore<BookmarksViewState>,
	val effectHolder: ScreenContext<BookmarksEffect>,
	@param:MainFlowRouter private val flowRouter: FlowRouter,
	private val getBookmarksUseCase: GetBookmarksUseCase,
	private val getBookmarksForChatUseCase: GetBookmarksForChatUseCase,
	private val bookmarkPostUseCase: BookmarkPostUseCase,
	private val buildPostMessageUseCase: BuildPostMessageUseCase,
	private val resolveBookmarkChatTitleUseCase: ResolveBookmarkChatTitleUseCase,
	observePresencesUseCase: ObservePresencesUseCase,
	private val postLinkPreviewResolver: PostLinkPreviewResolver,
	private val resolveMentionScopeUseCase: ResolveMentionScopeUseCase,
	private val createPostPermalinkUseCase: CreatePostPermalinkUseCase,
	reconnectObserver: ReconnectObserver,
	private val getCurrentUserIdUseCase: GetCurrentUserIdUseCase,
	private val scheduler: ActionDispatcher,
	bookmarksBundle: BookmarksBundle,
) : BaseViewModel(),
	StateStore<BookmarksViewState> by stateHolder,
	ScreenContext<BookmarksEffect> by effectHolder {

	/**
	 * When set, only that chat's bookmarks are shown, loaded in one request without paging.
	 */
	private val startId: Int? = bookmarksBundle.chatId

	companion object {
		const val INITIAL_VALUE = 0

		private fun BookmarksViewModel.loadMentionScopes(bookmarks: List<Bookmark>) {
			// Fetch scopes only for chats not yet cached, once per chat id even if that chat has
			// several bookmarks.
			val missing = bookmarks.filterNot { mentionScopes.containsKey(it.chatId) }.distinctBy { it.chatId }
			if (missing.isEmpty()) return
			viewModelScope.launch {
				// Scopes resolve one after another and rows republish after each, so mentions
				// appear as each is ready. getOrElse rechecks the map, skipping chats filled in
				// meanwhile.
				missing.forEach { bookmark ->
					mentionScopes = mentionScopes + (
						bookmark.chatId to mentionScopes.getOrElse(bookmark.chatId) {
							resolveMentionScopeUseCase.mentionScopeRepository.getOrFetchMentionScope(
								chatId = bookmark.chatId,
							)
						}
					)
					publishRows(false)
				}
			}
		}

		private fun BookmarksViewModel.resolveLinkPreviews(bookmarks: List<Bookmark>) {
			val posts = bookmarks.mapNotNull { bookmark -> bookmark.post }
			if (posts.isEmpty()) return
			viewModelScope.launch {
				postLinkPreviewResolver.resolve(posts)
			}
		}
	}

	private val pageSize by lazy { getBookmarksUseCase.pageSize }
	private val loadedBookmarks = mutableListOf<Bookmark>()
	private var mentionScopes: Map<Int, MentionScope> = emptyMap()
	private val rowsState = MutableStateFlow(RowsInput())
	private var nextPage = 1
	private var isLastPage = false
	private var isLoading = false

	init {
		stateHolder.updateState { copy(isLoading = rowsState.value.isLoading) }
		// Presences start with an empty map because combine emits nothing until every source has
		// emitted once.
		combine(
			rowsState,
			observePresencesUseCase.repository.presences().onStart { emit(emptyMap()) },
			postLinkPreviewResolver.previews,
		) { input, presences, linkPreviews ->
			buildRows(input, presences, linkPreviews)
		}
			.distinctUntilChanged()
			.map { rows -> toItems(rows) }
			.flowOn(scheduler.computation())
			.onEach { items ->
				updateState { copy(items = items) }
			}
			.launchIn(viewModelScope)

		startId?.let { chatIdValue ->
			isLastPage = true
			isLoading = true
			publishRows(true)
			viewModelScope.launch {
				loadChatBookmarks(chatIdValue)
			}
		} ?: run {
			if (!isLoading && !isLastPage) {
				loadPage(nextPage, false)
			}
		}
		reconnectObserver.observeConnection(viewModelScope) {
			reconnect()
		}
	}

	fun loadPage(requestedPage: Int, silent: Boolean) {
		isLoading = true
		publishRows(true)
		viewModelScope.launch {
			// With a page size of 20, page 3 returning 12 bookmarks sets nextPage to 4 and
			// isLastPage to true.
			getBookmarksUseCase.repository.getBookmarks(requestedPage, pageSize) onSuccess { bookmarks ->
				nextPage = requestedPage + 1
				// A page shorter than the page size is the last one
				isLastPage = bookmarks.size < pageSize
				isLoading = false
				loadedBookmarks.addAll(bookmarks)
				publishRows(false)
				loadMentionScopes(bookmarks)
				resolveLinkPreviews(bookmarks)
			} onFailure {
				isLoading = false
				publishRows(false)
				// Silent loads only drop the loading indicator on failure.
				if (!silent) {
					showError(it.message)
				}
			}
		}
	}

	fun openBookmark(bookmark: Bookmark) {
		val screen = ScreenFactory.create(Route.ChatPost(bookmark.chatId, bookmark.postId))
		flowRouter.navigateTo(screen)
	}

	fun publishRows(loading: Boolean) {
		// toList copies the list, so each emitted value is a snapshot that later addAll calls
		// cannot change, and the StateFlow sees a new value.
		rowsState.value = RowsInput(loadedBookmarks.toList(), mentionScopes, loading)
	}

	data class RowsInput(
		val bookmarks: List<Bookmark> = emptyList(),
		val mentionScopes: Map<Int, MentionScope> = emptyMap(),
		val isLoading: Boolean = false,
	)
}
