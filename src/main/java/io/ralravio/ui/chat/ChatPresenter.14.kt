package io.ralravio.ui.chat

import io.ralravio.core.data.chatselection.ChatSelectionHolder
import io.ralravio.core.data.file.DownloadsRepository
import io.ralravio.core.data.post.repository.PostClipboardManager
import io.ralravio.core.domain.chats.visits.MarkChatVisitedUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.core.system.resources.ResourceManager
import io.ralravio.ui.chat.interactors.TypingInteractor
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import pl.aprilapps.easyphotopicker.MediaFile
import unnamed.ActiveChatTracker
import unnamed.AppStrings
import unnamed.AudioPlayerController
import unnamed.Chat
import unnamed.ChatBundle2
import unnamed.ChatInteractor
import unnamed.ChatTag
import unnamed.ChatView
import unnamed.DeferredBundle
import unnamed.Destination
import unnamed.DestinationMapper
import unnamed.Group
import unnamed.ParagraphHolder
import unnamed.Post
import unnamed.PostEditorsFragment
import unnamed.ScreenRoute
import unnamed.Screens
import unnamed.SessionPreferences
import unnamed.Schedulers
import unnamed.SystemMessageNotifier
import unnamed.TextParsing
import unnamed.User
import unnamed.i53

class ChatPresenter(
    private val flowRouter: FlowRouter,
    private val chatInteractor: ChatInteractor,
    private val chatBundle: ChatBundle2,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val currentUserHolder: SessionPreferences,
    private val schedulers: Schedulers,
    private val typingInteractor: TypingInteractor,
    private val postClipboardManager: PostClipboardManager,
    private val resourceManager: ResourceManager,
    private val chatSelectionHolder: ChatSelectionHolder,
    private val downloadsRepository: DownloadsRepository,
    private val markChatVisitedUseCase: MarkChatVisitedUseCase,
    private val audioPlayerController: AudioPlayerController,
    private val coroutineScope: CoroutineScope,
) : BasePresenter<ChatView>() {

    /**
     * Keyed by postNo.
     */
    private val postsAccumulator : MutableMap<Int, Post> = mutableMapOf()
    /**
     * Holds posts mixed with other list items, so lookups must filter for Post.
     */
    private var normalPosts: MutableList<Any> = mutableListOf()
    private var multiSelectMode = false
    /**
     * Contains postNos, not list positions.
     */
    private val selectedItems = HashSet<Int>()
    /**
     * Each entry is disposed in onDestroy.
     */
    private val postsChangesObservables = mutableMapOf<Int, i53>()

    private var currentChat : Chat? = null
    private var message : String = ""

    private var mediaPermissionAction: MediaPermissionAction? = null

    fun onPollSubmit(post : Post, answerIds : List<Int>){
        chatInteractor.submitVote(post, currentUserHolder.getUserId(), answerIds)
            .subscribeOn(schedulers.ioExecutor())
            .observeOn(schedulers.uiExecutor())
            .subscribe(
                { }, { e ->
                    viewState.showError(errorMessage = e)
                }
            ).connect()
    }

    fun onPollUsersClick(post : Post){
        post.meta?.vote?.let { logId ->
            flowRouter.navigateTo(Screens.pollDetailedScreen(logId))
        }
    }

    fun onEditorsClick(post : Post){
        post.meta?.shareEditEditors?.let { editors ->
            flowRouter.navigateTo(ScreenRoute("post_editors", { PostEditorsFragment.newInstance(editors) }, false))
        }
    }

    fun onPinsClick(){
        currentChat?.let {
            flowRouter.navigateTo(
                Screens.pinsScreen(
                    isAdmin = isCurUserAdmin(),
                    chatId = it.id,
                    pinnedPostNo = it.pinned
                )
            )
        }
    }

    fun observeTyping() {
        typingInteractor.getTypingObservable(chatId = getCurrChatId())
            .subscribeOn(schedulers.ioExecutor())
            .observeOn(schedulers.uiExecutor())
            .subscribe(
                { userInfo -> viewState.showTypingForUser(userInfo) },
                { e -> e.printStackTrace() }
            ).connect()
    }

    fun onAttachClick(){
        flowRouter.navigateTo(DestinationMapper.toScreen(Destination.FileSend(chatId = getCurrChatId(), fromChat = true)))
        viewState.hideKeyboard()
    }

    fun onAudioOpenChat(chatId: Int, postNo: Int) {
        // Audio from the current chat scrolls to the post instead of reopening the chat.
        if (chatId == getCurrChatId()) {
            onReplyClick(chatId, postNo)
            return
        }
        goToChat(chatId, postNo)
    }

    fun onFileClick(post: Post) {
        val file = post.file ?: return
        when {
            file.isAudio && downloadsRepository.isDownloaded(file) -> onAudioPlayPauseClick(post)
            file.isImage -> openImageViewer(file)
            file.isVideo && downloadsRepository.isDownloaded(file) -> openVideoViewer(file)
            // Images open without any download check. Audio and video reach this branch only when
            // they are not downloaded. Here a click cancels an active download or starts a new
            // one.
            downloadsRepository.findActiveDownload(file) != null || !downloadsRepository.isDownloaded(file) -> {
                // Cancel download if in progress
                if (downloadsRepository.findActiveDownload(file) != null) {
                    val downloadId = downloadsRepository.getDownloadId(file)
                    // activeDownloads is keyed by Long, so the id is widened before removal. The
                    // guid entry is dropped as well, so neither map still reports the file.
                    downloadId?.let { id -> downloadsRepository.activeDownloads.remove(id.toLong()) }
                    downloadsRepository.guidDownloads.remove(file.guid)
                    redrawPosts()
                } else {
                    downloadsRepository.download(
                        file,
                        DownloadsRepository.StorageType.INTERNAL_STORAGE
                    ).doOnSubscribe { redrawPosts() }
                        .subscribe({ }, { e -> e.printStackTrace() })
                        .connect()
                }
            }
            else -> openFile(file)
        }
    }

    fun onImageViewerReply(postNo: Int) {
        // normalPosts mixes posts with other items, so only Post entries are matched. A post that
        // is not loaded is ignored.
        val post = normalPosts.firstOrNull { it is Post && it.postNo == postNo } as? Post ?: return
        // Multi-select is turned off first, so the reply targets exactly one post.
        multiSelectMode = false
        selectOnePost(postNo)
        showReplyPost(post)
    }

    fun onLongImageClick(post: Post) {
        if (!isSelected(post.postNo)) {
            selectOnePost(post.postNo)
        }
        showContextMenuForImage(post)
    }

    fun onFileDotsMenuClick(post: Post) {
        showContextMenuForFileClickingDots(post)
    }

    fun onAudioPlayPauseClick(post: Post) {
        val track = buildAudioTrack(post) ?: return
        audioPlayerController.togglePlayPause(track)
    }

    fun onAudioSeek(post: Post, fraction: Float) {
        val track = buildAudioTrack(post) ?: return
        val currentTrack = audioPlayerController.state.playback.value.currentTrack
        // The track is only started when it is not already the current one. Seeking the playing
        // track therefore does not restart it, and seekTo always applies to the right track.
        if (currentTrack?.key != track.key) {
            audioPlayerController.play(track)
        }
        audioPlayerController.seekTo(fraction)
    }

    fun onCallPermissionsNeverAsk() {
        viewState.showMicrophonePermissionDialog()
    }

    fun onClearHistoryClick(){
        chatBundle.selectedChatId?.toInt()?.let { chatId ->
            flowRouter.navigateTo(DestinationMapper.toScreen(Destination.ClearChatHistory(chatId)))
        }
    }

    fun onCreateBranchClick(){
        viewState.showCreateBranch()
    }

    fun onBranchesListClick(){
        currentChat?.let {
            flowRouter.navigateTo(DestinationMapper.toScreen(Destination.BranchesList(it.id)))
        }
    }

    fun onCreateBranchClickConfirm(){
        getSelectedPost()?.let {
            var text = it.text
            if (text.isBlank()) {
                // A blank post text falls back to a "chatId-postNo" name, for example "12-345".
                text = "${it.chatId}-${it.postNo}"
            }
            chatInteractor.createBranch(it.chatId, it.postNo, text)
                .subscribeOn(schedulers.ioExecutor())
                .observeOn(schedulers.uiExecutor())
                .doOnSubscribe { viewState.showProgress(true) }
                .doFinally { viewState.showProgress(false) }
                .subscribe({ clearSelection() }, { ex ->
                    viewState.showError(errorMessage = ex)
                }).connect()
        }
    }

    fun onPollIconClick(){
        chatBundle.selectedChatId?.toInt()?.let {
            flowRouter.navigateTo(DestinationMapper.toScreen(Destination.PollCreation(it)))
        }
    }

    fun onGroupClicked(groupId: Int) {
        flowRouter.navigateTo(Screens.groupScreen(groupId))
    }

    fun onLongItemClick(post: Post) {
        when {
            // Long presses on deleted posts are ignored unless the post is an event.
            post.isDeleted && !post.isEvent -> return
            else -> if (currentChat == null || currentChat?.readOnlyWithoutAdm == true){
                showContextMenuForPost(post)
                selectOnePost(post.postNo)
            }
            else{
                viewState.showReply(post, ParagraphHolder.paragraphText != null)
                // An already selected post keeps the current selection, so a multi-selection
                // survives the long press.
                if (!isSelected(post.postNo)) {
                    selectOnePost(post.postNo)
                }
                showContextMenuForPost(post)
            }
        }
    }

    fun onBranchRepliesClick(post: Post){
        if (post.isDeleted)
            return
        flowRouter.navigateTo(DestinationMapper.toScreen(Destination.DetailChat(post.branchId)))
    }

    fun onLongReactionClick(yu: ReactionItem) {
        chatBundle.selectedChatId?.toInt()?.let {
            flowRouter.navigateTo(DestinationMapper.toScreen(Destination.UsersReacted(it, yu.reactionIsForPostNo, yu.reaction)))
        }
    }

    fun onForwardedClick(chatId: Int, postNo: Int?) {
        when {
            // A forward from this same chat with a known postNo jumps in place. Anything else,
            // including a null postNo, opens the chat.
            chatId == getCurrChatId() && postNo != null -> onReplyClick(chatId, postNo)
            else -> goToChat(chatId, postNo)
        }
    }

    fun onCloseClick() {
        viewState.hideReply()
        multiSelectMode = false
        clearSelection()
        updateDraft()
    }

    fun onForwardSelectionClick() {
        forwardPosts(selectedItems.toList())
    }

    fun onForwardPostClick() {
        val selectedPost = getSelectedPost() ?: return
        forwardPosts(listOf(selectedPost.postNo))
    }

    fun onClickMenuIcon(){
        getSelectedPost()?.let {
            showContextMenuForPost(it)
        }
    }

    fun onCheckboxClick(postNo: Int, checkboxText: String) {
        val textParsed = postsAccumulator[postNo]?.textParsed ?: return
        // Rebuild the post text with the clicked checkbox toggled
        val newText = textParsed.map { curr ->
            if (curr.type == "checkbox" && curr.text == checkboxText) {
                // A fragment counts as checked when its description holds any of
                // TextParsing.checkedMarks, so the click writes the opposite marker. Every
                // checkbox whose text equals checkboxText flips, so checkboxes sharing a label
                // toggle together.
                return@map if (curr.description.orEmpty().any { it in TextParsing.checkedMarks }) "[ ](${curr.text})" else "[x](${curr.text})"
            }
            // Every other fragment is copied back through its value, so the rest of the post text
            // stays unchanged.
            return@map curr.value.orEmpty()
        }.joinToString("")
        // message holds the rebuilt text only while editPost runs. It is blanked right after, so
        // the composer state does not keep it.
        message = newText
        editPost(postNo)
        message = ""
    }

    fun onChooseFile(files: Array<MediaFile>) {
        files.forEach {
            sendMedia(it.file)
        }
    }

    fun onChooseParagraph() {
        getSelectedPost()?.let {
            flowRouter.navigateTo(Screens.chooseParagraphScreen(it.text))
        }
    }

    fun onCompleteItemClicked(item: Any, text: String, cursorPosition: Int) {
        val typedWord = TextParsing.findTokenBeforeCursor(cursorPosition, text) ?: ""
        val insertion = when (item) {
            is User -> "@${item.uniqueName} "
            is Group -> "@@${item.uniqueName} "
            is ChatTag -> "#${item.tag} "
            is String -> "$item@"
            else -> ""
        }
        // The typed token just before the cursor is replaced. For example, with cursorPosition 6,
        // a 3-character token and the insertion "@john ", characters 3 to 6 are swapped and the
        // cursor lands at 6 + 3 - 3 = 9. An unmatched item type inserts "" and simply deletes the
        // token.
        val newText = text.substring(0, cursorPosition - typedWord.length) + insertion + text.substring(cursorPosition)
        val newCursorPosition = insertion.length + cursorPosition - typedWord.length
        viewState.setInputText(newText, newCursorPosition)
    }

    fun onDeferredPostsClick() {
        val selectedPost = getSelectedPost()
        flowRouter.navigateTo(
            Screens.deferredPostsScreen(
                DeferredBundle(
                    chatId = getCurrChatId(),
                    postNo = selectedPost?.postNo,
                    paragraphText = ParagraphHolder.paragraphText
                )
            )
        )
    }

    fun onMediaPermissionGranted() {
        when (mediaPermissionAction) {
            is MediaPermissionAction.SaveToDownloads -> {
                saveFileToDownloads()
            }
            is MediaPermissionAction.SaveToGallery -> {
                saveFileToGallery()
            }
            MediaPermissionAction.Share -> {
                onShareClick()
            }
            null -> {}
        }
        // The pending action is cleared after every grant, so a later grant never repeats it.
        mediaPermissionAction = null
    }

    fun onPause() {
        // -1 marks that no chat is active while the screen is paused.
        ActiveChatTracker.setCurrChatId(-1)
    }

    fun onPinConfirmed(postNo: Int, pin: Boolean) {
        val post = normalPosts.firstOrNull { it is Post && it.postNo == postNo } as? Post ?: return
        val chatId = post.chatId
        if (pin) {
            pinMessage(chatId, post.postNo)
        } else {
            unpinMessage(chatId, post.postNo)
        }
    }

    fun onClickCopyPosts() {
        val posts = normalPosts.filterIsInstance<Post>()
        val sortedPosts = posts
            .filter { selectedItems.contains(it.postNo) }
            .sorted()
        val tt = sortedPosts.joinToString("\n") { it.text }
        postClipboardManager.clipboardRepository.copy("text", tt)
        systemMessageNotifier.showMessage(resourceManager.getString(AppStrings.chat_text_copied))
        clearSelection()
    }

    override fun onDestroy() {
        // The visit is marked both on attach and on destroy.
        markChatVisitedUseCase.markVisited(getCurrChatId())
        // The scope is cancelled and the per-post change subscriptions are disposed before the
        // tracker is cleared and the base teardown runs.
        coroutineScope.cancel(null)
        postsChangesObservables.values.forEach {
            it.dispose()
        }
        ActiveChatTracker.clear(getCurrChatId())
        super.onDestroy()
    }

    fun onBackPressed() = flowRouter.exit()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        markChatVisitedUseCase.markVisited(getCurrChatId())
        loadReactionsCatalog()
        // The send button is enabled only for non-blank text.
        viewState.changeSendButtonState(message.isNotBlank())
        // The requested post is selected before the posts are filled and the subscriptions start.
        chatBundle.postToShow?.toInt()?.let { postNoInt ->
            chatSelectionHolder.select(getCurrChatId(), postNoInt)
        }
        fillPrefetchedPosts()
        subscribeOnChat()
        observePresences()
        observeAppEvents()
        observeDownloadProgress()
        observeTyping()
        observeTypingThrottledSend()
        removePushNotifications()
        handleAppLinks()
        observeMarkRead()
        observePmReadStatus()
        observeSyncHistory()
        observeFilesUploading()
        subscribeOnPostsChanges()
        observeResendBrokenState()
        observeRosterMeta()
        observeSocketOpened()
        observeRedrawPostsThrottled()
        observeLinkPreviewSettings()
        loadBookmarksForChat()
        observeSocketConnection()
        observeReconnect()
        observeMentions()
        observeOnCallState()
        getCallState()
    }

}
