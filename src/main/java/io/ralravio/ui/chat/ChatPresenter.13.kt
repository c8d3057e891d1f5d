package io.ralravio.ui.chat

import com.jakewharton.rxrelay2.PublishRelay
import io.ralravio.core.data.chatselection.ChatSelectionHolder
import io.ralravio.core.data.post.repository.BranchesRepository
import io.ralravio.core.data.post.repository.PostClipboardManager
import io.ralravio.core.data.post.repository.PostsRepository
import io.ralravio.core.domain.call.AnswerCallUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.core.system.resources.ResourceManager
import io.ralravio.ui.chat.interactors.PostsInteractor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AcceptInviteBundle
import unnamed.AudioPlayerController
import unnamed.BotAction
import unnamed.Chat
import unnamed.ChatBundle
import unnamed.ChatIdBundle
import unnamed.ChatPresenterRouter
import unnamed.ChatView
import unnamed.ChatsInteractorType
import unnamed.DecryptionResult
import unnamed.DeleteOptions
import unnamed.EventFactory
import unnamed.Logger
import unnamed.NavigationDestination
import unnamed.ParagraphHolder
import unnamed.Post
import unnamed.PostFoldingItem
import unnamed.PostSummary
import unnamed.PostType
import unnamed.PostUid
import unnamed.RequestResult
import unnamed.SchedulersProvider
import unnamed.ScreenRoute
import unnamed.Screens
import unnamed.SessionPreferences
import unnamed.StringResourceIds
import unnamed.SystemMessageNotifier

class ChatPresenter(
    private val chatInteractor: ChatPresenterRouter,
    private val flowRouter: FlowRouter,
    private val postsInteractor: PostsInteractor,
    private val chatBundle: ChatBundle,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val currentUserHolder: SessionPreferences,
    private val postsRepository: PostsRepository,
    private val schedulers: SchedulersProvider,
    private val postClipboardManager: PostClipboardManager,
    private val resourceManager: ResourceManager,
    private val chatSelectionHolder: ChatSelectionHolder,
    private val chatsInteractor: ChatsInteractorType,
    private val branchesRepository: BranchesRepository,
    private val answerCallUseCase: AnswerCallUseCase,
    private val audioPlayerController: AudioPlayerController,
    private val coroutineScope: CoroutineScope,
) : BasePresenter<ChatView>(schedulers) {

    companion object

    private var normalPosts: List<Any> = emptyList()

    private var currentChat: Chat? = null

    // cache for making searches for broken text
    private val UUIDs = mutableMapOf<String, Post>()

    /**
     * A PublishRelay drops values sent before anyone subscribes, so observeMarkRead must run
     * before posts report being read.
     */
    private val markReadRelay = PublishRelay.create<Int>()

    /**
     * Like markReadRelay, this drops values sent before it has a subscriber.
     */
    private val syncHystoryRelay = PublishRelay.create<Int>()

    private val selectedItems = HashSet<Int>()

    private var multiSelectMode = false
    private var isEditMode = false

    private var message = ""

    private var pendingHistoryPostNo: Int? = null

    fun getAudioPlayerController() = audioPlayerController

    /**
     * The list scrolls to the bottom even when there is no current chat and no request is sent.
     */
    fun doBotAction(postNo: Int, action: BotAction) {
        viewState.scrollToBottom(true)
        currentChat?.let { chat ->
            connect(
                postsInteractor.doBotAction(chat.id, postNo, action)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .subscribe({ }, { error -> systemMessageNotifier.notify(error.message.orEmpty()) })
            )
        }
    }

    /**
     * The current user's own id opens their profile screen instead of the user info screen.
     */
    fun goToUserInfo(userId: Int) {
        if (userId == currentUserHolder.userId) {
            flowRouter.navigateTo(Screens.myProfileScreen)
        } else {
            flowRouter.navigateTo(Screens.userInfoScreen(userId, currentChat?.pm ?: false))
        }
    }

    /**
     * If no user matches the name, nothing happens.
     */
    fun goToUserInfoUniqueName(name: String) {
        connect(chatsInteractor.getUsersByUniqueNames(listOf(name))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(
                { users -> users.firstOrNull()?.let { goToUserInfo(it.id) } },
                { error -> systemMessageNotifier.notify(error.message.orEmpty()) }
            ))
    }

    /**
     * selection logic
     */

    fun getSelectedItemId(): Int? {
        // selectedItems is a HashSet, so with several posts selected this returns any one of them,
        // not the first one picked.
        return selectedItems.firstOrNull()
    }

    fun callClick() {
        initiateCall()
    }

    fun joinClick() {
        initiateCall()
    }

    /**
     * Nothing happens, and no progress is shown, when no chat is selected. The progress indicator
     * is hidden after both success and Failure.
     */
    fun initiateCall() {
        val isPm = currentChat?.pm ?: false
        val chatId = chatBundle.selectedChatId ?: return

        coroutineScope.launch {
            viewState.showProgress(true)
            val result = answerCallUseCase.invoke(chatId, isPm)
            if (result is RequestResult.Failure) {
                val error = result.error
                val logText = error.toString()
                Logger.log(logText)
                systemMessageNotifier.notify(error.message.resolve(resourceManager.context.resources))
            }
            viewState.showProgress(false)
        }
    }

    /**
     * Acts only when exactly one post is selected and that post is present in normalPosts.
     */
    fun changeParagraph() {
        if (selectedItems.size == 1) {
            val post = normalPosts.firstOrNull {
                it is Post && it.postNo == selectedItems.first()
            }

            (post as? Post)?.let {
                showReplyPost(it)
            }
        }
    }

    /**
     * tools panel logic
     */

    fun copyTextClick() {
        getSelectedPost()?.let {
            postClipboardManager.clipboard.setText("text", it.text)
            systemMessageNotifier.notify(resourceManager.getString(StringResourceIds.chat_text_copied))
        }
    }

    fun addBookmarkClick() {
        getSelectedPost()?.let {
            addBookmark(it.chatId, it.postNo)
        }
    }

    fun addReminderClick() {
        getSelectedPost()?.let {
            createReminder()
        }
    }


    /**
     * other logic
     */

    fun goToChat(chatId: Int, postNo: Int? = null) {
        flowRouter.navigateTo(EventFactory.create(NavigationDestination.DetailChatDestination(chatId, postNo)))
    }

    fun goToAcceptInvite(link: String) {
        flowRouter.navigateTo(Screens.acceptInviteScreen(AcceptInviteBundle(link)))
    }

    fun enterAnotherChat(newChatId: Int) {
        connect(
            chatInteractor.enterChat(newChatId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(
                    { goToChat(newChatId, null) },
                    { error -> systemMessageNotifier.notify(error.message.orEmpty()) }
                )
        )
    }

    /**
     * The pinned post is fetched only after entering the chat succeeds.
     */
    fun enterChat() {
        connect(
            chatInteractor.enterChat(currChatId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(
                    { getLastPinnedPost() },
                    { error -> systemMessageNotifier.notify(error.message.orEmpty()) }
                )
        )
    }

    /**
     * Progress is shown on subscribe and hidden on both success and error. Errors are not
     * reported.
     */
    fun leaveChat() {
        connect(
            chatInteractor.leaveChat(currChatId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .doOnSubscribe { viewState.showProgress(true) }
                .subscribe(
                    { viewState.showProgress(false) },
                    { viewState.showProgress(false) }
                )
        )
    }

    /**
     * Needs both a selected chat and a selected post; otherwise it does nothing.
     */
    fun createReminder() {
        val chatId = chatBundle.selectedChatId ?: return
        val postNo = getSelectedItemId() ?: return
        flowRouter.navigateTo(EventFactory.create(NavigationDestination.ChatDetailDestination(chatId, postNo)))
    }

    fun observeMentions() {
        connect(
            chatsInteractor.getMentionsSummaryFlowable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(
                    { renderNavBarState() },
                    { error -> systemMessageNotifier.notify(error.message.orEmpty()) }
                )
        )
    }

    /**
     * Read positions are fetched only for personal chats. Failures are dropped silently.
     */
    fun getLastReadPosts(chat: Chat) {
        if (chat.pm) {
            connect(
                postsRepository.postsApi.getReadPosts(chat.id)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .subscribe({ _ -> renderNavBarState() }, {})
            )
        }
    }

    /**
     * Only non-branch chats with at least one pin qualify, and only the last pinned post number is
     * fetched and redrawn. Errors are ignored.
     */
    fun getLastPinnedPost() {
        val chat = currentChat ?: return
        if (!chat.isBranch && chat.pinned.isNotEmpty()) {
            val chatId = currChatId
            connect(
                postsRepository.getPostsByUids(listOf(PostUid(chatId, chat.pinned.last())))
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .subscribe({ _ -> redrawPost(chat.pinned.last()) }, {})
            )
        }
    }

    /**
     * Keeps only the last post number seen in each 800 ms window. Scrolling past 30 posts in that
     * time sends one markRead instead of 30. concatMapSingle runs the calls one after another, in
     * order.
     */
    fun observeMarkRead() {
        connect(
            markReadRelay.hide()
                .throttleLast(800, TimeUnit.MILLISECONDS)
                .map { postNo -> PostUid(currChatId, postNo) }
                .concatMapSingle { uid ->
                    postsInteractor.markRead(uid)
                }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe({ }, { error -> systemMessageNotifier.notify(error.message.orEmpty()) })
        )
    }

    /**
     * With no current chat this watches parent id 0. The mapped branches are not used here; each
     * update only re-renders the nav bar.
     */
    fun observeBranches() {
        connect(
            branchesRepository.branchDao
                .getBranchesUpdatesByParentIdReactive(currentChat?.id ?: 0)
                .map { branchesRepository.mapBranches(it) }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(
                    {
                        renderNavBarState()
                    }, { error ->
                        systemMessageNotifier.notify(error.message.orEmpty())
                    }
                )
        )
    }

    fun getCurrentChatId(): Int {
        return currChatId
    }

    fun getCurrentUserId(): Int {
        return currentUserHolder.userId
    }

    fun editPostClick() {
        getSelectedPost()?.let { post ->

            if (post.postType == PostType.ENCRYPTED && post.decryptedText != null) {
                onPostClick(post.postNo)
                flowRouter.navigateTo(Screens.editEncryptedPostScreen(currChatId, post.postNo, (post.decryptedText as? DecryptionResult.Decrypted)?.text))
            } else {
                addSelectedItem(post.postNo)
                toggleEditMode(true)
            }
        }
    }

    /**
     * The selection is cleared only when the delete succeeds. A failure leaves it in place and
     * shows no message.
     */
    fun deletePostClick() {
        getSelectedPost()?.let {
            connect(
                postsRepository.postsApi.deleteMessagePost(currChatId, it.postNo, DeleteOptions())
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .doOnSuccess { clearSelection() }
                    .subscribe({ }, { })
            )
        }
    }

    fun addSelectedItem(postNo: Int) {
        selectedItems.add(postNo)
        redrawPost(postNo)
    }

    /**
     * Returns false when there is no current chat.
     */
    fun isMessagePinned(post: Post): Boolean {
        return currentChat?.pinned?.contains(post.postNo) ?: false
    }

    fun isSelected(postNo: Int) = selectedItems.contains(postNo)
    fun isMultiSelectMode() = multiSelectMode

    /**
     * isEditMode is checked before toggleEditMode() runs, so the input is cleared only if editing
     * was active on entry.
     */
    fun clearSelection() {
        if (isEditMode) {
            viewState.clearInput()
        }

        multiSelectMode = false
        chatSelectionHolder.entries.remove(currChatId)
        selectedItems.clear()

        toggleEditMode()
        renderNavBarState()

        ParagraphHolder.setParagraphText(null)
    }

    /**
     * An unknown uuid copies nothing and shows no notice.
     */
    fun copyBrokenText(uuid: String) {
        UUIDs[uuid]?.let {
            postClipboardManager.clipboard.setText("text", it.text)
            systemMessageNotifier.notify(resourceManager.getString(StringResourceIds.chat_text_copied))
        }
    }

    /**
     * Folding items never request history. Only a positive thread number is sent, and it is stored
     * first so it is already set when the relay emits.
     */
    fun loadMore(postSummary: PostSummary) {
        if (postSummary is PostFoldingItem) {
            return
        }

        val inThreadNumber = postSummary.inThreadNumber
        if (inThreadNumber > 0) {
            pendingHistoryPostNo = inThreadNumber
            syncHystoryRelay.accept(inThreadNumber)
        }
    }

    fun goToSearch() {
        val chatId = chatBundle.selectedChatId ?: return
        flowRouter.navigateTo(Screens.searchScreen(ChatIdBundle(chatId)))
    }

    fun editChat() {
        val chatId = chatBundle.selectedChatId ?: return
        flowRouter.navigateTo(
            EventFactory.create(NavigationDestination.EditChatDestination(chatId.toInt()))
        )
    }

    fun manageChatUsers() {
        // Requires a selected chat id; the !! throws when it is null.
        val chatId = chatBundle.selectedChatId!!
        val manageChatUsersRoute = ScreenRoute(
            screenId = "manage_chat_users_screen",
            fragmentOfCreator = Screens.manage(ChatIdBundle(chatId)),
            isContainer = true
        )
        flowRouter.navigateTo(manageChatUsersRoute)
    }

    /**
     * An empty message sends nothing. The selection is cleared only after the edit succeeds.
     */
    fun editPost(postNo: Int, checkIn: Int? = null, subType: String? = null) {
        val msg = message
        if (msg.isEmpty()) {
            return
        }

        val chatId = currChatId
        connect(
            postsInteractor.editMessagePost(chatId, postNo, msg, checkIn, subType)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .doOnSuccess { clearSelection() }
                .subscribe({ }, { })
        )
    }
}
