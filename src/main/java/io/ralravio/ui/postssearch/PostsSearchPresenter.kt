/*
 * Runs a post search screen. It loads pages of results from ChatRepository on the io scheduler,
 * delivers them on the ui scheduler, adds them to findedPosts and passes each page to the view.
 * Chat titles and user names are cached by id; a cache miss starts a fetch and returns null, and
 * the fetch then rerenders that row. onScrolledDown reuses the text, organization and page stored
 * by submitSearch, so a search must be submitted before paging. Every subscription is passed to
 * connect.
 */
package io.ralravio.ui.postssearch

import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.global.ErrorHandler

import javax.inject.Inject

import moxy.InjectViewState

import unnamed.ChatBundle
import unnamed.ChatRepository
import unnamed.Chat
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.Post
import unnamed.PostSearchResult
import unnamed.PostsSearchView
import unnamed.SchedulersProvider
import unnamed.SystemMessageNotifier
import unnamed.UserInfo2
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.ConsumerSingleObserver

@InjectViewState
class PostsSearchPresenter @Inject constructor(
        private val interactor: ChatRepository,
        private val chatBundle: ChatBundle,
        private val errorHandler: ErrorHandler,
        private val flowRouter: FlowRouter,
        private val systemMessageNotifier: SystemMessageNotifier,
        private val schedulers: SchedulersProvider
) : BasePresenter<PostsSearchView>() {

    /**
     * Holds the posts of every page loaded since the last first-page result; a first-page result
     * clears it before adding.
     */
    val findedPosts = mutableListOf<Post>()

    private var lastOrgId = 0

    private val chatsTitlesMap = mutableMapOf<Int, String>()
    private val usersNamesMap = mutableMapOf<Int, String>()

    /**
     * lastText, lastCount and currentPage are set by submitSearch and by results, and read by
     * onScrolledDown to request the next page.
     */
    private var lastText = ""
    private var lastCount = 0
    private var searchPostsPromise: Disposable? = null
    private var currentPage = 1

    /**
     * Returns the cached title, or null while a fetch runs. Until that fetch stores the title,
     * each call for the same chatId starts another request.
     */
    fun getChatTitle(chatId: Int, position: Int): String? {
        val item = chatsTitlesMap[chatId]
        if (item != null) return item

        val chatSingle = interactor
                .getChat(chatId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
        val promise = ConsumerSingleObserver<Chat>(
                { chat -> storeChatTitle(chatId, position, chat) },
                {
                    errorHandler.proceed(it) { message ->
                        systemMessageNotifier.show(message)
                    }
                }
        )
        chatSingle.subscribe(promise)

        connect(promise)

        return null
    }

    private fun storeChatTitle(chatId: Int, position: Int, chat: Chat) {
        chatsTitlesMap[chatId] = chat.xTitle
        // Rerendering the row makes the view ask again, and that call now returns the cached
        // title.
        viewState.rerenderPost(position)
    }

    fun getUserName(userId: Int, position: Int): String? {
        val item = usersNamesMap[userId]
        if (item != null) return item

        val userSingle = interactor
                .getUser(userId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
        val promise = ConsumerSingleObserver<UserInfo2>(
                { user -> storeUserName(userId, position, user) },
                {
                    errorHandler.proceed(it) { message ->
                        systemMessageNotifier.show(message)
                    }
                }
        )
        userSingle.subscribe(promise)

        connect(promise)

        return null
    }

    /**
     * A user whose name is null is neither cached nor rerendered, so later calls for that id fetch
     * again.
     */
    private fun storeUserName(userId: Int, position: Int, user: UserInfo2) {
        if (user.name != null) {
            usersNamesMap[userId] = user.name ?: ""
            viewState.rerenderPost(position)
        }
    }

    fun onBackPressed() {
        flowRouter.back()
    }

    /**
     * Opens the post's chat screen once the chat is found locally or returned by showChat; errors
     * go to the notifier and do not navigate.
     */
    fun onClickOnPost(post: Post) {
        // Uses the locally cached chat if present, otherwise requests it
        val chatSingle = interactor.getAllLocalChats().flatMap { chats: List<Chat> ->
            val currentChat = chats.firstOrNull { it.id == post.chatId }
            if (currentChat != null) {
                Single.just(currentChat)
            } else {
                interactor.showChat(post.chatId)
            }
        }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
        val promise = ConsumerSingleObserver<Chat>(
                { chat -> navigateToPost(post, chat) },
                {
                    errorHandler.proceed(it) { message ->
                        systemMessageNotifier.show(message)
                    }
                }
        )
        chatSingle.subscribe(promise)

        connect(promise)
    }

    private fun navigateToPost(post: Post, chat: Chat) {
        flowRouter.navigateTo(
                NavigationRegistry.createScreen(
                        Destination.DetailChat(post.chatId, post.postNo)
                )
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Each emission of the organizations flowable replaces the dropdown contents.
        val promise = interactor.getOrganizationsFlowable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                        { organizations ->
                            viewState.setDropdown(organizations)
                        },
                        {
                            errorHandler.proceed(it) { message ->
                                systemMessageNotifier.show(message)
                            }
                        }
                )

        connect(promise)
    }

    fun onScrolledDown() {
        // Ignores scroll events while the last stored search request has not reported isDisposed, so
        // the same page is not requested twice.
        if (searchPostsPromise != null && !searchPostsPromise!!.isDisposed) return

        // With lastCount 120, 120 / 50.0 = 2.4, so pages 2 and 3 are requested; at currentPage 3
        // the check fails. With 100, 2.0 > 1 allows page 2 only.
        if (lastCount / GUESS_THAT_NUMBER_IS_HALF_OF_COUNT.toDouble() > currentPage) {
            currentPage += 1
            // Later pages are stored here; the first-page search started by submitSearch is
            // stored in the same field.
            searchPostsPromise = searchPosts(lastText, lastOrgId, isFirstPage = false, page = currentPage)
        }
    }

    fun submitSearch(text: String, searchOrgId: Int) {
        lastText = text
        lastOrgId = searchOrgId
        currentPage = 1
        // Disposing the previous search stops its late response from being added to the new
        // query's list.
        searchPostsPromise?.dispose()
        searchPostsPromise = searchPosts(lastText, lastOrgId, isFirstPage = true)
    }

    /**
     * The returned observer marks itself disposed after success or error, which is what
     * onScrolledDown checks.
     */
    private fun searchPosts(text: String, orgId: Int, isFirstPage: Boolean, page: Int = 1): Disposable {
        // The area goes first (0 this chat, -1 everywhere, else an organization) and the chat second:
        // the interactor sends the chat as th_id only for area 0 and the organization otherwise.
        val resultSingle = interactor
                .searchPosts(text, orgId, chatBundle.selectedChatId, page)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe { viewState.showLoader() }
                .doFinally { viewState.hideLoader() }
        val promise = ConsumerSingleObserver<PostSearchResult>(
                { result ->
                    lastCount = result.count

                    if (isFirstPage) {
                        findedPosts.clear()
                    }
                    findedPosts.addAll(result.posts)

                    // The view gets only this page's posts, so it must append them for later
                    // pages.
                    viewState.fillPosts(result.posts, lastCount)
                },
                {
                    errorHandler.proceed(it) { message ->
                        systemMessageNotifier.show(message)
                    }
                }
        )
        resultSingle.subscribe(promise)

        connect(promise)

        return promise
    }

    fun init() {

    }

    companion object {
        /**
         * Divisor for lastCount in onScrolledDown's check.
         */
        const val GUESS_THAT_NUMBER_IS_HALF_OF_COUNT = 50
    }
}
