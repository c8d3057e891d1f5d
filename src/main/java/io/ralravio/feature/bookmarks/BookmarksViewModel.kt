/*
 * Drives the bookmarks list. It loads the bookmarks of one chat in a single request when the
 * bundle carries a chat id, and otherwise page by page. Each load changes loadedBookmarks and then
 * calls publishRows, which puts a snapshot into rowsState. A combined flow rebuilds the rows from
 * that snapshot, user presences and resolved link preview titles on the default dispatcher and
 * writes them into the view state. Mention scopes and link previews are resolved after each load
 * and feed later rebuilds, and reconnects reload without showing errors for page loads.
 */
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
import kotlinx.coroutines.rx2.asFlow
import kotlinx.collections.immutable.toImmutableList
import unnamed.DispatcherProvider
import unnamed.Bookmark
import unnamed.BookmarksBundle
import unnamed.BookmarksViewState
import unnamed.Destination
import unnamed.MentionScope
import unnamed.NavigationRegistry
import unnamed.RemoveBookmarkCoroutine
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.TextUtils2
import unnamed.UserPresence

class BookmarksViewModel @Inject constructor(
	val stateHolder: StateHolder<BookmarksViewState>,
	val effectHolder: ScreenContext<BookmarksSideEffect>,
	@param:MainFlowRouter val flowRouter: FlowRouter,
	private val getBookmarksUseCase: GetBookmarksUseCase,
	private val getBookmarksForChatUseCase: GetBookmarksForChatUseCase,
	internal val bookmarkPostUseCase: BookmarkPostUseCase,
	private val buildPostMessageUseCase: BuildPostMessageUseCase,
	private val resolveBookmarkChatTitleUseCase: ResolveBookmarkChatTitleUseCase,
	observePresencesUseCase: ObservePresencesUseCase,
	private val postLinkPreviewResolver: PostLinkPreviewResolver,
	private val resolveMentionScopeUseCase: ResolveMentionScopeUseCase,
	private val createPostPermalinkUseCase: CreatePostPermalinkUseCase,
	reconnectObserver: ReconnectObserver,
	private val getCurrentUserIdUseCase: GetCurrentUserIdUseCase,
	private val scheduler: DispatcherProvider,
	bookmarksBundle: BookmarksBundle,
) : BaseViewModel(),
	StateHolder<BookmarksViewState> by stateHolder,
	ScreenContext<BookmarksSideEffect> by effectHolder {

	/**
	 * When non-null, only this chat's bookmarks are loaded and paging stays off.
	 */
	val startId: Int? = bookmarksBundle.chatId

	companion object {
		const val INITIAL_VALUE = 0

		/**
		 * Resolves a scope for each chat in the list that has none yet, one chat after another,
		 * and republishes rows after each so its messages rebuild. distinctBy keeps it to one
		 * request per chat. A chat whose scope resolves to null is not stored, so the next load
		 * tries it again.
		 */
		private fun BookmarksViewModel.loadMentionScopes(bookmarks: List<Bookmark>) {
			val missing = bookmarks.filterNot { mentionScopes.containsKey(it.chatId) }.distinctBy { it.chatId }
			if (missing.isEmpty()) return
			viewModelScope.launch {
				missing.forEach { bookmark ->
					mentionScopes = mentionScopes + (
						bookmark.chatId to mentionScopes.getOrElse(bookmark.chatId) {
							resolveMentionScopeUseCase.resolve(bookmark.chat) ?: return@forEach
						}
					)
					publishRows(false)
				}
			}
		}

		/**
		 * Bookmarks without a post are left out, and nothing is requested when none has one;
		 * resolved titles come back through postLinkPreviewResolver.titles into the combined rows
		 * flow.
		 */
		private fun BookmarksViewModel.resolveLinkPreviews(bookmarks: List<Bookmark>) {
			val posts = bookmarks.mapNotNull { bookmark -> bookmark.post }
			if (posts.isEmpty()) return
			viewModelScope.launch {
				postLinkPreviewResolver.resolvePreviews(posts)
			}
		}
	}

	private val pageSize by lazy { getBookmarksUseCase.pageSize }
	/**
	 * Kept in load order: page loads append to it and a chat load replaces it.
	 */
	internal val loadedBookmarks = mutableListOf<Bookmark>()
	private var mentionScopes: Map<Int, MentionScope> = emptyMap()
	/**
	 * The input the rows are built from; every change goes through publishRows.
	 */
	private val rowsState = MutableStateFlow(RowsInput())
	/**
	 * One-based; it moves on only after a page loads successfully.
	 */
	var nextPage = 1
	var isLastPage = false
	/**
	 * While set, reconnect does nothing, so only one load runs at a time.
	 */
	var isLoading = false

	init {
		// Puts the current user's id into the view state once, at creation.
		stateHolder.updateState { BookmarksViewState.`copy$default`(this, null, getCurrentUserIdUseCase.getCurrentUserId(), null, 5) }
		// Presences start with an empty map because combine waits for every source to emit, so
		// rows appear before the first presence arrives. distinctUntilChanged skips rebuilds that
		// give equal rows.
		combine(
			rowsState,
			observePresencesUseCase.presenceRepository.observePresences().asFlow().onStart { emit(emptyMap()) },
			postLinkPreviewResolver.titles,
		) { input, presences, linkPreviews ->
			buildRows(input, presences, linkPreviews)
		}
			.distinctUntilChanged()
			.map { rows -> rows.toImmutableList() }
			.flowOn(scheduler.default())
			.onEach { items ->
				updateState { BookmarksViewState.`copy$default`(this, items, 0, null, 6) }
			}
			.launchIn(viewModelScope)

		// Chat mode: marking the last page turns paging off, and publishing with loading shows the
		// progress row.
		startId?.let { chatIdValue ->
			isLastPage = true
			isLoading = true
			publishRows(true)
			viewModelScope.launch {
				loadChatBookmarks(chatIdValue)
			}
		} ?: run {
			// At creation both flags are false and nextPage is 1, so this branch loads the first
			// page.
			if (!isLoading && !isLastPage) {
				loadPage(nextPage, false)
			}
		}
		reconnectObserver.observe(viewModelScope) {
			reconnect()
		}
	}

	/**
	 * Asks for pageSize items from offset (requestedPage - 1) * pageSize; with a page size of 20,
	 * page 3 reads items 40 to 59. When silent is set, a failure only drops the progress row.
	 */
	fun loadPage(requestedPage: Int, silent: Boolean) {
		isLoading = true
		// Publishes at once so the progress row shows while the request runs.
		publishRows(true)
		viewModelScope.launch {
			getBookmarksUseCase.bookmarkRepository.getBookmarks((requestedPage - 1) * pageSize, pageSize).onRight { bookmarks ->
				nextPage = requestedPage + 1
				// A page shorter than the page size is the last one
				isLastPage = bookmarks.size < pageSize
				isLoading = false
				loadedBookmarks.addAll(bookmarks)
				publishRows(false)
				// These run after the rows are published, so rows appear first and rebuild when
				// scopes or titles arrive.
				loadMentionScopes(bookmarks)
				resolveLinkPreviews(bookmarks)
			}.onLeft {
				isLoading = false
				publishRows(false)
				if (!silent) {
					showError(it.message)
				}
			}
		}
	}

	/**
	 * Opens the bookmark's chat at its post.
	 */
	fun openBookmark(bookmark: Bookmark) {
		val screen = NavigationRegistry.createScreen(Destination.DetailChat(bookmark.chatId, bookmark.postId))
		flowRouter.navigateTo(screen)
	}

	fun removeFromBookmarks(bookmark: Bookmark) {
		viewModelScope.launch {
			RemoveBookmarkCoroutine(bookmark, this@BookmarksViewModel).run()
		}
	}

	/** The chat's bookmarks in one request; they replace those loaded before. */
	private suspend fun loadChatBookmarks(chatId: Int) {
		// Clearing first means a reload after a reconnect replaces the list instead of doubling
		// it; nextPage is left alone.
		getBookmarksForChatUseCase.bookmarkRepository.getBookmarksForChat(chatId).onRight { bookmarks ->
			isLoading = false
			loadedBookmarks.clear()
			loadedBookmarks.addAll(bookmarks)
			publishRows(false)
			loadMentionScopes(bookmarks)
			resolveLinkPreviews(bookmarks)
		}.onLeft {
			isLoading = false
			publishRows(false)
			showError(it.message)
		}
	}

	/**
	 * After the connection comes back, unless a load runs: the chat's bookmarks again, else the
	 * first page while none is loaded, else the next page while there is one; all silently.
	 */
	private fun reconnect() {
		// Called by the reconnect observer; a load already running is left to finish.
		if (isLoading) return
		val chatIdValue = startId
		if (chatIdValue != null) {
			// Same steps as the chat branch at creation.
			isLastPage = true
			isLoading = true
			publishRows(true)
			viewModelScope.launch { loadChatBookmarks(chatIdValue) }
		} else if (loadedBookmarks.isEmpty()) {
			loadPage(1, true)
		} else if (!isLastPage) {
			loadPage(nextPage, true)
		}
	}

	/**
	 * One row per bookmark in the loaded order: its post as the chat shows it, or an unavailable
	 * row when its chat or post is gone; the progress row last while loading. A resolved link
	 * preview title makes the rows build again.
	 */
	private fun buildRows(
		input: RowsInput,
		presences: Map<Int, UserPresence>,
		linkPreviews: Map<String, String>,
	): List<BookmarkRowState> {
		val rows = input.bookmarks.map { bookmark ->
			// The chat's title unescaped; without the chat, the title its post's meta keeps.
			val chatTitle = TextUtils2.unescapeHtml(bookmark.chat?.title) ?: bookmark.post?.meta?.chat?.title.orEmpty()
			// A bookmark whose chat is deleted gets no message and becomes an UnavailableRow.
			val message = bookmark.takeIf { !it.isChatDeleted }?.let {
				// A chat without a resolved scope uses MentionScope.EMPTY until loadMentionScopes
				// republishes.
				buildPostMessageUseCase.buildPostMessage(it.post, presences, input.mentionScopes[it.chatId] ?: MentionScope.EMPTY)
			}
			if (message == null) {
				BookmarkRowState.UnavailableRow(bookmark, chatTitle)
			} else {
				BookmarkRowState.BookmarkRow(bookmark, message, chatTitle)
			}
		}
		// The progress row always goes last, after the bookmark rows.
		return if (input.isLoading) rows + BookmarkRowState.Progress.INSTANCE else rows
	}

	fun publishRows(loading: Boolean) {
		// toList copies the list, so later changes to loadedBookmarks do not alter the snapshot
		// already published.
		rowsState.value = RowsInput(loadedBookmarks.toList(), mentionScopes, loading)
	}

	/**
	 * As a data class, an input equal to the current one does not make rowsState emit again.
	 */
	data class RowsInput(
		val bookmarks: List<Bookmark> = emptyList(),
		val mentionScopes: Map<Int, MentionScope> = emptyMap(),
		val isLoading: Boolean = false,
	)
}
