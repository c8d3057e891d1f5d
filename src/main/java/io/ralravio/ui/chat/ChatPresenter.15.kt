package io.ralravio.ui.chat

import io.ralravio.core.data.file.DownloadsRepository
import io.ralravio.core.data.file.GlobalUploadNotifier
import io.ralravio.core.data.file.upload.FileUploadManager
import io.ralravio.core.data.post.repository.PostClipboardManager
import io.ralravio.core.data.post.repository.PostsRepository
import io.ralravio.core.domain.reactions.UpdateReactionUsageUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.core.system.resources.ResourceManager
import io.ralravio.ui.chat.interactors.PostsInteractor
import io.ralravio.ui.chat.interactors.TypingInteractor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Chat
import unnamed.ChatInteractor
import unnamed.ChatTextUtils
import unnamed.ChatView
import unnamed.CurrentChatHolder
import unnamed.FileUtils
import unnamed.Folding
import unnamed.HostConfig
import unnamed.LogCategory
import unnamed.ParagraphTextHolder
import unnamed.Post
import unnamed.PostFile
import unnamed.PostItem
import unnamed.PostState
import unnamed.SchedulersProvider
import unnamed.ScreenRoute
import unnamed.SelectionActionMode
import unnamed.SessionPreferences
import unnamed.StringResources
import unnamed.SystemMessageNotifier
import unnamed.TooltipFragment
import unnamed.UploadStatus
import unnamed.withCategory

class ChatPresenter(
    private val chatInteractor: ChatInteractor,
    private val flowRouter: FlowRouter,
    internal val postsInteractor: PostsInteractor,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val currentUserHolder: SessionPreferences,
    private val postsRepository: PostsRepository,
    internal val schedulers: SchedulersProvider,
    private val typingInteractor: TypingInteractor,
    private val postClipboardManager: PostClipboardManager,
    private val resourceManager: ResourceManager,
    private val globalUploadNotifier: GlobalUploadNotifier,
    private val fileUploadManager: FileUploadManager,
    private val downloadsRepository: DownloadsRepository,
    private val updateReactionUsageUseCase: UpdateReactionUsageUseCase,
    private val coroutineScope: CoroutineScope,
) : BasePresenter<ChatView>() {

    private var actionMode: SelectionActionMode? = null

    /**
     * Holds postNo values, not list positions.
     */
    private val selectedItems = HashSet<Int>()

    private var fileThatClickedByThreeDots: PostFile? = null

    private var isEditMode = false

    private var replySelect: Int? = null

    /**
     * Все наши посты
     */
    internal lateinit var normalPosts: List<Any>

    /**
     * Загружаемые файлы, ключ — uploadId
     */
    private val uploadingFiles: MutableMap<String, UploadStatus> = mutableMapOf()

    /**
     * Видимые посты, для вычисления непрочитанных сообщений
     */
    private var visiblePosts: MutableSet<Int> = sortedSetOf()

    /**
     * Тут мапа наших постов, которые уже
     * посмотрели что развернули
     * Если true то пост полноразмерный
     * Если false то обрезанный
     */
    private val showMoreMap: MutableMap<Int, Boolean> = mutableMapOf()

    private var currentChat: Chat? = null

    /**
     * 0 means no post has been read in this chat.
     */
    private var lastReadPost = 0
    private var multiSelectMode = false

    private lateinit var message: String

    private var mediaPermissionAction: MediaPermissionAction? = null

    companion object

    fun onTextChange(rawText: String, previousSelectionStart: Int) {
        viewState.changeSendButtonState(!rawText.isNullOrBlank())
        tryComplete(ChatTextUtils.trimPrefix(previousSelectionStart, rawText))
        // message is lateinit and is first set here, so anything reading it must run after a text
        // change.
        message = rawText
        updateDraft()
        typingInteractor.sendTypingEvent(getCurrChatId())
        checkIfConfirmationForSendNeeded(message)
    }

    fun onSettingsClick() {
        viewState.openSettings()
    }

    fun onShareClick() {
        // A file picked from the three-dots menu wins over the selected post's file.
        val file = fileThatClickedByThreeDots ?: getSelectedPost()?.file
        // Cleared before the null check so a menu choice is used for one share only, even when
        // sharing fails.
        fileThatClickedByThreeDots = null
        if (file == null) {
            AppLogger.withCategory(LogCategory.STORAGE)
            AppLogger.warn("share noFile")
            return
        }
        AppLogger.withCategory(LogCategory.STORAGE)
        AppLogger.debug("share start guid=${file.guid} mime=${file.mimeType}")
        downloadsRepository.download(file, DownloadsRepository.Destination.INTERNAL_STORAGE)
            .flatMap { shareFile ->
                FileUtils.obtainUriSingle(fragment, shareFile)
            }
            .observeOn(schedulers.ui())
            .subscribe(
                { uri ->
                    viewState.shareFile(uri, file.mimeType.orEmpty())
                },
                {
                    // An error without a message shows an empty text.
                    systemMessageNotifier.showMessage(it.localizedMessage.orEmpty())
                },
            )
            .connect()
    }

    fun onShowLessClick(postNo: Int) {
        showMoreMap[postNo] = false
        redrawPosts()
    }

    fun onShowMoreClick(postNo: Int) {
        showMoreMap[postNo] = true
        redrawPosts()
    }

    fun onReactionClick(smile: String, postNo: Int) {
        // The reaction usage update and cache refresh run apart from the server call. Usage is
        // counted even when no chat is loaded.
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                updateReactionUsageUseCase.reactionsListRepository.updateUsage(smile)
            }

            refreshReactionCache()
        }
        // Without a loaded chat no reaction request is sent.
        currentChat?.let {
            chatInteractor.reactToPost(it.id, postNo, smile, currentUserHolder.getUserId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    { redrawPosts() },
                    { error -> systemMessageNotifier.showMessage(error.localizedMessage.orEmpty()) },
                )
                .connect()
        }
    }

    /**
     * Нажатие на пост, для шторки
     */
    fun onPostClick(message: Post) {
        // Игнорируем удалённые сообщения, если это не событие
        if (message.isDeleted && !message.isEvent) {
            return
        }
        // Если чат только для чтения то нельзя выделить сообщение
        val chat = currentChat
        // A chat that has not loaded yet is treated like a read-only chat.
        if (chat == null || chat.readOnlyWithoutAdm) {
            return
        }
        ParagraphTextHolder.setParagraphText(null)
        // Only delivered posts change selection. Broken posts are resent below, after the redraw.
        if (message.state == PostState.DELIVERED) {
            if (isEditMode) {
                // Clicking the same post again clears the reply target. A post that is itself
                // being edited can never become the reply target.
                replySelect = if (!isSelected(message.postNo) && replySelect != message.postNo) {
                    message.postNo
                } else {
                    null
                }
            } else {
                onPostClick(message.postNo)
            }
        }
        redrawPosts()
        if (message.state == PostState.BROKEN) {
            // A missing uuid is passed as an empty string.
            resendBrokenPost(message.uuid ?: "")
        }
    }

    fun onPostDoubleClick(message: Post) {
        // Игнорируем удалённые сообщения, если это не событие
        if (message.isDeleted && !message.isEvent) {
            return
        }
        // A double click selects the post only when nothing is selected yet.
        if (message.state == PostState.DELIVERED && getSelectedPost() == null) {
            onPostClick(message.postNo)
        }
        redrawPosts()
        // Paragraph choice is offered only for plain text posts, not events or posts with files.
        if (message.isEvent || message.hasFiles()) {
            return
        }
        onChooseParagraph()
    }

    /**
     * Отрисовка панели в зависимости от выделенных сообщений и режима чата
     */
    fun renderNavBarState() {
        //Если только одно сообщение
        if (selectedItems.size == 1 && actionMode == null && !multiSelectMode) {
            // Returns even when the selected postNo is not in normalPosts, leaving the bar style
            // unchanged.
            val post = normalPosts.find { it is Post && it.postNo == selectedItems.first() }
            if (post is Post) {
                if (isEditMode) {
                    viewState.changeToEditStyle()
                    return
                }
                val chat = currentChat
                // своё непустое сообщение в чате, где можно писать
                val canEdit = (chat == null || !chat.readOnlyWithoutAdm) &&
                        post.meta?.user?.id == currentUserHolder.getUserId() && !post.text.isBlank()
                // shareEdit lets the user edit a post that is not their own.
                viewState.changeToSelectedStyle(canEdit || post.meta?.shareEdit == true)
            }
            return
        }
        // With an active action mode, execution falls through to the default or read-only style.
        if (selectedItems.isNotEmpty() && actionMode == null) {
            viewState.changeToMultiSelectedStyle(selectedItems.size)
            return
        }
        val chat = currentChat
        if (chat == null || chat.readOnlyWithoutAdm) {
            viewState.changeToReadOnlyStyle()
        } else {
            viewState.changeToDefaultStyle(currentChat?.isBranch == true)
        }
    }

    fun removeVisible(post: PostItem) {
        visiblePosts.remove(post.inThreadNumber)
    }

    fun onSelectMultipleClick() {
        multiSelectMode = true
        renderNavBarState()
    }

    fun onRetractVoteClick() {
        getSelectedPost()?.let { message ->
            chatInteractor.retractVote(message, currentUserHolder.getUserId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    { },
                    { error -> systemMessageNotifier.showMessage(error.localizedMessage.orEmpty()) },
                )
                .connect()
        }

    }

    fun onPostViewedByUser(post: PostItem) {
        addVisible(post)
        val foldingList = normalPosts.filterIsInstance(Folding::class.java)
        // visiblePosts is created as a sorted set, so firstOrNull and lastOrNull are the lowest
        // and highest visible numbers. Replacing it with an unordered set would break the
        // read-marking range.
        val firstVisibleInThreadElement = visiblePosts.firstOrNull()
        val lastVisibleInThreadElement = visiblePosts.lastOrNull()
        // Если видимая область целиком охватывает свёрнутый блок, прочитанным ничего не отмечаем
        if (foldingList.any {
                // Strict comparisons: a fold from 5 to 10 blocks marking when posts 2..20 are
                // visible, but not when the range starts at 5.
                firstVisibleInThreadElement != null && firstVisibleInThreadElement < it.from &&
                        lastVisibleInThreadElement != null && lastVisibleInThreadElement > it.to
            }
        ) {
            return
        }
        val lastReadInThreadDate = lastReadPost
        if (firstVisibleInThreadElement != null && lastVisibleInThreadElement != null) {
            // Marks the last visible post read only when the read boundary falls inside the
            // visible range. For example, lastReadPost 5 with posts 3..8 visible marks 8, but
            // 10..15 visible marks nothing. A lastReadPost of 0 means nothing read yet, and then
            // the view must reach post 1.
            if ((lastReadInThreadDate < lastVisibleInThreadElement && firstVisibleInThreadElement <= lastReadInThreadDate) || (lastReadInThreadDate == 0 && firstVisibleInThreadElement <= 1)) {
                markRead(lastVisibleInThreadElement)
            }
        }
    }

    fun onResume() {
        CurrentChatHolder.setCurrChatId(getCurrChatId())
        forceUpdateChat(getCurrChatId())
        loadChatDetails(getCurrChatId())
    }

    fun onSendClick() {
        viewState.hideReply()
        val sendReply = getSelectedPost()
        if (sendReply != null) {
            if (isEditMode) {
                // In edit mode, replySelect becomes the edited post's new reply target.
                editPost(sendReply.postNo, replySelect, sendReply.meta?.reply?.text)
            } else {
                sendMessage(
                    if (actionMode == null && selectedItems.size == 1) sendReply.postNo
                    else null,
                )
            }
        } else {
            sendMessage()
        }
        // Runs after the send call so the selection and reply target read above are still intact.
        clearSelection()
    }

    fun onRemoveBroken(uuid: String) {
        postsInteractor.removeBrokenPost(uuid)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ redrawPosts() }, { })
            .connect()
    }

    fun onUserClick(userId: Int) {
        goToUserInfo(userId)
    }

    fun pinMessage(chatId: Int, messageNo: Int) {
        postsRepository.postsApi.pinMessage(chatId, messageNo)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { },
                { error -> systemMessageNotifier.showMessage(error.localizedMessage.orEmpty()) },
            ).connect()
    }

    fun permalinkClick() {
        getSelectedPost()?.let {
            // For chatId 12 and postNo 34 this gives frontendHost + "#/threads/12#post_no-34".
            val link = HostConfig.getInstance().frontendHost + "#/threads/" + it.chatId + "#post_no-" + it.postNo
            postClipboardManager.clipboard.copyText("link", link)
            systemMessageNotifier.showMessage(resourceManager.getString(StringResources.chat_link_copied))
        }
    }

    fun onUntrackedIconClick() {
        if (currentChat?.isBranch == true) {
            // A null showThread counts as tracked, so the click hides the chat.
            val isUntracked = currentChat?.showThread == false
            if (isUntracked) {
                chatInteractor.showChat(currentChat!!.id)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe({ loadChatDetails(getCurrChatId()) }, { }).connect()
            } else {
                chatInteractor.hideChat(currentChat!!.id)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(
                        { loadChatDetails(getCurrChatId()) },
                        { },
                    ).connect()
            }
        }
    }

    fun onUploadFileRemoveClick(wrapper: UploadStatus) {
        val uploadKey = wrapper.uploadInfo.uploadId
        globalUploadNotifier.uploadsByChat[getCurrChatId()]?.remove(uploadKey)
        globalUploadNotifier.activeKeys.add(uploadKey)
        globalUploadNotifier.uploadsByChat[getCurrChatId()]?.remove(uploadKey)
        fileUploadManager.deleteFile(uploadKey)
        uploadingFiles.remove(uploadKey)
        redrawPosts()
    }

    fun onUploadFileRetryClick(wrapper: UploadStatus) {
        val filePath = wrapper.uploadInfo.filePath
        // A missing or empty path makes the retry do nothing.
        if (filePath.isNullOrEmpty()) {
            return
        }
        val file = File(filePath)
        // Файлы больше 500 МБ не загружаем
        if (file.length() / 1_048_576.0 > 500.0) {
            viewState.showFileOverSizeDialog()
            return
        }
        // Reuses the existing uploadId so the retry stays under the same key as the failed upload.
        postsInteractor.uploadFile(getCurrChatId(), file, uploadId = wrapper.uploadInfo.uploadId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { },
                { },
            )
            .connect()
    }

    fun onRequestMediaPermissions(pAction: MediaPermissionAction) {
        mediaPermissionAction = pAction
        viewState.requestMediaPermissions()
    }

    fun onRefresh() {
        forceUpdateChat(getCurrChatId())
        // Passes an empty list so the post list is rebuilt without new posts.
        whenNewPostsOrChanged(emptyList())
    }

    fun onTooltipClick(tooltipId: String) {
        flowRouter.navigateTo(ScreenRoute("tooltip", { TooltipFragment.newInstance(tooltipId) }, false))
    }

    fun removeSelectedItem(indexPosition: Int) {
        selectedItems.remove(indexPosition)
        // The value is used as a postNo for both removal and redraw.
        redrawPost(indexPosition)
    }

    fun onReplySelectionClick() {
        // HashSet has no order, so with several posts selected the chosen one is arbitrary.
        // selectOnePost then narrows the selection to it.
        selectedItems.firstOrNull()?.let { position ->
            (normalPosts.find { it is Post && it.postNo == position } as? Post)?.let {
                multiSelectMode = false
                selectOnePost(it.postNo)
                showReplyPost(it)
            }
        }
    }

    fun onReplyClick(chatId: Int, postId: Int) {
        loadAllNeededPosts(chatId, postId, null, null)
        toggleSelection(postId)
        tryScrollToPost(postId)
        redrawPosts()
    }

    fun redrawPost(postNo: Int) {
        val post = normalPosts.find { it is Post && it.postNo == postNo }
        // Posts not present in normalPosts are skipped without a notify.
        val index = if (post != null) normalPosts.indexOf(post) else -1
        if (index != -1) viewState.notifyItemChanged(index)
    }

    fun removeBookmarkClick() {
        getSelectedPost()?.let { post ->
            removeBookmark(post.chatId, post.postNo)
        }
    }

}
