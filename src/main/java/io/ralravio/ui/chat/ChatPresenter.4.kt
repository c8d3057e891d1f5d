package io.ralravio.ui.chat

import io.ralravio.core.data.post.PostDelegate
import io.ralravio.core.domain.call.GetCallStateOnceUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.global.ErrorHandler
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BranchContext
import unnamed.Chat
import unnamed.ChatBundle2
import unnamed.ChatCache
import unnamed.ChatInteractor
import unnamed.ChatView
import unnamed.DeepLinkParser
import unnamed.Destination
import unnamed.Logger
import unnamed.ParsedTextToken
import unnamed.Post
import unnamed.PostContext
import unnamed.PostLink
import unnamed.PostRef
import unnamed.ReactionItem
import unnamed.ReactionsHolder
import unnamed.RequestResult
import unnamed.SchedulersProvider
import unnamed.Screens
import unnamed.SessionPreferences
import unnamed.SystemMessageNotifier
import unnamed.UserComparator
import unnamed.UserInfo2

class ChatPresenter(
    private val postDelegate: PostDelegate,
    private val chatBundle: ChatBundle2,
    private val chatInteractor: ChatInteractor,
    private val flowRouter: FlowRouter,
    private val currentUserHolder: SessionPreferences,
    private val errorHandler: ErrorHandler,
    private val systemMessageNotifier: SystemMessageNotifier,
    internal val schedulers: SchedulersProvider,
    private val getCallStateOnceUseCase: GetCallStateOnceUseCase,
    private val coroutineScope: CoroutineScope
) : BasePresenter<ChatView>() {

    private val chatUsers: MutableMap<Int, UserInfo2> = ConcurrentHashMap<Int, UserInfo2>()
    private var currentChat: Chat? = null

    private var isEditMode: Boolean = false

    private var isFillFired = false
    private val waitingForRelatedToRender: MutableSet<Int> = mutableSetOf<Int>()
    private val branchContextMapByBranchId = ConcurrentHashMap<Int, BranchContext>()
    private val showMoreMap: MutableMap<Int, Boolean> = mutableMapOf()
    private var lastPostReadByOtherIfPm: Int = 0
    private var replySelect: Int? = null
    private var lastReadPost: Int = 0
    private var cachedReactionCodes = mutableListOf<String>()
    private var message = ""

    companion object

    private fun fillPrefetchedPosts() {
        // Clears the list on every call, including after the first fill.
        viewState.showPosts(ArrayList())
        if (!isFillFired) {
            isFillFired = true
            // The cached read position is applied on the first call only; if the cache has no
            // entry the flag stays set and later calls do not retry.
            lastReadPost = ChatCache.lrpnHolder[currChatId] ?: return
        }
    }

    private fun forceUpdateChat(chatId: Int) {
        connect(
            chatInteractor.chatSync(chatId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe({ Logger.debug("success update") }) { Logger.error(it) }
        )
    }

    private fun forwardPosts(postsList: List<Int>) {
        // An empty list neither navigates nor clears the selection.
        if (postsList.isEmpty()) return
        flowRouter.navigateTo(
            Screens.forDestination(
                Destination.ForwardMessages(
                    currChatId,
                    postsList
                )
            )
        )
        // Selection is cleared only after navigation is requested.
        clearSelection()
    }

    private fun getCallState() {
        coroutineScope.launch {
            val result = getCallStateOnceUseCase.invoke()
            // Failed call-state requests are ignored without logging.
            if (result is RequestResult.Success) {
                result.data.calls.forEach { call ->
                    checkCallProperties(call)
                }
            }
        }
    }

    private val currChatId: Int
        get() {
            val selectedChatId = chatBundle.selectedChatId
            if (selectedChatId == null) {
                systemMessageNotifier.showMessage("Something went wrong. You should go back to chats list")
                Logger.warn("chatWrapper.selectedChatId is null!")
            }
            // With no selected chat this falls back to 0, and every read of the property repeats
            // the user message and the warning.
            return selectedChatId ?: 0
        }

    // Refreshes the calculated text of links to related posts while the post waits for them to render.
    private fun getMayBeModifiedTextParsedForPost(post: Post): Pair<Boolean, List<ParsedTextToken>?> {
        // Only posts in the waiting set are re-parsed; the Boolean tells the caller whether any
        // token changed, and a null text yields false and null.
        if (!waitingForRelatedToRender.contains(post.postNo)) {
            return false to post.textParsed
        } else {
            var somethingChanged = false
            val textParsed = post.textParsed?.map {
                if (it.type == "link") {
                    val postLink = DeepLinkParser.parse(it.value ?: "")
                    if (postLink is PostLink) {
                        val value =
                            getRelatedPostTextCalcValue(postLink.chatId, postLink.postNo)
                        // A null value keeps the token, so text resolved earlier is not wiped when
                        // the related post is unavailable.
                        if (value != null && value != it.calculatedValue) {
                            somethingChanged = true
                            it.copy(
                                calculatedValue = value
                            )
                        } else {
                            it
                        }
                    } else if (postLink is PostRef) {
                        // A PostRef is resolved by branch id, whereas a PostLink uses its chat id.
                        val value =
                            getRelatedPostTextCalcValue(postLink.branchId, postLink.postNo)
                        if (value != null && value != it.calculatedValue) {
                            somethingChanged = true
                            it.copy(
                                calculatedValue = value
                            )
                        } else {
                            it
                        }
                    } else {
                        it
                    }
                } else {
                    it
                }
            }
            return somethingChanged to textParsed
        }
    }

    private fun getPostContext(post: Post): PostContext {
        var lastPostReadByMeIfPm = false
        currentChat?.also {
            // Only own posts in a personal chat are marked; if the other side has read up to post
            // 40, own post 38 is marked and 41 is not.
            lastPostReadByMeIfPm =
                it.pm && post.userId == currentUserHolder.userId && post.postNo <= lastPostReadByOtherIfPm
        }
        val showMore = showMoreMap[post.postNo] ?: false
        // Without a reply selection, -1 is compared with each postNo.
        val replySelectedPostNo = replySelect ?: -1
        val selected = isSelected(post.postNo)
        val downloadsRepository = postDelegate.downloadsRepository
        val userHolder = postDelegate.currentUserHolder

        val isDownloaded = post.file?.let { downloadsRepository.getDownloadedFile(it) } != null
        val isDownloading = post.file?.let { downloadsRepository.isDownloading(it) } ?: false
        val isMetaUserMe = post.meta?.user?.let { user ->
            val userId = userHolder.userId
            val id = user.id
            id != null && userId == id
        } ?: false
        val isReplyToMe = post.meta?.reply?.let { it.userId == userHolder.userId } ?: false
        val isReplySelected = post.postNo == replySelectedPostNo

        val reactions = post.meta?.reactions?.map { (code, userIds) ->
            ReactionItem(code, userIds, userIds.contains(userHolder.userId), post.postNo)
        } ?: emptyList()

        // Avatars of at most three share-edit editors
        val editorIds = (post.meta?.shareEditEditors?.take(3) ?: emptyList()).map { it.userId }.toSet()
        // Once chatUsers holds anyone, editors missing from it are dropped rather than looked up
        // in usersHolder.
        val editors = if (chatUsers.isNotEmpty()) {
            chatUsers.filterKeys { it in editorIds }.values.toList()
        } else {
            editorIds.mapNotNull { postDelegate.usersHolder.getUser(it) }
        }
        val editorImages = editors.sortedWith(UserComparator()).map { user ->
            postDelegate.imageUrlProvider.getImageUrl(user, user.timeUpdated?.toEpochSecond() ?: 0L)
        }

        return PostContext(
            isDownloaded,
            isDownloading,
            isMetaUserMe,
            isReplyToMe,
            isReplySelected,
            selected,
            isEditMode,
            showMore,
            lastPostReadByMeIfPm,
            reactions,
            editorImages,
            branchContextMapByBranchId[post.branchId ?: 0]?.repliesCount ?: 0,
            branchContextMapByBranchId[post.branchId ?: 0]?.repliersImages ?: emptyList(),
            true
        )
    }

    private fun getReactionCodes(): List<String> {
        var codes: List<String> = cachedReactionCodes
        // An empty cache falls back to the holder on every call; the result is not stored back.
        if (codes.isEmpty()) {
            codes = ReactionsHolder.getActualReacions().map { it.code }
        }
        return codes
    }

}
