package io.ralravio.ui.chat

import io.ralravio.core.data.chats.repository.ChatsRepository
import io.ralravio.core.data.file.DownloadsRepository
import io.ralravio.core.data.group.GroupsInteractor
import io.ralravio.core.data.post.repository.PostsRepository
import io.ralravio.core.domain.chats.ChatUIDelegate
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.menu.MenuItem2
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.chat.interactors.PostsInteractor
import io.ralravio.ui.global.ErrorHandler
import java.util.concurrent.TimeUnit
import unnamed.Chat
import unnamed.ChatBundle
import unnamed.ChatInteractor
import unnamed.ChatView
import unnamed.ContextMenuData
import unnamed.Disposable
import unnamed.Log
import unnamed.LogCategory
import unnamed.MentionGroup
import unnamed.Observable
import unnamed.ParagraphTextHolder
import unnamed.Post
import unnamed.R
import unnamed.ReactionItem
import unnamed.RosterMeta
import unnamed.Schedulers
import unnamed.SessionPreferences
import unnamed.Single
import unnamed.SystemMessageNotifier
import unnamed.tagCategory

class ChatPresenter(
    private val chatInteractor: ChatInteractor,
    private val flowRouter: FlowRouter,
    private val errorHandler: ErrorHandler,
    private val postsInteractor: PostsInteractor,
    private val chatBundle: ChatBundle,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val currentUserHolder: SessionPreferences,
    private val postsRepository: PostsRepository,
    private val chatsRepository: ChatsRepository,
    private val schedulers: Schedulers,
    private val groupsInteractor: GroupsInteractor,
    private val downloadsRepository: DownloadsRepository,
    private val chatUIDelegate: ChatUIDelegate,
    private val contextMenuDeleagate: ContextMenuDeleagate,
) : BasePresenter<ChatView>() {

    companion object

    private var currentChat: Chat? = null

    /**
     * Keyed by post number.
     */
    private val postsAccumulator = mutableMapOf<Int, Post>()

    /**
     * Starts disposed, so stopping before any download is harmless.
     */
    private var downloadingDisposable: Disposable = Disposable.disposed()

    private val groupsMentioned = mutableListOf<MentionGroup>()
    private val rosterMeta = mutableMapOf<Int, RosterMeta>()
    /**
     * Holds the post numbers of bookmarked posts.
     */
    private val bookmarks = mutableSetOf<Int>()
    /**
     * Group ids with a request in flight or already loaded.
     */
    private val groupsAwaiting = mutableSetOf<Int>()

    private fun showContextMenuForPost(post: Post) {
        // One item per known reaction code, including codes nobody used: empty user list, not
        // chosen.
        val reactionsList = reactionCodes.map { reactionName ->
            val users = post.meta?.reactions?.get(reactionName) ?: emptyList()
            val isReactionChosen =
                post.meta?.reactions?.get(reactionName)?.any { userId -> isCurrentUser(userId) }
                    ?: false
            ReactionItem(
                emoticonName = reactionName,
                users = users,
                isReactionChosen = isReactionChosen,
                messageId = post.postNo,
            )
        }

        val contextData = ContextMenuData(
            postData = post,
            isCurrentUser = isCurrentUser(post.userId),
            isBookmarked = bookmarks.contains(post.postNo),
            isPm = currentChat?.pm ?: true,
            isCurUserAdmin = isCurUserAdmin(),
            hasVoted = post.meta?.vote?.options?.flatMap { it.voteUsers }
                ?.contains(currentUserHolder.userId) ?: false,
            isMessagePinned = isMessagePinned(post),
            canDownloadFiles = post.file?.let {
                downloadsRepository.isFileDownloaded(it)
            } ?: false,
            canDeleteMessage = currentChat?.readOnlyWithoutAdm ?: true,
            reactionsList = reactionsList,
            allowEdit = post.meta?.shareEdit ?: false,
            isBranch = currentChat?.isBranch ?: false,
        )

        val menuItemList: List<MenuItem2> = contextMenuDeleagate.getDataForContextMenu(contextData)
        viewState.showContextMenu(menuItemList)
    }

    private fun showReplyPost(post: Post) {
        // Empty posts show no reply.
        if (post.isEmpty().not()) {
            val paragrhaphText = ParagraphTextHolder.paragraphText
            // A selected paragraph replaces the post text in the reply, which is then marked
            // partial.
            val isPartialPost = paragrhaphText != null
            viewState.showReply(
                if (paragrhaphText != null) post.copy(text = paragrhaphText)
                else post,
                isPartialPost
            )
        }
    }

    private fun stopObserverDownloadProgress() {
        downloadingDisposable.dispose()
    }

    private fun subscribeOnChat() {

        // Chat loaded by the first step, handed on once the posts setup is done
        lateinit var scopeChat: Chat

        val subscription = chatInteractor.getChat(
            chatId = getCurrChatId(),
            isBranch = chatBundle.isBranchScreen() == true
        )
            .flatMap { chat ->
                scopeChat = chat

                postsRepository.startPostsSync(
                    getCurrChatId(),
                    initialPosts = chat.postsCount ?: 1
                )

                // Chats without postsLiveTime skip the resubscribe but still emit Unit, so the
                // chain reaches the mapping to the loaded chat.
                val liveTime = chat.postsLiveTime ?: return@flatMap Single.just(Unit)
                val chatLiveTimes = mutableMapOf<Int, Int>()
                chatLiveTimes[chat.id] = liveTime.toInt()
                postsRepository.resubscribe(chatLiveTimes)
            }
            .map { scopeChat }
            .map { chatUIDelegate.createChatData(it, rosterMeta) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())

        connect(subscription
            .subscribe(
                { chatData ->
                    var lastReadPostNo: Int? = null

                    // A scroll target is set only when unread posts remain: postsCount 40 with
                    // lastReadPostNo 35 gives 35, while 40 and 40 gives null.
                    if (chatData.chat.postsCount != chatData.chat.lastReadPostNo) {
                        lastReadPostNo = chatData.chat.lastReadPostNo
                    }

                    val postId: Int? = chatBundle.getPostToShow()
                    // A post requested through the bundle takes priority over the last-read
                    // position.
                    tryScrollToPost(postId ?: lastReadPostNo)
                    onChatUpdated(chatData)

                    // These subscriptions start only after the first load succeeds, so a failed
                    // load leaves no change or sending observers behind.
                    subscribeOnChatChanges()
                    subscribeOnSending(chatData.chat.id)
                    initCurrentChat(chatData)
                    loadChatDetails(chatData.chat.id)
                },
                { e ->
                    Log.d(e)
                    // An unavailable chat closes the screen after a notice; any other error is
                    // reported and the screen stays open.
                    if (isChatUnavailableError(e)) {
                        Log.tagCategory(LogCategory.UI)
                        Log.logException(e, "ChatPresenter exit on load error chat=${chatBundle.getSelectedChatId()}")
                        systemMessageNotifier.notify(R.string.chat_not_found)
                        flowRouter.back()
                    } else {
                        errorHandler.proceed(e) { message ->
                            systemMessageNotifier.notifyMessage(message)
                            Log.logMessage(message)
                        }
                    }

                }
            ))
    }

    private fun subscribeOnChatChanges() {
        val subscription = chatsRepository
            .observeChat(getCurrChatId())
            .subscribeOn(schedulers.io())
            .map { chat -> chatUIDelegate.createChatData(chat, rosterMeta) }
            .observeOn(schedulers.ui())
            .subscribe(
                { chatData -> onChatUpdated(chatData) },
                { e ->
                    errorHandler.proceed(e) { message ->
                        systemMessageNotifier.notifyMessage(message)
                    }
                }
            )

        connect(subscription)
    }

    private fun subscribeOnGroupsNeeded(groupIds: Set<Int>) {
        // Ids already requested are dropped, and the rest are marked as awaiting before the
        // request so repeated calls do not ask twice.
        val groupIdsToLoad = groupIds.minus(groupsAwaiting)
        groupsAwaiting.addAll(groupIdsToLoad)

        // Nothing to request when every id is already awaited.
        if (groupIdsToLoad.isEmpty())
            return

        val subscription = groupsInteractor.repository
            .getGroups(groupIdsToLoad.toList())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ groups ->
                if (groups != null) {
                    groupsMentioned.addAll(groups)
                    groupsAwaiting.minus(groups.map { it.id })
                    redrawPosts()
                }
            }, { e ->
                Log.d(e)
                // On failure the whole awaiting set is cleared, so any group id, including those
                // from other pending requests, can be requested again.
                groupsAwaiting.clear()
            })

        connect(subscription)
    }

    // Every minute drops expired posts and reloads the ones still kept
    private fun subscribeOnPostsChanges() {
        val postsChanges = Observable.interval(1, TimeUnit.MINUTES)

        // Without a current chat or a live time, a tick emits false and nothing is reloaded.
        val subscription = postsChanges.flatMap {
            val chat = currentChat
            val liveTime = chat?.postsLiveTime
            if (chat != null && liveTime != null) {
                postsInteractor.removeExpiredPosts(chat.id, liveTime, postsAccumulator)
                    .toObservable()
            } else {
                Observable.just(false)
            }
        }.flatMap { expired ->
            val chat = currentChat
            if (chat != null) {
                if (expired) {
                    val postNos = mutableSetOf<Int>()
                    // The accumulator keys are post numbers and are used as the set to check for
                    // missing posts.
                    postsAccumulator.forEach { entry -> postNos.add(entry.key) }
                    postsRepository.findMissingPostNos(chat.id, postNos)
                        .toObservable()
                } else {
                    Observable.just(emptyList<Post>())
                }
            } else {
                Observable.just(emptyList<Post>())
            }
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe { posts ->
                if (posts.isNotEmpty()) {
                    whenNewPostsOrChanged(posts)
                }
            }
        connect(subscription)
    }

    private fun subscribeOnRelatedChats(rel: MutableMap<Int, Chat?>) {
        // An empty map opens no subscription.
        if (rel.isEmpty()) return
        val chats = rel.map { it.key }
        val chatUpdating = chatsRepository.chatsDao.getChatsByIdsFlowable(chats)
            .map { chatsRepository.chatDtoMapper(it) }
            .subscribe(
                { chats -> chats.forEach { rel[it.id] = it } },
                { e -> errorHandler.proceed(e) }
            )
        connect(chatUpdating)
    }
}
