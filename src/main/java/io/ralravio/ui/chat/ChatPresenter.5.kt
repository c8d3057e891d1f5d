package io.ralravio.ui.chat

import io.ralravio.core.data.post.repository.PostsRepository
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.legacy.DeeplinkHolder
import io.ralravio.ui.global.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiErrorException
import unnamed.BookmarkApi
import unnamed.Chat
import unnamed.ChatBundle2
import unnamed.ChatData
import unnamed.ChatInteractor
import unnamed.ChatPostKey
import unnamed.ChatUnavailableException
import unnamed.ChatView
import unnamed.Log2
import unnamed.MentionUser
import unnamed.Post
import unnamed.PostIdCodec
import unnamed.PostLink
import unnamed.PresenceSource
import unnamed.SchedulersProvider
import unnamed.ScreenRoutes
import unnamed.SessionPreferences
import unnamed.SharedFileLink
import unnamed.SharedFilesLink
import unnamed.SharedTextLink
import unnamed.SharedTextWithFileLink
import unnamed.SystemMessageNotifier
import unnamed.collapseWhitespace
import unnamed.isBlankOrTemplate

@Suppress("FunctionName")
class ChatPresenter(
    private val chatInteractor: ChatInteractor,
    private val flowRouter: FlowRouter,
    private val errorHandler: ErrorHandler,
    private val chatBundle: ChatBundle2,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val currentUserHolder: SessionPreferences,
    private val postsRepository: PostsRepository,
    private val bookmarksRepository: BookmarkApi,
    internal val schedulers: SchedulersProvider,
    private val presenceRepository: PresenceSource,
    private val deeplinkHolder: DeeplinkHolder,
    private val coroutineScope: CoroutineScope
) : BasePresenter<ChatView>() {
    private var currentChat: Chat? = null
    private var message = ""
    private var hasBranches = false
    internal val postsAccumulator = mutableMapOf<Int, Post>()
    internal var normalPosts = emptyList<Any>()
    private val relatedPostsAccumulator = mutableMapOf<ChatPostKey, Post>()
    private val relatedChats = mutableMapOf<Int, Chat>()
    private val bookmarks = mutableSetOf<Int>()

    /**
     * Returns null when the chat is not in relatedChats. Otherwise the title with whitespace
     * collapsed, plus " | " and the post text when postNo is positive and that post is already in
     * relatedPostsAccumulator.
     */
    private fun getRelatedPostTextCalcValue(chatId: Int, postNo: Int?): String? {
        val relatedChat = relatedChats[chatId]
            ?: return null
        var result = relatedChat
            .title
            ?.let { collapseWhitespace(it) }
        if (postNo != null && postNo > 0) {
            val postFromChat = relatedPostsAccumulator[ChatPostKey(chatId, postNo)]
            if (postFromChat != null) {
                val like = postFromChat
                    .text
                    .ifEmpty { "..." }
                // Empty text was turned into "..." just above, so it still goes through this
                // check. Blank or template text leaves the title unchanged.
                if (!like.isBlankOrTemplate()) {
                    result = StringBuilder().append(
                        result
                    ).append(
                        " | " + collapseWhitespace(like)
                            .let { if (it.length > 30) "${it.substring(0, 30)}..." else it }
                    )
                        .toString()
                }
            }
        }
        return result
    }

    /**
     * Links that are not shared content are handled in any chat. Shared content waits for the chat
     * whose id matches pendingId.
     */
    private fun handleAppLinks() {
        val link = deeplinkHolder.state.value ?: return
        val isSharedContent = link is SharedTextLink || link is SharedFileLink ||
            link is SharedFilesLink || link is SharedTextWithFileLink
        // Shared content is only handled in the chat it was shared to
        if (!isSharedContent || deeplinkHolder.pendingId == chatBundle.getSelectedChatId()) {
            when (link) {
                is SharedTextWithFileLink -> {
                    // The text is sent before the file, so it arrives first.
                    message = link.text
                    sendMessage(null)
                    viewState.changeSendButtonState(message.isNotBlank())
                    sendFileByUri(link.uri)
                }
                is SharedTextLink -> {
                    message = link.text
                    sendMessage(null)
                    viewState.changeSendButtonState(message.isNotBlank())
                }
                is SharedFileLink -> {
                    sendFileByUri(link.uri)
                }
                is PostLink -> {
                    val chatId = link.chatId
                    // A link without a post number passes Int.MAX_VALUE for clearing
                    // notifications.
                    val postNo = link.postNo ?: Int.MAX_VALUE
                    // Clearing notifications runs on the IO dispatcher without being awaited, so
                    // forceUpdateChat below does not wait for it.
                    coroutineScope.launch {
                        withContext(Dispatchers.IO) {
                            clearChatNotificationsCoroutine(chatId, postNo)
                        }
                    }
                    forceUpdateChat(link.chatId)
                }
                is SharedFilesLink -> {
                    for (uri in link.uris) {
                        sendFileByUri(uri)
                    }
                }
                else -> {
                    Log2.log("handle unknown link")
                }
            }
        }
        // Runs even when shared content was skipped for another chat, so each link is handled at
        // most once.
        deeplinkHolder.clear()
    }

    private fun initCurrentChat(chatData: ChatData) {
        currentChat = chatData.chat
        val chat = currentChat
        if (chat != null) {
            viewState.setChatData(chatData, currentUserHolder.getUserId())
            setCurUserPresence(
                presenceRepository
                    .getPresences()
            )
            checkIsAdminAndSetListener()
            renderCreatePollButton()
            setInputToDraftPostText(chat)
            getLastPinnedPost()
            getLastReadPosts(chat)
            showChat(chat)
            renderUntrackedIcon(chat)
        }
        // Runs even when chatData holds no chat.
        observeBranches()
    }

    /**
     * Matches the selected id against postNo. Items that are not Post are skipped, and null comes
     * back when nothing matches.
     */
    @Synchronized
    private fun getSelectedPost(): Post? {
        return getSelectedItemId()?.let { id: Number ->
            normalPosts.find { x: Any? -> x is Post && x.postNo == id.toInt() } as? Post
        }
    }

    /**
     * Walks the cause chain, so a wrapped ChatUnavailableException or ApiErrorException still
     * counts.
     */
    private fun isChatUnavailableError(t: Throwable): Boolean {
        return generateSequence(t) { isChatUnavailableErrorLambda0(it) }
            .any { e: Throwable? -> e is ChatUnavailableException || e is ApiErrorException }
    }

    private fun isCurUserAdmin(): Boolean {
        val chat = currentChat
        if (chat != null) {
            val curUserId = currentUserHolder.getUserId()
            return chat
                .threadAdmins.find { it == curUserId } != null
        }
        // With no current chat, nobody is treated as admin.
        return false
    }

    private fun isCurrentUser(jid: Int?): Boolean {
        val curUserId = currentUserHolder.getUserId()
        return jid != null && jid == curUserId
    }

    private fun loadAllNeededPosts(
        chatId: Int,
        topPostNo: Int?,
        bottomPostNo: Int?,
        postNoForUnread: Int?,
        silentBottomReply: Boolean = false,
        action: () -> Unit = {}
    ) {
        // Only posts missing from postsAccumulator are requested.
        val loadingPostsSet = PostIdCodec.getPostsSets(
            topPostNo, bottomPostNo,
            postNoForUnread
        )
            .filterNot { postsAccumulator.containsKey(it) }
            .toSet()
        // When every needed post is cached, no request is made, and neither action nor the silent
        // reply runs.
        if (loadingPostsSet.isNotEmpty()) {
            val postsSingle = postsRepository
                .observePostsByNos(chatId, loadingPostsSet)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
            val onSuccess: (List<Post>) -> Unit = {
                whenNewPostsOrChanged(it)
                action()
                if (silentBottomReply) {
                    it
                        .firstOrNull { elem -> elem.postNo == topPostNo }
                        ?.let { item -> showReplyPost(item) }
                }
            }
            val onError: (Throwable) -> Unit = {
                Log2.d(it)
            }
            val disposable = postsSingle.subscribe(onSuccess, onError)
            connect(disposable)
        }
    }

    private fun loadBookmarksForChat() {
        val bookmarksSingle = bookmarksRepository.getBookmarksForChat(getCurrChatId())
            .map { bookmarkList -> bookmarkList.map { it.postId }.toSet() }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        // Replaces the whole set, so bookmarks removed elsewhere disappear. On error the previous
        // set is kept.
        val onSuccess: (Set<Int>) -> Unit = {
            bookmarks.clear()
            bookmarks.addAll(it)
        }
        val onError: (Throwable) -> Unit = {
            Log2.d(it)
        }
        val disposable = bookmarksSingle.subscribe(onSuccess, onError)
        connect(disposable)
    }

    private fun loadChatDetails(chatId: Int) {
        val chatSingle = chatInteractor.refreshChat(chatId, fromOffline = false)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        val onSuccess: (Chat) -> Unit = {
            val branches = it.branches
            hasBranches = !branches.isNullOrEmpty()
            setBranchStatus()
        }
        val onError: (Throwable) -> Unit = {
            Log2.d(it)
        }
        val disposable = chatSingle.subscribe(onSuccess, onError)
        connect(disposable)
    }

    private companion object {
        private fun goToUserInfoUniqueNameLambda0(curPresenter: ChatPresenter, mentionUsers: List<MentionUser>): Unit {
            // Only the first mentioned user is used, and an empty list does nothing. The current
            // user goes to profile settings; anyone else goes to their profile, with the chat's pm
            // flag.
            mentionUsers.firstOrNull()?.let { item ->
                val i = item.id
                val curUserId = curPresenter.currentUserHolder.getUserId()
                val navigator = curPresenter.flowRouter
                if (i == curUserId) {
                    navigator.navigateTo(ScreenRoutes.profileSettingsScreen)
                } else {
                    navigator.navigateTo(
                        ScreenRoutes.userProfileScreen(
                            item.id,
                            curPresenter.
                                currentChat?.pm == true
                        )
                    )
                }
            }
        }

        private fun goToUserInfoUniqueNameLambda1(func: (Any?) -> Unit, massage: Any?): Unit {
            func(massage)
        }

        private fun goToUserInfoUniqueNameLambda2(curPresenter: ChatPresenter, error: Throwable): Unit {
            curPresenter.errorHandler.proceed(error)
            Log2.d(error)
        }

        private fun goToUserInfoUniqueNameLambda3(func: (Any?) -> Unit, massage: Any?): Unit {
            func(massage)
        }

        private fun isChatUnavailableErrorLambda0(error: Throwable): Throwable? {
            val cause = error.cause
            // A cause equal to the error itself ends the sequence, so a self-referencing throwable
            // does not loop forever.
            return cause?.takeIf { it != error }
        }

        private fun leaveChatLambda0(curPresenter: ChatPresenter): Unit {
            curPresenter.flowRouter.exit()
        }

        private fun leaveChatLambda1(curPresenter: ChatPresenter, aBoolean: Any?): Unit {
            curPresenter.chatInteractor.syncChats()
        }

        private fun leaveChatLambda2(curPresenter: ChatPresenter, error: Throwable): Unit {
            curPresenter.errorHandler.proceed(error) { leaveChatLambda2_0(curPresenter, it) }
        }

        private fun leaveChatLambda2_0(curPresenter: ChatPresenter, title: String): Unit {
            curPresenter.systemMessageNotifier.showMessage(title)
        }

        private fun leaveChatLambda3(func: (Any?) -> Unit, massage: Any?): Unit {
            func(massage)
        }
    }
}
