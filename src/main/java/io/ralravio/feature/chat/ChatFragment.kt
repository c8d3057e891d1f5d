/*
 * Shows a chat as a Compose screen and routes each user action to ChatViewModel, the emoji panel's
 * view model or a small action object built on this fragment. Content reads three state flows
 * (chat, audio banner, emoji panel) and shows queued dialogs one at a time. The lifecycle methods
 * bind and unbind the chat, mark the active chat id and decide whether this fragment holds the
 * keyboard insets. Context menus, the paragraph chooser and the image viewer answer through
 * fragment results, which handleFragmentResult dispatches by the keys inside the bundle rather
 * than by request key. installModules puts the arguments, a fresh state holder and an effect
 * channel into the scope before any of these are used.
 */
package io.ralravio.feature.chat

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import io.ralravio.R
import io.ralravio.core.presentation.insets.ImeInsetsTracker
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.chat.emoji.EmojiPanelViewModel
import kotlinx.coroutines.launch
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.delegate.inject
import unnamed.ChatDialog
import unnamed.ChatDialogHost
import unnamed.getPostOrNull
import unnamed.playingTrack
import androidx.compose.ui.text.TextRange
import androidx.lifecycle.ViewModelProvider
import unnamed.ResourceIds3
import unnamed.BookmarkPostAction
import unnamed.CreateBranchFromPostAction
import unnamed.Destination
import unnamed.IdTextResource
import unnamed.MessageTextExtractor
import unnamed.MessageTextUtils
import io.ralravio.core.domain.link.CreatePostPermalinkUseCase
import io.ralravio.core.domain.chat.DownloadFileUseCase
import unnamed.ActiveChat
import unnamed.bookmarkRemove
import unnamed.ScopeViewModelFactory
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.StoreProvider

class ChatFragment : ViewModelComposeFragment<ChatViewModel>() {

    /**
     * Read lazily from the arguments under the ChatArgs class name; requireNotNull throws if they
     * are absent. The first read is in installModules, so the arguments must be set before the
     * scope is built.
     */
    private val args by lazy { requireNotNull(requireArguments().getParcelable<ChatArgs>(ChatArgs::class.java.name)) }
    /**
     * Last value applied by updateImeInsets, so a repeated call with the same value leaves the
     * tracker and the insets untouched.
     */
    private var imeVisible = false

    private val imeInsetsTracker: ImeInsetsTracker by inject()
    /**
     * Added in onResume and removed in onPause, so back stack changes re-check the insets only
     * while this fragment is resumed.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener { updateImeVisibility() }

    /**
     * Built on first use through a factory over the fragment's scope and kept by the
     * ViewModelProvider of this fragment. Content and updateImeVisibility read it, so the scope
     * must exist by then.
     */
    private val emojiPanelViewModel: EmojiPanelViewModel by lazy {
        ViewModelProvider(this, ScopeViewModelFactory(scope))[EmojiPanelViewModel::class.java]
    }

    /**
     * A queue: ChatDialogHost shows only the first entry, and dismissing it removes that entry so
     * the next one shows.
     */
    val dialogs = mutableStateListOf<ChatDialog>()

    internal val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { handlePermissionResult(it) }

    /**
     * Both launchers call handlePermissionResult, and the overload is picked by the result type: a
     * map of grants for the call permissions, a single Boolean for the microphone.
     */
    internal val requestMultiplePermissionsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { handlePermissionResult(it) }

    private fun handlePermissionResult(result: Map<String, Boolean>) {
        // A call starts only when both audio and camera are granted (a permission missing from the map counts as denied);
        // otherwise the user is told why.
        if (result[Manifest.permission.RECORD_AUDIO] == true && result[Manifest.permission.CAMERA] == true) {
            viewModel.onCallAction()
        } else {
            Toast.makeText(requireContext(), R.string.call_permissions_needed, Toast.LENGTH_LONG).show()
        }
    }
    private fun handlePermissionResult(result: Boolean) {
        // Without the microphone nothing records: the user is told why.
        if (!result) Toast.makeText(requireContext(), R.string.audio_record_permission_needed, Toast.LENGTH_LONG).show()
    }

    @Composable
    override fun Content() {
        // Each collected state recomposes the screen when its store emits.
        val state by viewModel.stateStore.state.collectAsState()
        val audioState by viewModel.audioStore.state.collectAsState()
        val emojiPanelState by emojiPanelViewModel.state.state.collectAsState()
        ChatScreen(
            state = state,
            onBackClick = ::onBackPressed,
            onTextChange = { viewModel.onInputChange(TextFieldValue(it, TextRange(it.length))) },
            onSuggestionClick = viewModel::onMentionCandidateClick,
            onSendClick = viewModel::onSendClick,
            onAttachClick = viewModel::onAttachClick,
            onPostClick = viewModel::onPostClick,
            onPostLongClick = viewModel::onPostLongClick,
            onReactionClick = { postNo, reaction, _ -> viewModel.onReactionClick(postNo, reaction) },
            onLinkClick = viewModel::onLinkClick,
            onLinkLongClick = viewModel::onLinkLongClick,
            onCheckboxClick = viewModel::onCheckboxClick,
            onTooltipClick = viewModel::onTooltipClick,
            onLoadOlder = viewModel::onScrolledToTop,
            onUserClick = viewModel::onUserClick,
            onQuoteClick = viewModel::onReplyClick,
            onImageClick = viewModel::onFileClick,
            onFileClick = viewModel::onFileClick,
            onThreadClick = { branchId -> viewModel.onBranchRepliesClick(branchId, null) },
            onPollVote = { postNo, optionId -> viewModel.onPollSubmit(postNo, listOf(optionId)) },
            onReplyPreviewClick = viewModel::onReplyClick,
            onReactionLongClick = viewModel::onReactionLongClick,
            onSelectPost = viewModel::onPostLongClick,
            onReplyToPost = viewModel::onReplyToPost,
            onCloseReply = viewModel::onDismissReply,
            onCloseEditing = viewModel::onDismissEdit,
            onUnreadMentionsClick = viewModel::onBranchesListClick,
            onMentionClick = { _, uniqueName -> viewModel.onMentionClick(uniqueName) },
            onTagClick = { groupId, _ -> viewModel.onGroupClick(groupId) },
            onHighlightShown = viewModel::onScrollTargetConsumed,
            onVisiblePostsChange = { postNos -> postNos.maxOrNull()?.let(viewModel::onLastVisiblePost) },
            onCopyPost = { postNo -> copyPosts(listOf(postNo)) },
            // A single post is edited, deleted, pinned, reported, resent or cancelled through its menu
            // (handleFragmentResult) or the selection and its bars; the list itself never calls these.
            onEditPost = {},
            onDeletePost = {},
            onForwardPost = { postNo -> viewModel.forwardPosts(listOf(postNo)) },
            onPinPost = {},
            onReportPost = {},
            onAddReaction = viewModel::onReactionClick,
            onRetrySend = {},
            onCancelSend = {},
            onBrokenPostClick = viewModel::onBrokenPostClick,
            onFileUploadClick = viewModel::onFileUploadClick,
            onCancelDownload = viewModel::onCancelFileDownload,
            onOpenProfile = viewModel::onUserClick,
            onOpenChat = { chatId -> viewModel.openChatAt(chatId, null) },
            onTitleClick = viewModel::onToolbarTitleClick,
            onSearchClick = viewModel::onSearchClick,
            onMenuClick = viewModel::onToolbarAvatarClick,
            onPinnedClose = viewModel::onPinsClick,
            onDeleteSelected = viewModel::onDeleteSelectionClick,
            onReplySelected = viewModel::onReplySelectionClick,
            onCopySelected = { copyPosts(viewModel.stateStore.state.value.selectionState.selectedPostNos.sorted()) },
            onCancelSelection = viewModel::clearSelection,
            onBannerClick = { banner -> banner.playingTrack()?.let { viewModel.onAudioOpenChat(it.idChat, it.idPost) } },
            onPostVisible = { postNo, visible -> if (visible) viewModel.onLastVisiblePost(postNo) },
            onBannerDismiss = viewModel::onAudioCloseClick,
            onBannerAction = { _, _ -> audioState.playingTrack()?.let { viewModel.onAudioPlayPauseClick(it.idPost) } },
            onPreviewLinkClick = { _, url -> viewModel.onLinkClick(url) },
            onRecordStart = ::onVoiceRecordStart,
            onRecordStop = viewModel::onRecordStop,
            onRecordCancel = viewModel::cancelVoiceRecording,
            onCallClick = ::onCallActionWithPermissionCheck,
            onBranchUntrackedClick = viewModel::onBranchUntrackedClick,
            onJoinChatClick = viewModel::onJoinChatClick,
            onDeclineChatClick = viewModel::onDeclineChatClick,
            onForwardSelected = viewModel::onForwardSelectionClick,
            onEditSelected = {},
            banner = audioState,
            unreadCount = state.postsState.posts.count { it.getPostOrNull()?.isRead == false },
            panelConfig = emojiPanelState,
            imeInsetsTracker = imeInsetsTracker,
            onRecentEmojiUsed = emojiPanelViewModel::onEmojiPicked,
            onPanelVisibilityChange = emojiPanelViewModel::onPanelVisibilityChange,
            onFoldingClick = viewModel::onFoldingClick,
            onPollSubmit = viewModel::onPollSubmit,
            onBotActionClick = viewModel::onBotActionClick,
            onForwardedClick = viewModel::onForwardedClick,
            onEditorsClick = viewModel::onEditorsClick,
            onCancelUpload = viewModel::onCancelUpload,
            onCallExpandToggle = viewModel::onCallExpandToggle,
            onPollUsersClick = viewModel::onPollUsersClick,
        )
        // The confirmed dialog goes to onDialogConfirmed; dismissing removes the head of the
        // queue.
        ChatDialogHost(dialogs.firstOrNull(), { dialogs.removeFirstOrNull() }, ::onDialogConfirmed)
    }

    /**
     * The call button hands the fragment to a VoiceRecordingToggleAction and runs it once.
     */
    private fun onCallActionWithPermissionCheck(): Unit = VoiceRecordingToggleAction(this)()

    /** Copies the texts of the posts, in the order given, one a line. */
    private fun copyPosts(postNos: List<Int>) {
        // Posts that are not found or have no text are skipped, so [3, 7] with post 7 missing
        // copies only the text of post 3.
        val text = postNos.mapNotNull { viewModel.findPostByNo(it)?.text }.joinToString("\n")
        // When nothing is left to copy, no effect is offered.
        if (text.isNotEmpty()) viewModel.effectStore.offerEffect(ChatEffect.CopyToClipboard(text))
    }

    /**
     * The record button hands the fragment to a RecordAudioPermissionAction and runs it once.
     */
    private fun onVoiceRecordStart(): Unit = RecordAudioPermissionAction(this)()

    /**
     * The confirmed dialog is handed to a ChatEventHandler built on this fragment.
     */
    private fun onDialogConfirmed(dialog: ChatDialog): Unit = ChatEventHandler(this)(dialog)

    fun updateImeInsets(visible: Boolean) {
        // Without this check a second call with the same value would move lastImeHeight a further
        // step and request insets again.
        if (visible == imeVisible) return
        imeVisible = visible
        when (visible) {
            // The tracker's value goes up one step when this fragment takes the insets and down
            // one step when it lets go, never below zero.
            true -> imeInsetsTracker.lastImeHeight++
            else -> imeInsetsTracker.lastImeHeight = (imeInsetsTracker.lastImeHeight - 1).coerceAtLeast(0)
        }
        // Asks the window to dispatch insets again so the new tracker value is applied.
        ViewCompat.requestApplyInsets(requireActivity().window.decorView)
    }

    // Only the topmost fragment of this container, while resumed and with the emoji panel shown, holds the insets.
    fun updateImeVisibility() {
        // Fragments in the same container share its id; those being removed are left out, so a
        // fragment closing above this one does not count as the top.
        val chatFragments = parentFragmentManager.fragments.filter { it.id == id && !it.isRemoving }
        val isChatTop = chatFragments.lastOrNull() === this
        // The emoji panel state is read at call time, not collected, so it takes effect on the
        // next resume or back stack change.
        updateImeInsets(isResumed && isChatTop && emojiPanelViewModel.state.state.value.isEnabled)
    }

    /**
     * The super modules are installed first; then each screen gets its own state holder starting
     * from an empty ChatUiState and its own effect channel.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            module {
                bind<ChatArgs>().toInstance(args)
                bind<StateHolder<ChatUiState>>().toInstance(StoreProvider(ChatUiState()))
                bind<ScreenContext<ChatEffect>>().toInstance(SideEffectsImpl())
            }
        )
    }

    /**
     * Back is handled in order: the dispatcher's enabled callbacks, then closing selection,
     * editing or a reply, and only then leaving the screen.
     */
    override fun onBackPressed() {
        val vm = viewModel
        val dispatcher = requireActivity().onBackPressedDispatcher
        when {
            // The activity hands back here, not to its dispatcher: the screen's own back handlers (the open emoji panel's) go first.
            dispatcher.hasEnabledCallbacks() -> dispatcher.onBackPressed()
            // For example, with a reply preview open, the first back closes the preview and the
            // second leaves the chat.
            vm.stateStore.state.value.let { it.selectionState.selectionMode || it.inputState.isEditMode || it.inputState.replyPost != null } ->
                vm.onDismissRequested()
            else -> vm.navigator.back()
        }
    }

    /**
     * The listener is removed before the insets are released, so a back stack change while paused
     * cannot take them again; the active chat id is cleared to -1.
     */
    override fun onPause() {
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        updateImeInsets(false)
        ActiveChat.currChatId = -1
        super.onPause()
    }

    /**
     * The listener is added before updateImeVisibility, and the active chat id is set to this
     * chat's id.
     */
    override fun onResume() {
        super.onResume()
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
        updateImeVisibility()
        ActiveChat.currChatId = args.chatId
    }

    override fun onStart() {
        super.onStart()
        val vm = viewModel

        vm.apply {
            // isFirstLoad marks the chat as already bound: when true, start does nothing, so a
            // restart after a configuration change keeps the running job.
            when (isFirstLoad) {
                true -> return

                else -> {
                    isFirstLoad = true
                    // Any earlier job is cancelled before bindChat is launched, so only one
                    // binding runs at a time.
                    typingJob?.cancel()
                    typingJob = viewModelScope.launch { bindChat() }
                }
            }
        }
    }

    override fun onStop() {
        // On a configuration change the binding and the input are kept; on a real stop the next
        // start binds again.
        if (!requireActivity().isChangingConfigurations) {
            viewModel.apply {
                isFirstLoad = false
                typingJob?.cancel()
                // A real stop clears the input back to a default InputState: typed text, edit mode
                // and reply are dropped.
                stateStore.updateState {
                    copy(inputState = ChatUiState.InputState())
                }
            }
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Characters of a post's text on one line at the screen's width, as the legacy chat counts them; a post over five lines is long.
        MessageTextUtils.limitN = (resources.displayMetrics.widthPixels / android.widget.TextView(view.context).paint.measureText("a")).toInt()

        // Each effect from the view model goes to handleSideEffect.
        collect(viewModel.effectStore.sideEffects) { sideEffect -> handleSideEffect(sideEffect) }

        // All three listeners share handleFragmentResult and are tied to the view lifecycle, so
        // they are removed with the view.
        parentFragmentManager.setFragmentResultListener(
            CONTEXT_MENU_RESULT,
            viewLifecycleOwner
        ) { key, bundle -> handleFragmentResult(bundle, key) }

        parentFragmentManager.setFragmentResultListener(
            CHOOSE_PARAGRAPH_REQUEST,
            viewLifecycleOwner
        ) { key, bundle -> handleFragmentResult(bundle, key) }

        parentFragmentManager.setFragmentResultListener(
            IMAGE_VIEWER_REQUEST,
            viewLifecycleOwner
        ) { key, bundle -> handleFragmentResult(bundle, key) }
    }

    /**
     * Each effect is handed to a UiEffectHandler built on this fragment.
     */
    private fun handleSideEffect(sideEffect: ChatEffect): Unit = UiEffectHandler(this)(sideEffect)

    /**
     * The menus of a broken post (ShowBrokenPostMenuAction) and of a failed upload (UploadMenuOfferHandler) answer
     * with the picked item and the post's uuid or the upload's id; a post's menu (showPostMenu) with the item alone,
     * which acts on the post it was opened for, or with a reaction and its post.
     */
    private fun handleFragmentResult(bundle: Bundle, key: String) {
        val vm = viewModel
        // A reaction picked in a post's menu is the user's reaction to that post.
        val reaction = bundle.getString("reaction")
        // Both keys must be present: a reaction without a post number, where the default -1 stands
        // for no post, falls through to the checks below.
        if (reaction != null && bundle.getInt("post_no", -1) != -1) return vm.onReactionClick(bundle.getInt("post_no"), reaction)
        // The paragraph chosen for a quote answers the post whose menu chose it, showing the paragraph; once.
        bundle.getString("choose_paragraph_text")?.let { paragraph ->
            val quoted = vm.quotedPostNo ?: return
            // Cleared before the checks, so a blank answer or a missing post still ends the quote
            // request.
            vm.quotedPostNo = null
            if (paragraph.isBlank()) return
            // If the post is no longer in the loaded list, nothing is quoted.
            val item = ChatItems.findItemByPostNo(quoted, vm.stateStore.state.value.postsState.posts) ?: return
            val quote = ChatUiState.ReplyPreviewData(item.postNo, item.userName, paragraph, item.isVoice, true, item.isUndecryptable)
            // The input state is rebuilt with all its other fields copied from the current one and
            // the quote in place of the reply preview.
            with(vm) { stateStore.updateState { copy(inputState = inputState.let { ChatUiState.InputState(it.textFieldValue, it.isEditMode, it.isEditingAudio, it.editingPostNo, quote, it.isSendEnabled, it.voiceRecorderState) }) } }
            return
        }
        // The image viewer's answer (ImageViewerFragment): its image's post answered in the input, forwarded, or shown in the chat.
        val viewerPostNo = bundle.getInt("image_viewer_post_no", -1)
        // An unknown action does nothing.
        if (viewerPostNo != -1) return when (bundle.getString("image_viewer_action")) {
            "reply" -> vm.onReplyToPost(viewerPostNo)
            "forward" -> vm.forwardPosts(listOf(viewerPostNo))
            "show_in_chat" -> vm.scrollToPost(viewerPostNo)
            else -> Unit
        }
        val uuid = bundle.getString("post_uuid")
        if (uuid == null) {
            // With no uuid the answer came from a post's menu, which acts on vm.selectedPostNo;
            // with no selection, or once the post is gone, the answer is ignored.
            val postNo = vm.selectedPostNo ?: return
            val post = vm.findPostByNo(postNo) ?: return
            // A bundle without menu_item gives -1, which matches no item.
            when (bundle.getInt("menu_item", -1)) {
                ResourceIds3.menu_id_edit_post -> vm.editPost(postNo, post)
                // Saving happens only for a post with a file and runs in viewModelScope.
                ResourceIds3.menu_id_save_to_gallery -> post.file?.let { vm.viewModelScope.launch { vm.saveFile(it, DownloadFileUseCase.Destination.GALLERY) } }
                ResourceIds3.menu_id_save_to_downloads -> post.file?.let { vm.viewModelScope.launch { vm.saveFile(it, DownloadFileUseCase.Destination.DOWNLOADS) } }
                // A vote of no options takes the user's vote back.
                ResourceIds3.menu_id_retract_vote -> vm.onPollSubmit(postNo, emptyList())
                // An empty extracted text offers no copy effect.
                ResourceIds3.menu_id_copy_text -> MessageTextExtractor.extractText(post).takeIf { it.isNotEmpty() }?.let { vm.effectStore.offerEffect(ChatEffect.CopyToClipboard(it)) }
                ResourceIds3.menu_id_add_pin -> vm.effectStore.offerEffect(ChatEffect.ShowPinConfirmation(postNo, true))
                ResourceIds3.menu_id_remove_pin -> vm.effectStore.offerEffect(ChatEffect.ShowPinConfirmation(postNo, false))
                ResourceIds3.menu_id_create_branch -> vm.viewModelScope.launch { CreateBranchFromPostAction(vm, postNo, post)() }
                ResourceIds3.menu_id_who_read -> vm.navigator.navigate(Destination.WhoReadPost(args.chatId, postNo))
                ResourceIds3.menu_id_add_reminder -> vm.navigator.navigate(Destination.CreateReminder(args.chatId, postNo))
                // Copies the post's permalink for this chat and then shows a confirmation message.
                ResourceIds3.menu_id_menu_permalink -> {
                    vm.effectStore.offerEffect(ChatEffect.CopyToClipboard(CreatePostPermalinkUseCase.buildPermalink(args.chatId, postNo)))
                    vm.showMessage(IdTextResource(R.string.chat_link_copied, null))
                }
                ResourceIds3.menu_id_choose_paragraph -> {
                    // The post is remembered first, so the paragraph that comes back under
                    // CHOOSE_PARAGRAPH_REQUEST can be quoted above.
                    vm.quotedPostNo = postNo
                    vm.navigator.navigate(Destination.ChooseParagraph(post.text))
                }
                ResourceIds3.menu_id_share -> post.file?.let { file -> vm.viewModelScope.launch { ShareFileAction.run(vm, file) } }
                ResourceIds3.menu_id_forward -> vm.forwardPosts(listOf(postNo))
                ResourceIds3.menu_id_select_multiple -> MessageSelectHandler(vm)(postNo)
                ResourceIds3.menu_id_delete -> vm.effectStore.offerEffect(ChatEffect.ShowDeletePostConfirmation(postNo))
                ResourceIds3.menu_id_add_bookmark -> vm.viewModelScope.launch { BookmarkPostAction(vm, postNo).invokeSuspend() }
                ResourceIds3.menu_id_remove_bookmark -> vm.viewModelScope.launch { vm.bookmarkRemove(postNo) }
            }
            return
        }
        // With a uuid the answer came from a broken post's menu or an upload's menu, and the item
        // acts on that uuid.
        when (bundle.getInt("menu_item", -1)) {
            ResourceIds3.menu_id_resend -> vm.viewModelScope.launch { ResendBrokenMessageAction.run(vm, uuid) }
            // If no post has this uuid, an empty string is copied.
            ResourceIds3.menu_id_copy_broken -> vm.effectStore.offerEffect(ChatEffect.CopyToClipboard(vm.findPostByUuid(uuid)?.text ?: ""))
            // Removes the unsent post with this uuid straight from the DAO, inside viewModelScope.
            ResourceIds3.menu_id_cancel_broken -> vm.viewModelScope.launch { vm.sendMessageUseCase.postsRepository.postsDao.removeSendingPost(uuid) }
            ResourceIds3.menu_id_retry_upload -> vm.onRetryUpload(uuid)
            ResourceIds3.menu_id_cancel_upload -> vm.cancelUpload(uuid)
        }
    }

    /**
     * Request keys for the three result listeners in onViewCreated; whoever answers must use the
     * same strings.
     */
    companion object {
        private const val CONTEXT_MENU_RESULT = "chat_context_menu_result"
        private const val CHOOSE_PARAGRAPH_REQUEST = "choose_paragraph_request"
        private const val IMAGE_VIEWER_REQUEST = "image_viewer_request"
    }
}
