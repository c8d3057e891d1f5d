/*
 * Presenter for the queue of deferred posts: it builds list items with author names, reply text
 * and avatar thumbnails, and lets the user delete, edit or send a chosen post. getDeferredPosts
 * runs an RxJava chain on the io scheduler that stores the posts in deferredPosts, fills
 * userNamesMap and caches replied-to posts in replyPosts. initViewModels then reads those three
 * fields to build the list. The chat filter only re-runs initViewModels over that cached data.
 * onPostClick must run before the delete, edit and send actions, because they read selectedPost.
 */
package io.ralravio.ui.deferredposts.queue

import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.global.ErrorHandler
import javax.inject.Inject
import unnamed.DeferredBundle
import unnamed.DeferredPost
import unnamed.DeferredPostItem
import unnamed.DeferredPostsInQueueView
import unnamed.DeferredPostsInQueueInteractor
import unnamed.RalravioUrl
import unnamed.ImageUrlProvider
import unnamed.Post
import unnamed.PostUid
import unnamed.SchedulersProvider
import unnamed.SendPostDto
import unnamed.UserInfo2
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.SingleSource

class DeferredPostsInQueuePresenter @Inject constructor(
        private val interactor: DeferredPostsInQueueInteractor,
        private val flowRouter: FlowRouter,
        private val errorHandler: ErrorHandler,
        private val deferredBundle: DeferredBundle,
        private val urlGenerator: ImageUrlProvider,
        private val schedulers: SchedulersProvider,
) : BasePresenter<DeferredPostsInQueueView>() {

    /**
     * Reading this before onPostClick has set it throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedPost: DeferredPost

    private var deferredPosts: List<DeferredPost> = listOf()

    /**
     * Keyed by user id and never cleared, so names from earlier loads stay until a later load
     * overwrites them.
     */
    private val userNamesMap = mutableMapOf<Int, String>()

    /**
     * Keyed by the chat id and post number of each replied-to post, as filled by cacheReplyPost.
     */
    private val replyPosts = mutableMapOf<PostUid, Post>()

    /**
     * When true, initViewModels keeps only posts whose chatId equals
     * deferredBundle.selectedChatId.
     */
    private var isForCurrentChatChecked = false

    // Loads the deferred posts, their authors' names and the posts they reply to,
    // then rebuilds the list once everything has been fetched.
    fun getDeferredPosts() {
        // doFinally runs after completion or error, so the list is still rebuilt from whatever was
        // cached if a user or reply fetch fails. With no replies, the Observable is empty and
        // completes at once.
        interactor.getDeferredPosts()
                .flatMap { fetchUsersForPosts(it) }
                .map { collectUserNames(it) }
                .flatMapObservable { toReplyChatNos(it) }
                .flatMapSingle { fetchReplyPost(it) }
                .map { cacheReplyPost(it) }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doFinally { initViewModels() }
                .subscribe({ }, { handleLoadError(it) })
                .connect()
    }

    private fun fetchUsersForPosts(list: List<DeferredPost>): SingleSource<List<UserInfo2>> {
        // Saved as a side effect so that toReplyChatNos and initViewModels see the same list.
        this.deferredPosts = list
        return interactor.getUsers(list.map { it.userId })
    }

    private fun collectUserNames(users: List<UserInfo2>) {
        // Users with a null name get "Unknown". For a duplicate id, the last user in the list
        // wins.
        users.forEach { user -> userNamesMap[user.id] = user.name ?: "Unknown" }
    }

    /**
     * The Unit comes from collectUserNames. Only posts with a replyNo are emitted; for example, a
     * post in chat 5 replying to 12 yields Pair(5, 12).
     */
    private fun toReplyChatNos(unit: Unit): ObservableSource<Pair<Int, Int>> {
        return Observable.fromIterable(
                deferredPosts
                        .filter { it.data.replyNo != null }
                        .map { Pair(it.chatId, it.data.replyNo ?: 0) }
        )
    }

    private fun fetchReplyPost(pair: Pair<Int, Int>): SingleSource<Post> {
        return interactor.getPost(PostUid(pair.first, pair.second))
    }

    private fun cacheReplyPost(post: Post) {
        // The key is built from the returned post's own fields, so initViewModels finds it only if
        // they equal the requested pair.
        replyPosts[PostUid(post.chatId, post.postNo)] = post
    }

    private fun initViewModels() {
        val views = deferredPosts
                .filter { !isForCurrentChatChecked || it.chatId == deferredBundle.selectedChatId }
                .map { deferredPost ->
                    val replyUid = PostUid(deferredPost.chatId, deferredPost.data.replyNo ?: 0)
                    // A stored quote takes precedence over the text of the replied-to post
                    val replyText = deferredPost.data.quoteRange ?: replyPosts[replyUid]?.text
                    // The author name comes only from the cached post, even when the stored quote
                    // supplies the text.
                    val replyAuthorName = replyPosts[replyUid]?.meta?.user?.name
                    DeferredPostItem(
                            deferredPost = deferredPost,
                            userName = userNamesMap[deferredPost.userId] ?: "Unknown",
                            replyText = replyText,
                            replyUserName = replyAuthorName,
                            userAvatarUrl = urlGenerator.getImageUrl(
                                    deferredPost,
                                    RalravioUrl.invalidateKey
                            ).thumbUrl
                    )
                }
                .sortedWith(PostIdComparator())
        viewState.submitList(views)
    }

    private fun reloadAfterDelete() {
        // A full reload fetches the users and replied-to posts again.
        getDeferredPosts()
    }

    private fun closeAfterSend() {
        flowRouter.back()
    }

    private fun handleLoadError(e: Throwable) {
        errorHandler.proceed(e)
    }

    private fun handleDeleteError(e: Throwable) {
        errorHandler.proceed(e)
    }

    private fun handleSendError(e: Throwable) {
        errorHandler.proceed(e)
    }

    fun onBackPressed() {
        flowRouter.back()
    }

    fun onDeleteClick() {
        // On success the whole queue is reloaded, so the removed post disappears from the list.
        interactor.deleteDeferredPost(selectedPost.id)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ reloadAfterDelete() }, { handleDeleteError(it) })
                .connect()
    }

    fun onEditClick() {
        interactor.goToSendTabToEditDeferredPost(selectedPost)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getDeferredPosts()
    }

    fun onOnlyForCurrentChatChange(isForCurrentChatChecked: Boolean) {
        this.isForCurrentChatChecked = isForCurrentChatChecked
        initViewModels()
    }

    fun onPostClick(selectedPost: DeferredPost) {
        this.selectedPost = selectedPost
        viewState.showPostMenu(interactor.getMenuForDeferredPosts(selectedPost))
    }

    // Sends the post right away, then drops it from the deferred queue.
    fun onSendNowClick() {
        // If sending, loading or deleting fails, the deferred post stays queued and the screen
        // does not close.
        interactor.sendMessagePost(
                selectedPost.chatId.toString(),
                selectedPost.data.text,
                selectedPost.data.replyNo,
                null,
                selectedPost.data.quoteRange
        )
                .flatMap { loadPostForSend(it) }
                .flatMap { deleteSelectedPost(it) }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ closeAfterSend() }, { handleSendError(it) })
                .connect()
    }

    private fun loadPostForSend(sentPost: SendPostDto): SingleSource<List<Post>> {
        // The sent post is loaded by the chat id and number returned from sending;
        // deleteSelectedPost ignores the result, so this step only puts the delete after the load.
        return interactor.getLocalAndRemotePostsByUids(listOf(PostUid(sentPost.chatId, sentPost.postNo)))
    }

    private fun deleteSelectedPost(posts: List<Post>): SingleSource<Any> {
        return interactor.deleteDeferredPost(selectedPost.id)
    }

    private class PostIdComparator : Comparator<DeferredPostItem> {
        override fun compare(a: DeferredPostItem, b: DeferredPostItem): Int {
            // Ids are compared with compareTo, which gives the ascending order used for the list.
            return a.deferredPost.id.compareTo(b.deferredPost.id)
        }
    }
}
