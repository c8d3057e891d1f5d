package io.ralravio.ui.chat

import io.ralravio.core.data.file.DownloadsRepository
import io.ralravio.core.domain.chat.PrefetchForwardedSourcesUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.global.ErrorHandler
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppDestinations.ChatDetail
import unnamed.AppDestinations.ImageViewer
import unnamed.AppEvent
import unnamed.ApiErrorException
import unnamed.BackgroundTask
import unnamed.Chat
import unnamed.ChatConsumer
import unnamed.ChatData
import unnamed.ChatMapper
import unnamed.ChatPresenterAction
import unnamed.ChatPresenterCallback2
import unnamed.ChatPresenterEventBus
import unnamed.ChatPresenterHandler
import unnamed.ChatPresenterRouter
import unnamed.ChatView
import unnamed.DraftPost
import unnamed.EventMapper
import unnamed.Log2
import unnamed.MenuEvent
import unnamed.PostFile
import unnamed.Post
import unnamed.PresenceSource
import unnamed.ReadPositionStore
import unnamed.RedrawRelay
import unnamed.ScreenRoutes
import unnamed.SessionPreferences
import unnamed.SchedulersProvider
import unnamed.SingleResultObserver
import unnamed.SubscriptionHandle
import unnamed.SystemMessageNotifier
import unnamed.UsersSingle
import unnamed.ViewerImage

/**
 * Presenter for the chat screen. It keeps the last seen post count and read position so that
 * repeated chat updates reload or redraw only when those values change.
 */
class ChatPresenter : BasePresenter<ChatView>() {
    /**
     * Null until the first chat update arrives, and null again after an update without a chat.
     */
    private var currentChat: Chat? = null
    /**
     * Starts at 0, so the first update with a positive post count always loads posts.
     */
    private var lastPostCount = 0
    private var lastReadPost = 0
    private lateinit var flowRouter: FlowRouter
    private lateinit var errorHandler: ErrorHandler
    private lateinit var systemMessageNotifier: SystemMessageNotifier
    private lateinit var currentUserHolder: SessionPreferences
    internal lateinit var schedulers: SchedulersProvider
    private lateinit var presenceRepository: PresenceSource
    private lateinit var eventBus: ChatPresenterEventBus
    private lateinit var downloadsRepository: DownloadsRepository
    private lateinit var prefetchForwardedSourcesUseCase: PrefetchForwardedSourcesUseCase
    private lateinit var coroutineScope: CoroutineScope
    internal lateinit var postsRedrawObservable: RedrawRelay<Any>
    internal lateinit var postsAccumulator: Map<Int, Post>
    internal lateinit var normalPosts: List<Any>
    /**
     * Entries are removed by the broken-upload removal path, which redraws after each removal.
     */
    private lateinit var UUIDs: MutableMap<String, Post>

    companion object {
        private fun onCreateBranchClickConfirmLambda1(
            presenter: ChatPresenter,
            subscription: SubscriptionHandle,
        ) {
            // Progress is shown when the branch creation is subscribed, and the Lambda3 helper
            // hides it again.
            presenter.viewState.showProgress(true)
        }

        private fun onCreateBranchClickConfirmLambda2(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onCreateBranchClickConfirmLambda3(presenter: ChatPresenter) {
            presenter.viewState.showProgress(false)
        }

        private fun onCreateBranchClickConfirmLambda4(
            presenter: ChatPresenter,
            chat: Chat,
        ) {
            // Posts are redrawn before navigating to the detail screen of the chat returned by
            // branch creation.
            presenter.redrawPosts()
            val flowRouter = presenter.flowRouter
            val screen = ChatDetail(chat.id)
            flowRouter.navigateTo(EventMapper.NavigationRegistryInstance.toEvent(screen))
        }

        private fun onCreateBranchClickConfirmLambda5(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onCreateBranchClickConfirmLambda6(
            presenter: ChatPresenter,
            error: Throwable,
        ) {
            val errorHandler = presenter.errorHandler
            errorHandler.proceed(error, ChatPresenterCallback2(presenter, 20))
        }

        private fun onCreateBranchClickConfirmLambda6_0(
            presenter: ChatPresenter,
            s: String,
        ) {
            presenter.systemMessageNotifier.send(s)
        }

        private fun onCreateBranchClickConfirmLambda7(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onFileClickLambda0(
            presenter: ChatPresenter,
            subscription: SubscriptionHandle,
        ) {
            presenter.observeDownloadProgress()
        }

        private fun onFileClickLambda1(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onFileClickLambda2(file: File) {
        }

        private fun onFileClickLambda3(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onFileClickLambda4(error: Throwable) {
            Log2.logger.d(error)
        }

        private fun onFileClickLambda5(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onPollSubmitLambda1(
            presenter: ChatPresenter,
            error: Throwable,
        ) {
            // The error goes to the error handler with a message callback and is then logged as
            // well.
            val errorHandler = presenter.errorHandler
            errorHandler.proceed(error, ChatPresenterHandler(presenter, 2))
            Log2.logger.d(error)
        }

        private fun onPollSubmitLambda1_0(
            presenter: ChatPresenter,
            s: String,
        ) {
            presenter.systemMessageNotifier.send(s)
        }

        private fun onPollSubmitLambda2(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onReactionClickLambda0_0(
            presenter: ChatPresenter,
            post: Post,
        ) {
            presenter.eventBus.post(AppEvent(MenuEvent.REACTION_CHANGED, post))
        }

        private fun onReactionClickLambda0_1(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onReactionClickLambda0_2(
            presenter: ChatPresenter,
            error: Throwable,
        ) {
            val errorHandler = presenter.errorHandler
            errorHandler.proceed(error, ChatPresenterAction(presenter, 12))
            Log2.logger.d(error)
        }

        private fun onReactionClickLambda0_2_0(
            presenter: ChatPresenter,
            s: String,
        ) {
            presenter.systemMessageNotifier.send(s)
        }

        private fun onReactionClickLambda0_3(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onRemoveBrokenLambda0(
            presenter: ChatPresenter,
            s: String,
            result: Boolean,
        ) {
            // The entry is removed and posts are redrawn whatever boolean the removal returns.
            presenter.UUIDs.remove(s)
            presenter.redrawPosts()
        }

        private fun onRemoveBrokenLambda1(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onRemoveBrokenLambda2(error: Throwable) {
            Log2.logger.d(error)
        }

        private fun onRemoveBrokenLambda3(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onRetractVoteClickLambda0_1(
            presenter: ChatPresenter,
            error: Throwable,
        ) {
            val errorHandler = presenter.errorHandler
            // No message callback is passed here, unlike the other error paths in this presenter,
            // which send their text through the system message notifier.
            errorHandler.proceed(error)
            Log2.logger.d(error)
        }

        private fun onRetractVoteClickLambda0_2(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onShareClickLambda0(
            presenter: ChatPresenter,
            subscription: SubscriptionHandle,
        ) {
            presenter.observeDownloadProgress()
        }

        private fun onShareClickLambda1(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onShareClickLambda2(
            presenter: ChatPresenter,
            postFile: PostFile,
            file: File,
        ) {
            val viewState = presenter.viewState
            val mimeType = postFile.mimeType
            // A missing mime type is passed to the view as an empty string.
            viewState.shareFile(file, mimeType ?: "")
        }

        private fun onShareClickLambda3(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onShareClickLambda4(
            presenter: ChatPresenter,
            error: Throwable,
        ) {
            presenter.notifyDownloadFailed(error)
        }

        private fun onShareClickLambda5(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        // Marking a chat untracked updates the local copy and hides the icon. The chat argument is
        // not used, and the stored current chat is copied instead.
        private fun onUntrackedIconClickLambda0_0(
            presenter: ChatPresenter,
            chat: Chat,
        ) {
            val currentChat = presenter.currentChat
            // With no current chat the copy is skipped and the field stays null, yet the icon is
            // still hidden.
            presenter.currentChat = currentChat?.copy(untracked = true)
            presenter.viewState.showUntrackedIcon(false)
        }

        private fun onUntrackedIconClickLambda0_1(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onUntrackedIconClickLambda0_2(error: Throwable) {
            Log2.logger.d(error)
        }

        private fun onUntrackedIconClickLambda0_3(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        // This is the reverse of the untracked handler: it clears the flag and shows the icon
        // again.
        private fun onUntrackedIconClickLambda0_4(
            presenter: ChatPresenter,
            value: Any?,
        ) {
            val currentChat = presenter.currentChat
            presenter.currentChat = currentChat?.copy(untracked = false)
            presenter.viewState.showUntrackedIcon(true)
        }

        private fun onUntrackedIconClickLambda0_5(error: Throwable) {
            Log2.logger.d(error)
        }

        private fun onUntrackedIconClickLambda0_6(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onUploadFileRetryClickLambda1(s: String) {
        }

        private fun onUploadFileRetryClickLambda2(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onUploadFileRetryClickLambda3(error: Throwable) {
        }

        private fun onUploadFileRetryClickLambda4(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun pinMessageLambda1(
            presenter: ChatPresenter,
            error: Throwable,
        ) {
            // An API error reporting the pinned-message limit shows the limit alert. Other API
            // errors are dropped here without a message, and only non-API errors reach the error
            // handler.
            if (error is ApiErrorException) {
                if (error.pinnedLimitReached) {
                    presenter.viewState.showPinnedMessagesLimitAlert()
                }
            } else {
                val errorHandler = presenter.errorHandler
                errorHandler.proceed(error, ChatPresenterRouter(15))
            }
        }

        private fun pinMessageLambda1_0(s: String) {
            Log2.logger.log(s)
        }

        private fun pinMessageLambda2(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        // These public functions forward to the private helpers of the same flows and add no logic
        // of their own.
        fun acceptGroupsNeeded(
            callback: ChatPresenterHandler,
            value: Any?,
        ) {
            subscribeOnGroupsNeededLambda3(callback, value)
        }

        fun acceptRedrawThrottled(
            callback: ChatPresenterHandler,
            value: Any?,
        ) {
            observeRedrawPostsThrottledLambda2(callback, value)
        }

        fun mapGroupsNeededError(
            presenter: ChatPresenter,
            error: Throwable,
        ): Unit {
            return subscribeOnGroupsNeededLambda2(presenter, error)
        }

        fun publishReactionChanged(
            presenter: ChatPresenter,
            post: Post,
        ): Unit {
            return onReactionClickLambda0_0(presenter, post)
        }

        fun acceptUnfoldDown(
            callback: ChatPresenterAction,
            value: Any?,
        ) {
            unfoldDownLambda3(callback, value)
        }

        fun mapSendMessageDone(result: Boolean): Unit {
            return sendMessageLambda4(result)
        }

        fun mapUnfoldUpError(
            presenter: ChatPresenter,
            error: Throwable,
        ): Unit {
            return unfoldUpLambda2(presenter, error)
        }

        fun mapSendMessageSuccess(
            presenter: ChatPresenter,
            s: String,
            subscription: SubscriptionHandle,
        ): Unit {
            return sendMessageLambda2(presenter, s, subscription)
        }

        fun mapUpdateChatDataError(error: Throwable): Unit {
            return updateChatDataLambda3(error)
        }

        fun mapUploadFileRetryError(error: Throwable): Unit {
            return onUploadFileRetryClickLambda3(error)
        }

        fun mapDraftPostText(
            draftPost: DraftPost,
            presenter: ChatPresenter,
            index: Int,
        ): Unit {
            return setInputToDraftPostTextLambda0_2_0(draftPost, presenter, index)
        }

        fun mapChatData(
            presenter: ChatPresenter,
            chat: Chat,
        ): ChatData {
            return updateChatDataLambda0(presenter, chat)
        }

        fun mapSyncHistoryError(
            presenter: ChatPresenter,
            error: Throwable,
        ): Unit {
            return observeSyncHistoryLambda4(presenter, error)
        }

        fun mapMentionsError(
            presenter: ChatPresenter,
            error: Throwable,
        ): Unit {
            return observeMentionsLambda2(presenter, error)
        }

        fun mapLastReadPostsError(error: Throwable): Unit {
            return getLastReadPostsLambda2(error)
        }

        fun acceptUsersListUpdated(
            callback: ChatPresenterHandler,
            value: Any?,
        ) {
            updateUsersListLambda0_1(callback, value)
        }

        fun acceptBotActionDone(value: Any?) {
            doBotActionLambda0_0(value)
        }

        fun acceptSyncHistory(
            callback: ChatPresenterCallback2,
            value: Any?,
        ) {
            observeSyncHistoryLambda5(callback, value)
        }

        fun mapEnterChatMessage(
            presenter: ChatPresenter,
            s: String,
        ): Unit {
            return enterChatLambda1_0(presenter, s)
        }

        fun mapMentions(
            presenter: ChatPresenter,
            list: List<Post>,
        ): Unit {
            return observeMentionsLambda0(presenter, list)
        }

        fun mapRelatedPostsError(error: Throwable): Unit {
            return subscribeOnRelatedPostsLambda2_2(error)
        }
    }

    private fun onChatUpdated(chatData: ChatData) {
        val chat = chatData.chat
        // The field is overwritten even with null, so a chat-less update clears the current chat
        // and skips every view update below.
        currentChat = chat
        if (chat != null) {
            updateUsersList()
            viewState.setChatData(chatData, currentUserHolder.getUserId())
            setCurUserPresence(presenceRepository.getPresences())
            checkIsAdminAndSetListener()
            renderCreatePollButton()
            getLastPinnedPost()
            setBranchStatus()
            val lastPostCount = this.lastPostCount
            val postsCount = chat.postsCount
            val defaultPostNo = 0
            // A null post count always triggers a reload and resets the stored count to 0;
            // otherwise posts reload only when the count changed, e.g. 40 stored and 42 received
            // stores 42 and loads.
            if (postsCount == null || lastPostCount != postsCount) {
                val postsCount1 = chat.postsCount
                this.lastPostCount = postsCount1 ?: 0
                loadAllNeededPosts(chat)
            }
            val lastReadPost = this.lastReadPost
            val lastReadPostNo = chat.lastReadPostNo
            // A null last-read number always passes this check, so each such update stores 0 and
            // redraws; a known number redraws only when it differs from the stored one.
            if (lastReadPostNo == null || lastReadPost != lastReadPostNo) {
                val lastReadPostNo1 = chat.lastReadPostNo
                this.lastReadPost = lastReadPostNo1 ?: defaultPostNo
                // The read position is kept per chat id, and it is written before the redraw is
                // requested.
                ReadPositionStore.setLrpn(chat.id, this.lastReadPost)
                redrawPosts()
            }
        }
    }

    private fun openFile(postFile: PostFile) {
        val file = downloadsRepository.getFile(postFile)
        viewState.openFile(file)
    }

    private fun openImageViewer(postFile: PostFile) {
        // The image list follows the iteration order of the accumulated posts, and the start index
        // refers to that order.
        val iterable = postsAccumulator.values
        val list = ArrayList<ViewerImage>()
        for (post in iterable) {
            var file = post.file
            var viewerImage: ViewerImage? = null
            if (file != null) {
                // A null isImage counts as not an image, so only files explicitly marked as images
                // are shown.
                if (file.isImage != true) {
                    file = null
                }
                if (file != null) {
                    viewerImage = ViewerImage(file, post.chatId, post.postNo)
                }
            }
            if (viewerImage != null) {
                list.add(viewerImage)
            }
        }
        // Start the viewer at the clicked image, or at the first one if it is not found
        val size = list.size
        val defaultIndex = 0
        var index = 0
        var position = 0
        // The index counts non-matching entries before the first match and is set to -1 when
        // nothing matches. For example, with three images where the clicked one is second, it
        // stops at 1.
        while (true) {
            if (position >= size) {
                index = -1
                break
            }
            var candidate = list[position]
            position++
            if (candidate.file == postFile) {
                break
            }
            index++
        }
        // An image missing from the list, such as one whose post is not accumulated, opens the
        // viewer at 0. An empty list also yields 0.
        val startIndex = if (index >= 0) index else defaultIndex
        val screen = ImageViewer(list, startIndex, currChatId)
        flowRouter.navigateTo(EventMapper.NavigationRegistryInstance.toEvent(screen))
    }

    private fun openVideoViewer(postFile: PostFile) {
        flowRouter.navigateTo(ScreenRoutes.fileViewerVideoScreen(postFile))
    }

    private fun prefetchForwardedSources(list: List<Post>) {
        coroutineScope.launch {
            // A redraw is requested only when the prefetch reports that it fetched something, so a
            // prefetch with nothing new triggers no redraw.
            if (prefetchForwardedSourcesUseCase.prefetchSources(list)) {
                redrawPosts()
            }
        }
    }

    /**
     * Each call emits a fresh object carrying no data, and only the signal matters. Callers
     * anywhere in the presenter use this instead of redrawing directly.
     */
    internal fun redrawPosts() {
        postsRedrawObservable.accept(Any())
    }

    private fun redrawPostsThrottled() {
        // The list may hold items that are not posts, and those are skipped before forwarded
        // sources are prefetched.
        val normalPosts = this.normalPosts as Iterable<*>
        val list = ArrayList<Post>()
        for (item in normalPosts) {
            if (item is Post) {
                list.add(item)
            }
        }
        prefetchForwardedSources(list)
        val task = BackgroundTask(this, 1)
        // The user work runs on the io scheduler and its result is delivered on the ui scheduler,
        // where view calls are made.
        val single = UsersSingle(task).subscribeOn(schedulers.io()).observeOn(schedulers.ui())
        val resultAction = ChatPresenterAction(this, 29)
        val resultConsumer = ChatConsumer(7, resultAction)
        val errorAction = ChatMapper(3)
        val errorConsumer = ChatConsumer(8, errorAction)
        val observer = SingleResultObserver(resultConsumer, errorConsumer)
        single.subscribe(observer)
        // The observer is passed to connect after subscribing, which ties it to this presenter.
        connect(observer)
    }
}
