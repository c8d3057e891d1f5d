package io.ralravio.feature.chat

import io.ralravio.core.domain.share.SendSharedFilesUseCase
import io.ralravio.legacy.DeeplinkHolder
import unnamed.UriListPayload
import unnamed.IdsPayload
import unnamed.LinkPayload
import unnamed.BytesPayload
import unnamed.applyPendingShareCoroutine
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import io.ralravio.core.domain.attach.ObserveDateTimeLabelsUseCase
import io.ralravio.core.domain.call.GetCallStateUseCase
import io.ralravio.core.domain.call.ToggleCallUseCase
import io.ralravio.core.domain.chat.BookmarkPostUseCase
import io.ralravio.core.domain.chat.CreateBranchUseCase
import io.ralravio.core.domain.bookmark.GetBookmarksForChatUseCase
import io.ralravio.core.domain.reactions.GetReactionCodesUseCase
import io.ralravio.core.domain.reactions.SyncReactionsUseCase
import io.ralravio.core.domain.chat.CountMentionConfirmationUseCase
import io.ralravio.core.domain.chat.GetMentionCandidatesUseCase
import io.ralravio.core.domain.chat.DeletePostUseCase
import io.ralravio.core.domain.chat.DoBotActionUseCase
import io.ralravio.core.domain.chat.DownloadFileUseCase
import io.ralravio.core.domain.chat.EditPostUseCase
import io.ralravio.core.domain.chat.EnterChatUseCase
import io.ralravio.core.domain.chat.GetDraftUseCase
import io.ralravio.core.domain.chat.MarkReadUseCase
import io.ralravio.core.domain.chat.ObserveFileDownloadUseCase
import io.ralravio.core.domain.chat.PinPostUseCase
import io.ralravio.core.domain.chat.PrepareFileForShareUseCase
import io.ralravio.core.domain.chat.ReactToPostUseCase
import io.ralravio.core.domain.chat.ResendMessageUseCase
import io.ralravio.core.domain.chat.RetryUploadUseCase
import io.ralravio.core.domain.chat.SaveDraftUseCase
import io.ralravio.core.domain.chat.SendMessageUseCase
import io.ralravio.core.domain.chat.SendTypingUseCase
import io.ralravio.core.domain.chat.SendVoiceMessageUseCase
import io.ralravio.core.domain.chat.SubmitVoteUseCase
import io.ralravio.core.domain.chats.GetRemoteChatByIdUseCase
import io.ralravio.core.domain.settings.ObserveBackgroundModeUseCase
import io.ralravio.core.domain.chats.HideChatUseCase
import io.ralravio.core.domain.chats.LeaveChatUseCase
import io.ralravio.core.domain.chats.SetChatShowUseCase
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase
import io.ralravio.core.domain.user.GetUsersByUniqueNamesUseCase
import io.ralravio.core.presentation.mvvm.BaseViewModel
import io.ralravio.ui.chat.ContextMenuDeleagate
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.collections.immutable.PersistentSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlow
import timber.log.Timber
import ReactionClickLambda
import unnamed.OnPinConfirmedAction
import unnamed.LoadBookmarksCoroutine
import unnamed.loadReactionsCatalog
import unnamed.PostDeletedEvent
import unnamed.flushDraft
import unnamed.AudioPlayerController
import unnamed.AudioRecorder
import unnamed.AudioRecorderState
import unnamed.ChatTypingFlow
import unnamed.SendMessageCoroutine
import unnamed.ContextMenuData
import unnamed.RecordingState
import unnamed.BotAction
import unnamed.BotActionClickCoroutine
import unnamed.Chat
import unnamed.ChatBranchesFlow
import unnamed.setBranches
import unnamed.DateTimeLabelPayload
import unnamed.ChatChangesFlow
import unnamed.ChatChangesSubscriber
import unnamed.DateTimeLabelFlow
import unnamed.DefaultError
import unnamed.FilterIsInstanceFlow
import unnamed.MessageMode
import unnamed.RetryUploadInvoke
import unnamed.UploadStatus
import unnamed.Destination
import unnamed.ErrorMessage
import unnamed.LastVisiblePostCoroutine
import unnamed.OpenUserByUniqueNameCoroutine
import unnamed.LogCategory
import unnamed.tag
import unnamed.MentionQuery
import unnamed.MentionSuggestionsLoaded
import unnamed.updateAutocompleteSuggestionsCoroutine
import unnamed.PollSubmitWork
import unnamed.ChatMessage
import unnamed.PlayingTrack
import unnamed.Post
import unnamed.PostType
import unnamed.RalravioFile
import unnamed.TextUtils2
import unnamed.IdTextResource
import io.ralravio.R
import unnamed.ReactionItem
import unnamed.RecipientTarget
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.leaveChatContinuation
import unnamed.getPostOrNull
import unnamed.onBranchUntrackedClickBody

/**
 * One chat screen. Its state lives in the injected [stateStore] and its one-off effects go to
 * [effectStore]; the posts themselves are kept by [postsWindow] and the toolbar by [toolbar].
 * The screen's callbacks are the action classes beside this file, each run with this view model.
 */
class ChatViewModel @Inject constructor(
    val args: ChatArgs,
    val stateStore: StateHolder<ChatUiState>,
    val effectStore: ScreenContext<ChatEffect>,
    val navigator: ChatNavigator,
    val postsWindow: PostsWindow,
    val toolbar: ToolbarController,
    val audioPlayer: AudioPlayerController,
    val currentUserIdUseCase: GetCurrentUserIdUseCase,
    val getRemoteChatByIdUseCase: GetRemoteChatByIdUseCase,
    val enterChatUseCase: EnterChatUseCase,
    val leaveChatUseCase: LeaveChatUseCase,
    val hideChatUseCase: HideChatUseCase,
    val setChatShowUseCase: SetChatShowUseCase,
    val markReadUseCase: MarkReadUseCase,
    val reactToPostUseCase: ReactToPostUseCase,
    val doBotActionUseCase: DoBotActionUseCase,
    val deletePostUseCase: DeletePostUseCase,
    val pinPostUseCase: PinPostUseCase,
    val bookmarkPostUseCase: BookmarkPostUseCase,
    val getBookmarksForChatUseCase: GetBookmarksForChatUseCase,
    val syncReactionsUseCase: SyncReactionsUseCase,
    val getReactionCodesUseCase: GetReactionCodesUseCase,
    val createBranchUseCase: CreateBranchUseCase,
    val editPostUseCase: EditPostUseCase,
    val sendMessageUseCase: SendMessageUseCase,
    val saveDraftUseCase: SaveDraftUseCase,
    val submitVoteUseCase: SubmitVoteUseCase,
    val observeFileDownloadUseCase: ObserveFileDownloadUseCase,
    val countMentionConfirmationUseCase: CountMentionConfirmationUseCase,
    val getMentionCandidatesUseCase: GetMentionCandidatesUseCase,
    val getDraftUseCase: GetDraftUseCase,
    val resendMessageUseCase: ResendMessageUseCase,
    val retryUploadUseCase: RetryUploadUseCase,
    val voiceRecorder: AudioRecorder,
    val sendVoiceMessageUseCase: SendVoiceMessageUseCase,
    val contextMenuDelegate: ContextMenuDeleagate,
    val prepareFileForShareUseCase: PrepareFileForShareUseCase,
    val toggleCallUseCase: ToggleCallUseCase,
    val getCallStateUseCase: GetCallStateUseCase,
    val observeDateTimeLabelsUseCase: ObserveDateTimeLabelsUseCase,
    val observeBackgroundModeUseCase: ObserveBackgroundModeUseCase,
    val getUsersByUniqueNamesUseCase: GetUsersByUniqueNamesUseCase,
    val sendSharedFilesUseCase: SendSharedFilesUseCase,
    val deeplinkHolder: DeeplinkHolder,
    val sendTypingUseCase: SendTypingUseCase,
) : BaseViewModel() {

    /** The chat as last loaded; null until the first load succeeds. */
    var chat: Chat? = null

    /** Set while the screen is started, so the chat is bound once per start. */
    var isFirstLoad: Boolean = false
    var typingJob: Job? = null
    var presenceJob: Job? = null
    private var chatChangesJob: Job? = null
    var lastVisibleJob: Job? = null
    var mentionJob: Job? = null
    var draftJob: Job? = null

    /** The text a draft save waits to store; null once it is stored. */
    private var pendingDraft: String? = null
    var isDraftEnabled: Boolean = false
    var isRefreshing: Boolean = false

    /** The post whose context menu or reply is open. */
    var selectedPostNo: Int? = null

    /** The post waiting for a paragraph to be chosen for a quote. */
    var quotedPostNo: Int? = null

    /** Running downloads, by file guid. */
    val downloadJobs: MutableMap<String, Job> = HashMap()

    /** Running uploads, by upload guid. */
    val attachmentCache: MutableMap<String, Job> = HashMap()

    /** Numbers of the posts of this chat that the user has bookmarked. */
    val pendingPostNos: MutableSet<Int> = HashSet()

    /** The reaction codes of the catalogue, which a post's menu offers; empty until the catalogue has loaded. */
    var mentionedNames: List<String> = emptyList()

    val audioStore: AudioPlayerController
        get() = audioPlayer

    init {
        // The toolbar and the posts window keep their own state; the screen state follows both.
        toolbar.state
            .onEach { value ->
                stateStore.updateState { copy(toolbarState = value as ChatUiState.ToolbarState) }
            }
            .launchIn(viewModelScope)
        postsWindow.state
            .onEach { window ->
                stateStore.updateState {
                    copy(
                        postsState = ChatUiState.PostsState.copy(
                            postsState, window.isLoading, window.isLoadingOlder, window.posts, 0,
                            window.scrollTarget, window.highlightTarget, 0, 0, null, null,
                            // Only the fields the window owns are replaced.
                            0x3c8,
                        )
                    )
                }
            }
            .launchIn(viewModelScope)
        val userId = getCurrentUserIdUseCase()
        stateStore.updateState { copy(currentUserId = userId) }
        // Who types in this chat (the user aside) and whether the app is connected show in the toolbar.
        channelFlow { with(ChatTypingFlow(toolbar.typingTracker, args.chatId, userId)) { invoke() } }
            .onEach { toolbar.subscribeToTyping(it) }
            .launchIn(viewModelScope)
        toolbar.observeConnection.connectionStatus.getConnectionStatusFlow()
            .onEach { toolbar.subscribeToConnection(it) }
            .launchIn(viewModelScope)
        // Each time the socket opens, the posts written while it was closed join the chat, as the legacy chat fetches them.
        toolbar.observePmReadByOther.userSession.reconnectEvents().asFlow()
            .onEach { catchUpHeldPosts() }
            .launchIn(viewModelScope)
        // The chat's branches give the toolbar's branch icon its activity, unread and mention marks.
        ChatBranchesFlow(toolbar.observeBranches.branchSource.getBranchesUpdatesByParentId(args.chatId), toolbar.observeBranches)
            .onEach { toolbar.setBranches(it) }
            .launchIn(viewModelScope)
        // The recorder's state as the input's voice button shows it: starting, then recording with its time.
        voiceRecorder.state
            .map { state ->
                when (state) {
                    is AudioRecorderState.Progress -> RecordingState.Recording(state.durationMs)
                    is AudioRecorderState.Recording -> RecordingState.Preparing.INSTANCE
                    else -> RecordingState.Idle.INSTANCE
                }
            }
            .onEach { subscribeToVoiceRecorder(it) }
            .launchIn(viewModelScope)
        // Whether this chat's call is on, for the call button.
        getCallStateUseCase.observeCallState()
            .onEach { observeCallState(it) }
            .launchIn(viewModelScope)
        // A date and time label that the attach menu picked for this chat goes into the input.
        DateTimeLabelFlow(observeDateTimeLabelsUseCase.labelsSource.flow, args.chatId)
            .onEach { subscribeToDateTimeLabels(it) }
            .launchIn(viewModelScope)
        // A finished upload has become a post of the chat: the chat's new tail is loaded.
        FilterIsInstanceFlow(postsWindow.chatUploads.fileUploadManager.statusStream)
            .onEach { subscribeToUploadCompletions(it as UploadStatus.Cancelled) }
            .launchIn(viewModelScope)
        // The posts are drawn on the chat background while the message background setting is on.
        observeBackgroundModeUseCase.settingsRepository.observeBackgroundMode()
            .onEach { subscribeToBackgroundMode(it as Boolean) }
            .launchIn(viewModelScope)
        // The user's bookmarks in this chat, so that a post's menu offers to add or remove its bookmark.
        viewModelScope.launch { LoadBookmarksCoroutine(this@ChatViewModel).run() }
        viewModelScope.launch { loadReactionsCatalog() }
    }

    fun getCurrentUserIdUseCase(): Int = currentUserIdUseCase.getCurrentUserId()

    // The posts window keeps only the posts still being sent; the delivered ones are in the list.
    fun findPostByNo(postNo: Int): Post? = postsWindow.currentPosts.firstOrNull { it.postNo == postNo }
        ?: stateStore.state.value.postsState.posts.firstNotNullOfOrNull { it.getPostOrNull()?.takeIf { post -> post.postNo == postNo } }

    /** The voice message of a post in the list, as the audio player plays it; null for other posts. */
    fun findTrackByPostNo(postNo: Int): PlayingTrack? {
        val message = stateStore.state.value.postsState.posts
            .firstOrNull { it is ChatMessage.AudioMessage && it.post.postNo == postNo } as ChatMessage.AudioMessage?
            ?: return null
        val current = chat
        return PlayingTrack(
            postNo, args.chatId, message.fileGuid, message.sourceUri, message.post.file?.name ?: "",
            message.userName, message.avatarUrl, current?.xTitle ?: "", current?.pm ?: false,
        )
    }

    fun findPostByUuid(uuid: String): Post? = postsWindow.currentPosts.firstOrNull { it.uuid == uuid }

    /** Loads the chat, binds the toolbar to it and opens its posts. */
    suspend fun bindChat() {
        RestoreDraftAction.run(this)
        loadChat(applyScroll = true)
        // Files and text shared from another app to this chat (picked on the share screen) are sent once, the text first,
        // as the legacy chat does.
        val link = deeplinkHolder.state.value
        if (deeplinkHolder.pendingId == args.chatId && (link is UriListPayload || link is IdsPayload || link is LinkPayload || link is BytesPayload)) {
            deeplinkHolder.clear()
            val text = (link as? LinkPayload)?.link ?: (link as? BytesPayload)?.link
            if (text != null) {
                onInputChanged(TextFieldValue(text))
                performSend()
            }
            when (link) {
                is BytesPayload -> applyPendingShareCoroutine(UriListPayload(link.ids.toList()))
                is IdsPayload -> applyPendingShareCoroutine(UriListPayload(link.ids.toList()))
                is UriListPayload -> applyPendingShareCoroutine(link)
            }
        }
    }

    suspend fun refreshChat() {
        isRefreshing = true
        try {
            loadChat(applyScroll = false)
        } finally {
            isRefreshing = false
        }
    }

    private suspend fun loadChat(applyScroll: Boolean) {
        when (val result = getRemoteChatByIdUseCase.getRemoteChatById(args.chatId)) {
            is Either.Right -> {
                val loaded = result.value
                chat = loaded
                updateChatState(loaded)
                toolbar.bindPost(viewModelScope, loaded)
                toolbar.loadPinned(viewModelScope, loaded)
                // A branch is entered; a chat the user hid (showThread false, not null) is shown again. Failures are only logged.
                val opened = when {
                    loaded.isBranch -> enterChatUseCase.chatsRepository.enterChat(args.chatId)
                    loaded.showThread == false -> setChatShowUseCase.setChatShow(args.chatId)
                    else -> null
                }
                if (opened is Either.Left) Timber.i("opening chat ${args.chatId} failed: ${opened.value}")
                postsWindow.syncPosts(viewModelScope, loaded, applyScroll)
                // From then on each change of the stored chat (pins, read mark, new posts) reaches the screen.
                if (chatChangesJob == null) {
                    val repository = enterChatUseCase.chatsRepository
                    chatChangesJob = ChatChangesFlow(repository.chatsLocalDataSource.getByIdFlowableSafe(args.chatId).asFlow(), repository)
                        .filterNotNull().distinctUntilChanged().onEach { ChatChangesSubscriber(this).emit(it) }
                        .launchIn(viewModelScope)
                }
                if (loaded.pm && presenceJob == null) {
                    // In a pm the other user's presence shows on the toolbar.
                    val otherId = loaded.threadUsersAll.firstOrNull { it != getCurrentUserIdUseCase() }
                    presenceJob = toolbar.observePresence.presenceRepository.observePresences().asFlow()
                        .onEach { toolbar.subscribeToPresenceIfPm(it[otherId]) }
                        .launchIn(viewModelScope)
                    // The last of the user's posts that the other side read.
                    toolbar.observePmReadByOther(args.chatId, getCurrentUserIdUseCase())
                        .onEach { readNo ->
                            stateStore.updateState {
                                copy(postsState = ChatUiState.PostsState.copy(postsState, false, false, null, readNo, null, false, 0, 0, null, null, 0x3f7))
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
            is Either.Left -> {
                postsWindow.stateFlow.update { it.copy(isLoading = false) }
                showError2(result.value.message)
                // Without a chat loaded before there is nothing to show: the screen is left.
                if (chat == null) {
                    Timber.tag(LogCategory.UI)
                    Timber.i("ChatViewModel exit on load error chat=${args.chatId} error=${result.value}")
                    navigator.back()
                }
            }
        }
    }

    fun updateChatState(chat: Chat) {
        // The join prompt stays off while a refresh runs; a null isNewThread counts as false.
        stateStore.updateState {
            copy(isReadOnly = chat.readOnlyWithoutAdm, isJoinRequired = !isRefreshing && chat.isNewThread == true)
        }
    }

    fun showError2(message: ErrorMessage) {
        effectStore.offerEffect(ChatEffect.ShowError(message))
    }

    private fun showFailure(error: Any?) {
        showError2((error as? DefaultError)?.message ?: ErrorMessage.Defaults.unknown)
    }

    fun onInputChanged(value: TextFieldValue) {
        // A change of the text (not of the cursor alone) tells the chat's other members that the user types.
        if (value.text != stateStore.state.value.inputState.text) sendTypingUseCase.invoke(args.chatId)
        updateInput { ChatUiState.InputState(value, isEditMode, isEditingAudio, editingPostNo, replyPost, value.text.isNotBlank(), voiceRecorderState) }
        if (isDraftEnabled) {
            scheduleDraftSave(value.text)
        }
        updateAutocompleteSuggestions(value)
    }

    /** The word before the cursor that starts with "@" (groups only with "@@") looks up mention candidates; any other word hides them. */
    fun updateAutocompleteSuggestions(value: TextFieldValue) {
        mentionJob?.cancel()
        val current = chat
        val word = value.text.take(value.selection.start.coerceIn(0, value.text.length)).takeLastWhile { !it.isWhitespace() }
        if (current == null || !word.startsWith("@")) {
            stateStore.updateState { copy(mentionState = ChatUiState.MentionPopupState()) }
            return
        }
        val query = MentionQuery(word.removePrefix("@").removePrefix("@").lowercase(), word.startsWith("@@"))
        mentionJob = viewModelScope.launch { updateAutocompleteSuggestionsCoroutine(current, query) }
    }

    fun sendAction(action: MentionSuggestionsLoaded) {
        stateStore.updateState { copy(mentionState = ChatUiState.MentionPopupState(true, action.users)) }
    }

    /** Saves the draft once typing has paused; each change restarts the wait. */
    fun scheduleDraftSave(text: String) {
        draftJob?.cancel()
        pendingDraft = text
        draftJob = viewModelScope.launch {
            delay(DRAFT_SAVE_DELAY_MS)
            saveDraftUseCase.saveDraft(args.chatId, text)
            pendingDraft = null
        }
    }

    /** A draft the screen had no time to save is saved as the chat closes. */
    override fun onCleared() {
        pendingDraft?.let { saveDraftUseCase.flushDraft(args.chatId, it) }
        super.onCleared()
    }

    /** Sends the typed text, or saves it into the post being edited. */
    fun performSend() {
        val input = stateStore.state.value.inputState
        val text = input.text.trim()
        if (text.isEmpty()) return
        val replyNo = input.replyPost?.postNo
        val quote = input.replyPost?.takeIf { it.isParagraph }?.text
        val editingPostNo = input.editingPostNo
        stateStore.updateState { copy(inputState = ChatUiState.InputState()) }
        updateAutocompleteSuggestions(TextFieldValue())
        draftJob?.cancel()
        if (isDraftEnabled) {
            scheduleDraftSave("")
        }
        viewModelScope.launch {
            if (input.isEditMode && editingPostNo != null) {
                val result = editPostUseCase.postsRepository.editMessage(args.chatId, editingPostNo, text, replyNo, null)
                if (result is Either.Left) showFailure(result.value)
                return@launch
            }
            val uuid = UUID.randomUUID().toString()
            // Kept as a sending post until the server has it; a send that fails leaves it broken, to be resent.
            sendMessageUseCase.postsRepository.postsDao.addSendingPost(args.chatId, uuid, replyNo, text, 0)
            postsWindow.sendingUuids.update { it + uuid }
            // The server's refusal (or the no-internet message) is shown as the other calls show theirs.
            var failure: DefaultError? = null
            sendMessageUseCase.outgoingMessageSender.sendMessage(
                localId = uuid,
                sendPost = {
                    // A reply that quotes one paragraph of the post sends the paragraph (quote_range), as the legacy chat does.
                    when (val result = if (quote != null) SendMessageCoroutine(sendMessageUseCase, args.chatId, text, replyNo, uuid, quote)()
                        else sendMessageUseCase.postsRepository.sendMessage(args.chatId.toString(), text, replyNo, uuid, null)) {
                        is Either.Right -> result.value
                        is Either.Left -> throw IllegalStateException(result.value.also { failure = it }.toString())
                    }
                },
                onAccepted = { sent -> postsWindow.ensurePostLoaded(viewModelScope, sent.postNo) },
                onFailed = {
                    postsWindow.sendingUuids.update { it - uuid }
                    showFailure(failure)
                },
            )
        }
    }

    /** Closes what is open over the chat: the selection first, else the reply or edit. */
    fun onDismissRequested() {
        val state = stateStore.state.value
        if (state.selectionState.selectionMode) {
            clearSelection()
            return
        }
        selectedPostNo = null
        val input = state.inputState
        if (input.isEditMode) {
            stateStore.updateState { copy(inputState = ChatUiState.InputState()) }
        } else if (input.replyPost != null) {
            updateInput { ChatUiState.InputState(textFieldValue, false, isEditingAudio, null, null, isSendEnabled, voiceRecorderState) }
        }
    }

    fun clearSelection() {
        postsWindow.selectedPostNos = emptySet()
        stateStore.updateState { copy(selectionState = ChatUiState.SelectionState()) }
    }

    /** Opens the reply to a post, with its preview above the input. */
    fun showPostActions(postNo: Int) {
        val preview = ChatItems.findItemByPostNo(postNo, stateStore.state.value.postsState.posts) ?: return
        selectedPostNo = postNo
        updateInput { ChatUiState.InputState(textFieldValue, isEditMode, isEditingAudio, editingPostNo, preview, isSendEnabled, voiceRecorderState) }
    }

    /**
     * Opens the post's edit in the input: its text (an encrypted post's as it is, another's unescaped), and the preview of
     * the post it answers, from the list, else from its reply's meta; the send saves it into the post.
     */
    fun editPost(postNo: Int, post: Post) {
        val text = if (post.postType == PostType.ENCRYPTED) post.text else TextUtils2.unescapeHtml(post.text) ?: ""
        val reply = post.replyNo?.let { no ->
            ChatItems.findItemByPostNo(no, stateStore.state.value.postsState.posts)
                ?: ChatUiState.ReplyPreviewData(no, post.meta?.reply?.userName ?: "", TextUtils2.unescapeHtml(post.meta?.reply?.text) ?: "", false, false, false)
        }
        updateInput { ChatUiState.InputState(TextFieldValue(text, TextRange(text.length)), true, post.file?.isAudio() == true, postNo, reply, text.isNotBlank(), voiceRecorderState) }
    }

    /** Saves a post's file to the gallery or to Downloads, and tells whether it was saved. */
    suspend fun saveFile(file: RalravioFile, destination: DownloadFileUseCase.Destination) {
        if (DownloadFileUseCase(observeFileDownloadUseCase.fileDownloader).download(file, destination)) showMessage(IdTextResource(R.string.chat_file_saved, null))
        else showError2(IdTextResource(R.string.chat_file_download_failed, null))
    }

    fun scrollToPost(postNo: Int) {
        viewModelScope.launch {
            postsWindow.ensurePostLoaded(viewModelScope, postNo)
            postsWindow.stateFlow.update { it.copy(scrollTarget = postNo, highlightTarget = true) }
        }
    }

    fun openChatAt(chatId: Int, postNo: Int?) {
        if (chatId == args.chatId && postNo != null) {
            scrollToPost(postNo)
        } else {
            navigator.openChatAt(chatId, postNo)
        }
    }

    fun openUserChat(userId: Int) {
        navigator.navigate(Destination.UserInfo(userId, chat?.pm ?: false))
    }

    fun onSearchClick() = navigator.navigate(Destination.ChatPostsSearch(args.chatId))

    fun forwardPosts(postNos: List<Int>) {
        if (postNos.isEmpty()) return
        navigator.navigate(Destination.ForwardMessages(args.chatId, postNos))
    }

    suspend fun observeLastVisiblePost(postNo: Int) {
        LastVisiblePostCoroutine(this, postNo)()
    }

    suspend fun reactToPostUseCase(postNo: Int, reaction: String) {
        ReactionClickLambda(this, postNo, reaction)()
    }

    suspend fun doBotActionUseCase(postNo: Int, action: BotAction) {
        BotActionClickCoroutine(this, postNo, action)()
    }

    fun cancelUpload(guid: String) {
        attachmentCache.remove(guid)?.cancel()
        // As the legacy chat's onUploadFileRemoveClick: the upload leaves the chat's list and is not shown again.
        with(postsWindow.chatUploads.globalUploadNotifier) {
            keys.add(guid)
            uploadsBySession[args.chatId]?.remove(guid)
            eventsFlow.tryEmit(args.chatId)
        }
        postsWindow.chatUploads.fileUploadManager.cancel(guid)
    }

    // The screen's callbacks.

    fun onInputChange(value: TextFieldValue) = InputChangedAction(this)(value)

    fun onMentionCandidateClick(target: RecipientTarget) = MentionSelectedAction(this)(target)

    fun onSendClick() = MentionCountHandler(this)()

    fun onAttachClick() = OpenFileSendAction(this)()

    fun onPostClick(postNo: Int) {
        // A tap adds to a selection that is already open; outside selection it opens the post's menu.
        if (stateStore.state.value.selectionState.selectionMode) MessageSelectHandler(this)(postNo) else showPostMenu(postNo)
    }

    /** The post's menu, as ContextMenuDeleagate builds it; the fragment acts on the picked item for [selectedPostNo]. */
    fun showPostMenu(postNo: Int) {
        val post = findPostByNo(postNo) ?: return
        val current = chat ?: return
        selectedPostNo = postNo
        val menu = contextMenuDelegate.getDataForContextMenu(
            ContextMenuData(
                post, post.userId == getCurrentUserIdUseCase(), postNo in pendingPostNos, current.pm, current.isAdmin, post.meta?.vote?.options?.any { getCurrentUserIdUseCase() in it.voteUsers } == true,
                postNo in current.pinned, false, current.readOnlyWithoutAdm, reactionItems(post), post.meta?.shareEdit ?: false, current.isBranch,
            )
        )
        effectStore.offerEffect(ChatEffect.ShowContextMenu(menu))
    }

    // Every code of the catalogue, with who reacted so to the post and whether the user did.
    private fun reactionItems(post: Post): List<ReactionItem> = mentionedNames.map { code ->
        val users = post.meta?.reactions?.get(code) ?: emptyList()
        ReactionItem(code, users, getCurrentUserIdUseCase() in users, post.postNo)
    }

    fun onPostLongClick(postNo: Int) = MessageSelectHandler(this)(postNo)

    fun onFoldingClick(chatId: Int, postNo: Int, isUp: Boolean) = PostsWindowLoadHandler(this)(chatId, postNo, isUp)

    fun onCallExpandToggle(postNo: Int) {
        stateStore.updateState {
            val expanded = expandedCallPostNos
            copy(expandedCallPostNos = if (postNo in expanded) expanded.remove(postNo) else expanded.add(postNo))
        }
    }

    fun onScrolledToTop() {
        val oldest = postsWindow.loadedPostNos.minOrNull() ?: return
        // The list shows its spinner until loadOlder, done, lowers the flag again.
        postsWindow.stateFlow.update { it.copy(isLoadingOlder = true) }
        viewModelScope.launch { postsWindow.loadOlder(oldest, viewModelScope) }
    }

    fun onLinkClick(url: String) = effectStore.offerEffect(ChatEffect.OpenUrl(url))

    fun onLinkLongClick(url: String) {
        effectStore.offerEffect(ChatEffect.CopyToClipboard(url))
        viewModelScope.launch { LinkLongClickDelay.run(this@ChatViewModel) }
    }

    fun onTooltipClick(tooltip: String) = OpenStringRouteHandler(this)(tooltip)

    fun onUserClick(userId: Int) = UserSelectHandler(this)(userId)

    /** A tapped @mention: the user of that unique name, found on the server, opens as a tap on them does. */
    fun onMentionClick(uniqueName: String) {
        viewModelScope.launch { OpenUserByUniqueNameCoroutine(this@ChatViewModel, uniqueName).run() }
    }

    fun onGroupClick(groupId: Int) = NavigateByIdHandler(this)(groupId)

    fun onCheckboxClick(postNo: Int, text: String) = CheckboxToggleHandler(this)(postNo, text)

    fun onReplyClick(postNo: Int) = PostQueryHandler(this)(postNo)

    fun onForwardedClick(chatId: Int, postNo: Int?) = ValueUpdateHandler(this)(chatId, postNo)

    fun onReplyToPost(postNo: Int) = IdActionHandler(this)(postNo)

    fun onDismissReply() = onDismissRequested()

    fun onDismissEdit() = onDismissRequested()

    fun onReactionClick(postNo: Int, reaction: String) = ReactToPostAction(this)(postNo, reaction)

    fun onReactionLongClick(postNo: Int, reaction: String) = OpenUsersReactedAction(this)(postNo, reaction)

    fun onScrollTargetConsumed() = ResetPostsScrollAction(this)()

    fun onLastVisiblePost(postNo: Int) = ObserveLastVisiblePostAction(this)(postNo)

    fun onFileClick(postNo: Int) = FileClickAction(this)(postNo)

    fun onBrokenPostClick(uuid: String) = ShowBrokenPostMenuAction(this)(uuid)

    /** The call button, once its permissions are granted. */
    fun onCallAction() = CallActionRequest(this)()

    fun sendEvent(event: ChatEvent) {
        when (event) {
            // Joins this chat's call, or leaves it when it is on here; the main flow opens the call screen once it is active.
            ChatEvent.CallAction -> viewModelScope.launch {
                val result = toggleCallUseCase.toggleCall(args.chatId, chat?.pm ?: false)
                if (result is Either.Left<*>) showFailure(result.value)
            }
        }
    }

    /** Once no call is on in this chat, the pinned row is loaded again, as the call's end may change the pins. */
    fun repinIfTerminal() {
        val current = chat ?: return
        if (!stateStore.state.value.activeCallInChat) toolbar.loadPinned(viewModelScope, current)
    }

    /** Starts recording a voice message of this chat. */
    suspend fun startRecording() = voiceRecorder.start(args.chatId, getCurrentUserIdUseCase())

    fun onRecordStop() {
        viewModelScope.launch { stopVoiceRecording() }
    }

    fun onCancelFileDownload(guid: String) {
        downloadJobs.remove(guid)?.cancel()
        FileDownloadStateHandler.cancelled(this, guid)
    }

    fun onPollUsersClick(postNo: Int) = ChatFragmentOpenPoll(this)(postNo)

    /** The edited mark of a post edited together (shareedit) opens who edited it, as the legacy chat does. */
    fun onEditorsClick(postNo: Int) {
        val editors = findPostByNo(postNo)?.meta?.shareEditEditors ?: return
        navigator.navigate(Destination.PostEditors(editors))
    }

    fun onPollSubmit(postNo: Int, optionIds: List<Int>) {
        val post = findPostByNo(postNo) ?: return
        viewModelScope.launch { PollSubmitWork(this@ChatViewModel, post, optionIds).run() }
    }

    fun onBranchRepliesClick(chatId: Int, postNo: Int?) = ValueUpdateHandler(this)(chatId, postNo)

    fun onCancelUpload(guid: String) = cancelUpload(guid)

    fun onFileUploadClick(guid: String) = UploadMenuOfferHandler(this)(guid)

    /** The failed upload's file, uploaded again to the chat under its own id. */
    fun onRetryUpload(guid: String) {
        val upload = postsWindow.chatUploads.globalUploadNotifier.getUploads(args.chatId).firstOrNull { it.uploadInfo.uploadId == guid } ?: return
        viewModelScope.launch { RetryUploadInvoke(retryUploadUseCase, args.chatId, File(upload.uploadInfo.filePath), guid).execute() }
    }

    fun onBranchesListClick() = NavigateSelfHandler(this)()

    /** The branch's hide or show button: a shown branch is hidden (untracked), a hidden one shown again. */
    fun onBranchUntrackedClick() {
        val current = chat ?: return
        viewModelScope.launch { onBranchUntrackedClickBody(current) }
    }

    fun onToolbarTitleClick() = PmUserNavigateHandler(this)()

    fun onToolbarAvatarClick() = NavigateDefaultHandler(this)()

    fun onPinsClick() = PinnedListNavigateHandler(this)()

    fun onForwardSelectionClick() = ForwardSelectedPostsAction(this)()

    fun onReplySelectionClick() = ShowSelectedPostActionsAction(this)()

    fun onDeleteSelectionClick() = DeleteSelectedConfirmationAction(this)()

    /** Pins or unpins the post once the user confirmed it. */
    suspend fun onPinConfirmedAction(isPin: Boolean, postNo: Int) = OnPinConfirmedAction(isPin, this, postNo).run()

    /** A post deleted on the server is fetched again, so the list shows it deleted. */
    fun submitStateFinal(event: PostDeletedEvent) {
        viewModelScope.launch { deletePostUseCase.postsRepository.refreshPostsByNums(args.chatId, setOf(event.postNo)) }
    }

    fun onAudioPlayPauseClick(postNo: Int) = PlayTrackAction(this)(postNo)

    fun onAudioSeek(postNo: Int, progress: Float) = PlaybackSeekAction(this)(postNo, progress)

    fun onAudioCloseClick() = StopPlaybackAction(this)()

    fun onAudioOpenChat(chatId: Int, postNo: Int) = ScrollOrOpenAction(this)(chatId, postNo)

    fun onBotActionClick(postNo: Int, action: BotAction) = BotActionClickAction(this)(postNo, action)

    fun cancelVoiceRecording() {
        viewModelScope.launch { voiceRecorder.cancel() }
        ChatFragmentCancelVoiceRecording(this)()
    }

    fun onJoinChatClick() {
        viewModelScope.launch { JoinChatClickAction.run(this@ChatViewModel) }
    }

    fun onDeclineChatClick() {
        val current = chat ?: return
        viewModelScope.launch { leaveChatContinuation(current) }
    }

    private inline fun updateInput(crossinline reducer: ChatUiState.InputState.() -> ChatUiState.InputState) {
        stateStore.updateState { copy(inputState = inputState.reducer()) }
    }

    /** Named copy over the Java state class; each argument left out keeps its value. */
    fun ChatUiState.copy(
        currentUserId: Int = this.currentUserId,
        isReadOnly: Boolean = this.isReadOnly,
        isJoinRequired: Boolean = this.isJoinRequired,
        expandedCallPostNos: PersistentSet<Int> = this.expandedCallPostNos,
        activeCallInChat: Boolean = this.activeCallInChat,
        messageMode: MessageMode = this.messageMode,
        toolbarState: ChatUiState.ToolbarState = this.toolbarState,
        inputState: ChatUiState.InputState = this.inputState,
        mentionState: ChatUiState.MentionPopupState = this.mentionState,
        postsState: ChatUiState.PostsState = this.postsState,
        selectionState: ChatUiState.SelectionState = this.selectionState,
    ): ChatUiState = ChatUiState(
        currentUserId, isReadOnly, isJoinRequired, expandedCallPostNos, activeCallInChat, messageMode,
        toolbarState, pinRowState, inputState, mentionState, postsState, selectionState,
    )

    companion object {
        const val DEFAULT_VALUE = 0
        const val defaultPostNo = 0
        private const val DRAFT_SAVE_DELAY_MS = 500L
    }
}
