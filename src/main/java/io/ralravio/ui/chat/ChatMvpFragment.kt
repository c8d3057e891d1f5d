/*
 * Shows one chat screen as a passive Moxy view. ChatPresenter is resolved from the Toothpick scope
 * that installModules fills; it drives the screen through the ChatView methods, and the fragment
 * forwards taps, menu results, permission results and text edits back to it. Posts go to a
 * reversed RecyclerView through PostListAdapter2, and PostsScrollController brackets each data
 * swap: beforeDataSet in showPosts, afterDataSet in the adapter callback. The Compose input line
 * reads two state flows, inputTfv for text and caret and selectionBarState for the multi-select
 * bar. The reply strip's expanded or collapsed state survives recreation through the saved
 * instance state.
 */
package io.ralravio.ui.chat

import io.ralravio.R
import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.ralravio.core.presentation.menu.MenuItem2
import io.ralravio.databinding.FragmentChatBinding
import io.ralravio.ui.chats.ChatsInteractorImpl
import java.io.File
import java.util.Objects
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.extension.getInstance
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.AppTheme
import unnamed.AudioPlayerBar
import unnamed.AudioRecorder
import unnamed.AudioRecorderState
import unnamed.BaseBindingFragment
import unnamed.ChatBundle
import unnamed.ContextMenuHelper
import unnamed.ParagraphHolder
import unnamed.MessageInput
import unnamed.MessageTextUtils
import unnamed.ChatInteractor
import unnamed.ChatPostCallbacks
import unnamed.ChatSimpleUiModel
import unnamed.ChatView
import unnamed.ChatsInteractor
import unnamed.Command
import unnamed.PredefinedAndUserListAdapter
import unnamed.CompletionItem
import unnamed.DrawableResourceIds
import unnamed.DrawableIds
import unnamed.FileUploadStatusInteractions
import unnamed.GroupInfo
import unnamed.MediaPermissions
import unnamed.PermissionRationaleDialog
import unnamed.Post
import unnamed.PostItem
import unnamed.PostListAdapter2
import unnamed.PostsScrollCallbacks
import unnamed.PostsScrollController
import unnamed.PresenceStatus
import unnamed.StringResourceIds7
import unnamed.ResourceIds
import unnamed.ScrollVisibility
import unnamed.SelectionBar
import unnamed.TextUtils2
import unnamed.UserInfo2
import unnamed.RecordingState
import unnamed.animateHeight
import unnamed.playingTrack
import unnamed.buildTextParsedSpannable
import unnamed.argument
import unnamed.LocaleUtils
import unnamed.showUnpinConfirmation

class ChatMvpFragment : BaseBindingFragment<FragmentChatBinding>(), ChatView {

    companion object {
        /**
         * Number of off-screen post views RecyclerView keeps ready to reattach without rebinding;
         * applied in onViewCreated.
         */
        const val ITEM_VIEW_CACHE_SIZE = 20
        /**
         * Key under which replyViewState is written in onSaveInstanceState and read back in
         * onCreate.
         */
        const val REPLY_VIEW_STATE = "reply_view_state"

        /**
         * Stores the chat bundle with putSerializable, so ChatBundle has to stay Serializable for
         * the arguments to survive fragment recreation.
         */
        fun newInstance(bundle: ChatBundle): ChatMvpFragment {
            return ChatMvpFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read by argument("arguments") below, or
                    // the bundle delegate will not find the arguments.
                    putSerializable("arguments", bundle)
                }
            }
        }
    }

    /**
     * Number of users the presenter wants confirmed before a send, set only by
     * requestSendConfirmation. With 0, handleSendClick sends at once; with anything above 0, it
     * shows a Yes/No dialog first.
     */
    private var confirmationUsersCount = 0

    /** Expand or collapse replyContainer. */
    private var replyViewHeightAnimator: ValueAnimator? = null

    /**
     * reverseLayout is true, so adapter position 0 is drawn at the bottom of the list and
     * scrollToBottom targets position 0.
     */
    private val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
    /**
     * Wraps the same layout manager the RecyclerView uses. installModules also binds it as
     * PostsScrollCallbacks, so objects built from this scope reach this very instance.
     */
    private val scrollManager = PostsScrollController(linearLayoutManager)

    /**
     * Built from the scope filled in installModules, so those bindings must be installed before
     * this delegate is first read.
     */
    private val presenter: ChatPresenter by moxyPresenter { scope.getInstance(ChatPresenter::class.java) }
    /**
     * Read back from the Serializable that newInstance stored under the same key.
     */
    private val bundle: ChatBundle by argument("arguments")

    private val completeAdapter by lazy { createCompleteAdapter() }
    /**
     * Starts collapsed and may be replaced in onCreate by the saved value. The show and hide reply
     * paths flip it only inside their animation callbacks, never when the animation starts.
     */
    private var replyViewState = ReplyViewState.COLLAPSED_STATE
    /**
     * Lazy because ChatPostCallbacks is given requireContext(), which throws before the fragment
     * is attached.
     */
    private val postsInteractions by lazy { createPostsInteractions() }
    private val fileUploadStatusInteractions by lazy { createFileUploadStatusInteractions() }

    // Compose input line state
    private val inputTfv = MutableStateFlow(TextFieldValue("", TextRange.Zero))
    /**
     * Null shows the message input and a number shows the SelectionBar with that count. Only
     * changeToMultiSelectedStyle sets a number; the other style methods reset it to null.
     */
    private val selectionBarState = MutableStateFlow<Int?>(null)

    // Voice recording
    private val voiceRecorder by lazy { scope.getInstance<AudioRecorder>() }
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches the created state. The callback acts only on a denial.
     */
    private val recordAudioPermLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onRecordAudioPermissionResult(it)
        }

    /**
     * Kept in a field so that onDestroyView can detach it from the swipe layout.
     */
    private val refreshListener =
        SwipeRefreshLayout.OnRefreshListener { onBinding { onRefreshBinding() } }

    /**
     * Hands the refresh to the presenter and clears the spinner right away, so the spinner never
     * waits for the reload to finish.
     */
    private fun FragmentChatBinding.onRefreshBinding() {
        presenter.onRefresh()
        swipeLayout.isRefreshing = false
    }

    private val adapter by lazy { createAdapter() }

    /**
     * Call and join use separate launchers because a granted result leads to different presenter
     * actions, callClick or joinClick.
     */
    private val callPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onCallPermissionResult(it)
        }

    private val joinPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onJoinPermissionResult(it)
        }

    private val mediaPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onMediaPermissionResult(it)
        }

    /**
     * Adds this chat's bindings to the fragment scope: the bundle instance, the two interactor
     * implementations, and scrollManager as PostsScrollCallbacks. Anything built from this scope
     * therefore shares the single scroll controller that the adapter reports to.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)

        val module = Module()
        module.bind(ChatBundle::class.java).toInstance(bundle)
        module.bind(ChatInteractor::class).toClass(ChatInteractorImpl::class)
        module.bind(ChatsInteractor::class).toClass(ChatsInteractorImpl::class)
        module.bind(PostsScrollCallbacks::class).toInstance(scrollManager)

        scope.installModules(module)
    }

    // lifecycle section
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the reply strip state saved earlier; on first creation there is no bundle, so
        // the state stays COLLAPSED.
        savedInstanceState?.getParcelable<ReplyViewState>(REPLY_VIEW_STATE)?.let {
            replyViewState = it
        }
        // Registered with the fragment as lifecycle owner, unlike the two listeners set up in
        // onViewCreated, which use the view's lifecycle. A result without the text key is dropped.
        // Otherwise the text is stored in ParagraphHolder first, and only then is the presenter
        // told to change the paragraph.
        parentFragmentManager.setFragmentResultListener(
            "choose_paragraph_request",
            this,
        ) { _, bundle ->
            val text =
                bundle.getString("choose_paragraph_text") ?: return@setFragmentResultListener
            ParagraphHolder.setParagraphText(text)
            presenter.changeParagraph()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Characters of a post's text on one line of its text view at the screen's width; a post over five lines is long.
        MessageTextUtils.limitN = (resources.displayMetrics.widthPixels / android.widget.TextView(view.context).paint.measureText("a")).toInt()

        // Both listeners are tied to viewLifecycleOwner, so they are registered again each time
        // the view is recreated and stop when it is destroyed.
        setupContextMenuResultListener()
        setupImageViewerResultListener()

        onBinding {
            // The subtitle starts hidden; openSubtitle and closeSubtitle switch it after the
            // presenter's toggleSubtitle.
            subtitleLayout.visibility = View.GONE
            swipeLayout.setOnRefreshListener(refreshListener)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = adapter
            recyclerView.itemAnimator = DefaultItemAnimator()
            // Tells RecyclerView that adapter changes never alter its own size, so it can skip
            // relayouting itself on updates.
            recyclerView.setHasFixedSize(true)
            recyclerView.setItemViewCacheSize(ITEM_VIEW_CACHE_SIZE)
            recyclerView.addOnScrollListener(ScrollVisibility(downScrollBtn))
            downScrollBtn.setOnClickListener { scrollToBottom() }
            usersCompleteRecycler.adapter = completeAdapter
            // No item animator, so completion rows swap without animation whenever fillComplete2
            // refills the list.
            usersCompleteRecycler.itemAnimator = null
            // The remove button goes through deletePost, so deleting from the app bar also asks
            // for confirmation.
            chatAppBar.setRemoveListener { deletePost() }

            setupComposeInputLine()

            // Hides the soft keyboard before the presenter handles back navigation, so the
            // keyboard does not linger over the next screen.
            chatAppBar.setNavigationIconListener {
                val context = chatAppBar.context
                if (context != null) {
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(view.windowToken, 0)
                }
                presenter.onBackPressed()
            }
            chatAppBar.setTitleClickListener { presenter.toggleSubtitle() }
            chatAppBar.setOnClickCloseIconListener { presenter.onCloseClick() }
            chatAppBar.setOnClickEditPost { presenter.editPostClick() }
            chatAppBar.setOnClickMenuIconListener { presenter.onClickMenuIcon() }
            chatAppBar.setOnClickCopyPosts { presenter.onClickCopyPosts() }

            replyCloseIcon.setOnClickListener { presenter.onCloseClick() }
            postsSearchBtn.setOnClickListener { presenter.goToSearch() }

            // Chat editing and user management start dimmed and without click listeners;
            // setEditChatListener later gives them full alpha and their actions.
            editChatBtn.alpha = 0.5f
            manageChatUsersBtn.alpha = 0.5f
            chatAppBar.setOnCreateRemiderListener { presenter.createReminder() }

            pinsBtn.setOnClickListener { presenter.onPinsClick() }
            deferredBtn.setOnClickListener { presenter.onDeferredPostsClick() }
            clearHistoryBtn.setOnClickListener { presenter.onClearHistoryClick() }
            lastPinLayout.setOnClickListener { presenter.onPinsClick() }

            acceptChatBtn.setOnClickListener { presenter.enterChat() }
            leaveChatBtn.setOnClickListener { presenter.leaveChat() }
            joinCallText.setOnClickListener { joinButtonClick() }

            chatAppBar.setOnBranchesListClick { presenter.onBranchesListClick() }
            chatAppBar.setOnUntrackedIconClick { presenter.onUntrackedIconClick() }

            // The composition is disposed when the view tree's lifecycle is destroyed, so the
            // player bar does not outlive the view it sits in.
            audioMiniPlayer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The same controller is passed to PostListAdapter2 in createAdapter, so the mini
            // player and the post rows work against one player.
            val audioPlayerController = presenter.getAudioPlayerController()
            audioMiniPlayer.setContent {
                AppTheme {
                    val playerState by audioPlayerController.state.collectAsState()
                    AudioPlayerBar(
                        playerState,
                        {
                            // Play resumes only the track that the state reports as playing; with
                            // no such track the tap does nothing.
                            val track = playerState.playingTrack()
                            if (track != null) {
                                audioPlayerController.playOrResume(track)
                            }
                        },
                        this@ChatMvpFragment::onOpenChatFromAudio,
                        { audioPlayerController.stop() },
                        null
                    )
                }
            }
        }
    }

    /**
     * On each recomposition the value of selectionBarState decides between the multi-select bar
     * and the normal message input.
     */
    private fun setupComposeInputLine() = onBinding {
        inputLine.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        inputLine.setContent {
            AppTheme {
                val selection by selectionBarState.collectAsState()
                val count = selection
                if (count != null) {
                    SelectionBar(
                        count,
                        { presenter.onReplySelectionClick() },
                        { presenter.onForwardSelectionClick() }
                    )
                } else {
                    ChatMessageInput()
                }
            }
        }
    }

    /**
     * Connects the Compose input to the fragment. Edits go into inputTfv and on to the presenter,
     * send goes through the confirmation check in handleSendClick, and the microphone drives
     * voiceRecorder.
     */
    @Composable
    private fun ChatMessageInput() {
        val inputValue by inputTfv.collectAsState()
        val recorderState by voiceRecorder.state.collectAsState()
        // Any recorder state other than Progress (recording) or Recording (starting) shows the idle
        // microphone.
        val voiceState = when (val state = recorderState) {
            is AudioRecorderState.Progress -> RecordingState.Recording(state.durationMs)
            is AudioRecorderState.Recording -> RecordingState.Preparing.INSTANCE
            else -> RecordingState.Idle.INSTANCE
        }
        MessageInput(
            value = inputValue,
            onValueChange = { value ->
                inputTfv.value = value
                presenter.onTextChange(value.text, value.selection.start)
            },
            onSend = ::handleSendClick,
            placeholder = getString(R.string.chat_message_hint),
            onLeadingClick = { presenter.onAttachClick() },
            showMic = true,
            recordingState = voiceState,
            onStartRecording = ::onVoiceRecordStart,
            onStopRecording = ::onVoiceRecordStop,
            onCancelRecording = ::onVoiceRecordCancel
        )
    }

    /**
     * ReplyViewState writes itself as its constant name, which CREATOR reads back in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(REPLY_VIEW_STATE, replyViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    /**
     * The adapter and layout manager are fields that outlive the view, so they are detached here
     * and attached again to the next view in onViewCreated.
     */
    override fun onDestroyView() {
        onBinding {
            recyclerView.layoutManager = null
            recyclerView.adapter = null
            usersCompleteRecycler.adapter = null
            swipeLayout.setOnRefreshListener(null)
        }
        // Stops any running reply height animation before the view it animates is destroyed.
        replyViewHeightAnimator?.cancel()
        replyViewHeightAnimator = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The recorder lives as long as the fragment, so the view that comes back from a side screen records with it.
        // Any failure while releasing it is swallowed, so super.onDestroy() still runs.
        try {
            voiceRecorder.release()
        } catch (_: Throwable) {}
        // The adapter lives as long as the fragment, so it is released here rather than in
        // onDestroyView; a thrown Exception is ignored so that super still runs.
        try {
            adapter.release()
        } catch (ignored: Exception) {
        }
        super.onDestroy()
    }

    // callbacks from menu
    private fun setupContextMenuResultListener() {
        // Decodes a context menu result in a fixed order. A reaction with a post number wins
        // first, then a broken-post uuid with a menu id, then a menu id alone. A uuid whose id
        // matches none of the three broken-post actions does nothing and does not fall through to
        // handleMenuAction.
        parentFragmentManager.setFragmentResultListener(
            "chat_context_menu_result",
            viewLifecycleOwner
        ) { _, bundle ->
            val reaction = bundle.getString("reaction")
            // -1 marks a missing key, because getInt returns the given default when the key is
            // absent.
            val postNo = bundle.getInt("post_no", -1)
            val menuId = bundle.getInt("menu_item", -1)
            val broken = bundle.getString("post_uuid")
            when {
                !reaction.isNullOrEmpty() && postNo != -1 -> {
                    presenter.onReactionClick(reaction, postNo)
                }
                !broken.isNullOrEmpty() && menuId != -1 -> {
                    when (menuId) {
                        ResourceIds.menu_id_resend -> presenter.resendBrokenPost(broken)
                        ResourceIds.menu_id_copy_broken -> presenter.copyBrokenText(broken)
                        ResourceIds.menu_id_cancel_broken -> presenter.onRemoveBroken(broken)
                    }
                }
                menuId != -1 -> {
                    handleMenuAction(menuId)
                }
            }
        }
    }

    private fun setupImageViewerResultListener() {
        // Drops a result that lacks a post number or an action; an action string that is not
        // listed below is ignored as well.
        parentFragmentManager.setFragmentResultListener(
            "image_viewer_request",
            viewLifecycleOwner
        ) { _, bundle ->
            val postNo = bundle.getInt("image_viewer_post_no", -1)
            if (postNo == -1) return@setFragmentResultListener
            val action = bundle.getString("image_viewer_action") ?: return@setFragmentResultListener
            when (action) {
                "reply" -> presenter.onImageViewerReply(postNo)
                "forward" -> presenter.onImageViewerForward(postNo)
                "show_in_chat" -> presenter.replyTextClick(postNo)
            }
        }
    }

    /**
     * Maps a menu id to its action. Pinning and deleting go through a confirmation dialog, and
     * saving goes through a media permission check. Ids not listed are ignored.
     */
    private fun handleMenuAction(menuId: Int) {
        when (menuId) {
            ResourceIds.menu_id_save_to_gallery -> saveToGallery()
            ResourceIds.menu_id_save_to_downloads -> saveToDownloads()
            ResourceIds.menu_id_who_read -> presenter.whoReadClick()
            ResourceIds.menu_id_copy_text -> presenter.copyTextClick()
            ResourceIds.menu_id_menu_permalink -> presenter.permalinkClick()
            ResourceIds.menu_id_add_pin -> confirmPin(true)
            ResourceIds.menu_id_remove_pin -> confirmPin(false)
            ResourceIds.menu_id_add_bookmark -> presenter.addBookmarkClick()
            ResourceIds.menu_id_remove_bookmark -> presenter.removeBookmarkClick()
            ResourceIds.menu_id_add_reminder -> presenter.addReminderClick()
            ResourceIds.menu_id_edit_post -> presenter.editPostClick()
            ResourceIds.menu_id_delete -> deletePost()
            ResourceIds.menu_id_select_multiple -> presenter.onSelectMultipleClick()
            ResourceIds.menu_id_forward -> presenter.onForwardPostClick()
            ResourceIds.menu_id_choose_paragraph -> presenter.onChooseParagraph()
            ResourceIds.menu_id_share -> presenter.onShareClick()
            ResourceIds.menu_id_retract_vote -> presenter.onRetractVoteClick()
            ResourceIds.menu_id_create_branch -> presenter.onCreateBranchClick()
        }
    }

    /**
     * Reads the selected post id before the dialog opens, so the confirmation acts on that post;
     * with no selection, no dialog is shown.
     */
    private fun confirmPin(add: Boolean) {
        val id = presenter.getSelectedItemId()
        if (id != null) {
            showUnpinConfirmation(this, add) { presenter.onPinConfirmed(id, add) }
        }
    }

    /**
     * Deleting always needs confirmation; both the app bar remove button and the context menu
     * delete entry come here.
     */
    private fun deletePost() {
        MaterialAlertDialogBuilder(Objects.requireNonNull<Context>(context))
            .setMessage(R.string.chat_delete_post_confirmation)
            .setPositiveButton(R.string.post_menu_delete) { _, _ ->
                presenter.deletePostClick()
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
    }

    // posts interactions section
    private fun createPostsInteractions(): ChatPostCallbacks {
        return ChatPostCallbacks(
            presenter,
            Objects.requireNonNull<Context>(requireContext())
        )
    }

    private fun createFileUploadStatusInteractions(): FileUploadStatusInteractions {
        return FileUploadStatusInteractions(presenter)
    }

    /**
     * Saves at once when every media permission is held. Otherwise the pending action is handed to
     * the presenter together with the permission request.
     */
    fun saveToGallery() {
        val context = requireContext()
        if (MediaPermissions.hasAllPermissions(context)) {
            presenter.saveFileToGallery()
        } else {
            presenter.onRequestMediaPermissions(MediaPermissionAction.SaveToGallery)
        }
    }

    fun saveToDownloads() {
        val context = requireContext()
        if (MediaPermissions.hasAllPermissions(context)) {
            presenter.saveFileToDownloads()
        } else {
            presenter.onRequestMediaPermissions(MediaPermissionAction.SaveToDownloads)
        }
    }

    /**
     * Same permission gate as the save actions, but it resumes a share.
     */
    fun shareFile() {
        val context = requireContext()
        if (MediaPermissions.hasAllPermissions(context)) {
            presenter.onShareClick()
        } else {
            presenter.onRequestMediaPermissions(MediaPermissionAction.Share)
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    fun onOpenChatFromAudio(chatId: Int, postNo: Int) {
        presenter.onAudioOpenChat(chatId, postNo)
    }

    /**
     * The adapter's callback value goes to scrollManager.afterDataSet, the counterpart of the
     * beforeDataSet call made in showPosts.
     */
    private fun createAdapter(): PostListAdapter2 {
        return PostListAdapter2(
            postsInteractions,
            fileUploadStatusInteractions,
            presenter.getAudioPlayerController()
        ) { scrollManager.afterDataSet(it) }
    }

    /**
     * With a pending confirmation count, sending waits for Yes in a dialog that shows the count;
     * No only closes the dialog. The count is not changed here, so each send asks again while
     * requestSendConfirmation has left it above 0.
     */
    private fun handleSendClick() {
        if (confirmationUsersCount > 0) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.dialog_confirmation)
                .setMessage(getString(R.string.dialog_confiramtion_text, confirmationUsersCount.toString()))
                .setPositiveButton(R.string.dialog_yes) { dialog, _ ->
                    presenter.onSendClick()
                    dialog.dismiss()
                }
                .setNeutralButton(R.string.dialog_no) { dialog, _ -> dialog.dismiss() }
                .show()
        } else {
            presenter.onSendClick()
        }
    }

    /**
     * Both microphone and camera are requested together; the answer arrives in
     * onCallPermissionResult.
     */
    fun callButtonClick() {
        callPermissionLauncher.launch(arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA)
        )
    }

    fun joinButtonClick() {
        joinPermissionLauncher.launch(arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA)
        )
    }

    /**
     * A permission missing from the result map counts as denied. Only when both are granted does
     * the call start; any denial shows a snackbar with a settings action.
     */
    private fun onCallPermissionResult(permissions: Map<String, Boolean>) {
        val permRecordAudio = permissions[Manifest.permission.RECORD_AUDIO] ?: false
        val permCamera = permissions[Manifest.permission.CAMERA] ?: false
        if (permRecordAudio && permCamera) presenter.callClick()
        else showSnackbarWithCameraAndMicrophonePermissions()
    }

    /**
     * Uses the same check as calls, but a denial is reported to the presenter instead of showing a
     * snackbar.
     */
    private fun onJoinPermissionResult(permissions: Map<String, Boolean>) {
        val permRecordAudio = permissions[Manifest.permission.RECORD_AUDIO] ?: false
        val permCamera = permissions[Manifest.permission.CAMERA] ?: false
        if (permRecordAudio && permCamera) presenter.joinClick()
        else presenter.onCallPermissionsNeverAsk()
    }

    private fun showSnackbarWithCameraAndMicrophonePermissions() {
        onBinding {
            showSnackbar(
                rootLayout,
                R.string.call_permissions_needed,
                R.string.settings
            ) { presenter.onSettingsClick() }
        }
    }

    /**
     * Each kind of completion row gets its own handler. All four pass the clicked item, with the
     * current text and caret, to the same presenter method.
     */
    private fun createCompleteAdapter(): PredefinedAndUserListAdapter {
        return PredefinedAndUserListAdapter(
            ::userClicked,
            ::groupClicked,
            ::predefinedClicked,
            PredefinedAndUserListAdapter.LayoutType.Complete,
            ::commandClicked
        )
    }

    /**
     * Reads inputTfv at click time, so the presenter gets the text and caret as they are now, not
     * as they were when the list was filled.
     */
    private fun userClicked(el: UserInfo2) {
        val tfv = inputTfv.value
        presenter.onCompleteItemClicked(el, tfv.text, tfv.selection.start)
    }

    private fun groupClicked(el: GroupInfo) {
        val tfv = inputTfv.value
        presenter.onCompleteItemClicked(el, tfv.text, tfv.selection.start)
    }

    private fun predefinedClicked(s: String) {
        val tfv = inputTfv.value
        presenter.onCompleteItemClicked(s, tfv.text, tfv.selection.start)
    }

    private fun commandClicked(command: Command) {
        val tfv = inputTfv.value
        presenter.onCompleteItemClicked(command, tfv.text, tfv.selection.start)
    }

    /**
     * The returned map is not read. MediaPermissions is checked again, so the presenter is told of
     * a grant only when every media permission is now held.
     */
    private fun onMediaPermissionResult(permissions: Map<String, Boolean>) {
        val context = requireContext()
        if (MediaPermissions.hasAllPermissions(context)) {
            presenter.onMediaPermissionGranted()
        } else {
            showSnackbarWithCameraAndFilesPermissions()
        }
    }

    /**
     * Only a denial acts here. After a grant, nothing starts; the next press of the microphone
     * finds the permission and records.
     */
    private fun onRecordAudioPermissionResult(granted: Boolean) {
        if (!granted) {
            showSnackbarWithRecordPermissionDenied()
        }
    }

    /**
     * Records only when RECORD_AUDIO is already granted; otherwise it asks for the permission, and
     * this press does not start recording.
     */
    private fun onVoiceRecordStart() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            launchVoiceRecording()
        } else {
            recordAudioPermLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * Stops in the view's lifecycle scope. A thrown failure or a null file ends the coroutine
     * without sending; otherwise the file goes to the presenter.
     */
    private fun onVoiceRecordStop() {
        viewLifecycleOwner.lifecycleScope.launch {
            val file = runCatching { voiceRecorder.stop() }.getOrNull() ?: return@launch
            presenter.sendVoiceFile(file)
        }
    }

    private fun onVoiceRecordCancel() {
        viewLifecycleOwner.lifecycleScope.launch {
            voiceRecorder.cancel()
        }
    }

    /**
     * The chat and user ids are read from the presenter when recording starts, tying the recording
     * to the chat shown at that moment.
     */
    private fun launchVoiceRecording() {
        viewLifecycleOwner.lifecycleScope.launch {
            val chatId = presenter.getCurrentChatId()
            val userId = presenter.getCurrentUserId()
            voiceRecorder.start(chatId, userId)
        }
    }

    private fun showSnackbarWithCameraAndFilesPermissions() {
        onBinding {
            showSnackbar(
                rootLayout,
                R.string.media_permissions_needed,
                R.string.settings
            ) { presenter.onSettingsClick() }
        }
    }

    private fun showSnackbarWithRecordPermissionDenied() {
        onBinding {
            showSnackbar(
                rootLayout,
                R.string.audio_record_permission_needed,
                R.string.settings
            ) { presenter.onSettingsClick() }
        }
    }

    // ui handlers section
    override fun notifyItemChanged(position: Int) {
        adapter.notifyItemChanged(position)
    }

    /**
     * Rebinds every row, unlike notifyItemChanged, which rebinds only one position.
     */
    override fun updateUI() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Clears the reply strip without animation and empties the input by replacing its state. This
     * reset does not pass through onValueChange, so onTextChange is not called for it.
     */
    override fun clearInput() {
        onBinding { clearInputBinding() }
        inputTfv.value = TextFieldValue("", TextRange.Zero)
    }

    private fun FragmentChatBinding.clearInputBinding() {
        if (replyContainer.visibility == View.VISIBLE) {
            replyText.text = ""
            replyContainer.visibility = View.GONE
        }
    }

    /**
     * Builds a content URI through FileProvider with the package name plus ".fileprovider" as
     * authority; this must match a provider the app declares. The intent grants read access to the
     * receiving app. If starting the view intent throws, a chooser is tried instead, and a null
     * context returns without doing anything.
     */
    override fun openFile(file: File) {
        val context = context ?: return
        val apkURI = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            file
        )
        val mime = context.contentResolver.getType(apkURI)
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            setDataAndType(apkURI, mime)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            context.startActivity(intent, null)
        } catch (e: Exception) {
            context.startActivity(Intent.createChooser(intent, "Open with"), null)
        }
    }

    override fun requestMediaPermissions() {
        mediaPermissionLauncher.launch(MediaPermissions.PERMISSIONS)
    }

    override fun openSettings() {
        LocaleUtils.openAppSettings(this)
    }

    override fun showMicrophonePermissionDialog() {
        PermissionRationaleDialog.newInstance(Manifest.permission.RECORD_AUDIO)
            .show(parentFragmentManager, null)
    }

    override fun changeToDefaultStyle(showCallIcon: Boolean) {
        selectionBarState.value = null
        onBinding { changeToDefaultStyleBinding(showCallIcon) }
    }

    private fun FragmentChatBinding.changeToDefaultStyleBinding(showCallIcon: Boolean) {
        chatAppBar.binding.let {
            it.chatInfoLayout.visibility = View.VISIBLE
            it.editingText.visibility = View.GONE
            it.appBarClose.visibility = View.GONE
            it.appBarCopy.visibility = View.GONE
            it.appBarMore.visibility = View.VISIBLE
            it.appBarLeftIcon.visibility = View.VISIBLE
            it.avatarImage.visibility = View.VISIBLE
            it.appBarEdit.visibility = View.GONE
            it.call.visibility = if (showCallIcon) View.GONE else View.VISIBLE
        }
        // A transparent background removes the selected border or edit background that other
        // styles put on the reply strip.
        replyContainer.setBackgroundColor(
            requireContext().getColor(android.R.color.transparent)
        )
    }

    override fun changeToEditStyle() {
        selectionBarState.value = null
        onBinding { changeToEditStyleBinding() }
    }

    override fun changeToSelectedStyle(callAvailable: Boolean) {
        selectionBarState.value = null
        onBinding { changeToSelectedStyleBinding(callAvailable) }
    }

    /**
     * Single selected post: close is shown, call and copy are hidden, and the more menu appears
     * only when callAvailable is true; the reply strip gets the selected border.
     */
    private fun FragmentChatBinding.changeToSelectedStyleBinding(callAvailable: Boolean) {
        chatAppBar.binding.let {
            it.editingText.visibility = View.GONE
            it.chatInfoLayout.visibility = View.VISIBLE
            it.call.visibility = View.GONE
            it.appBarClose.visibility = View.VISIBLE
            it.appBarCopy.visibility = View.GONE
            it.appBarMore.visibility = if (callAvailable) View.VISIBLE else View.GONE
        }
        replyContainer.setBackgroundResource(DrawableIds.post_item_border_selected)
    }

    override fun changeToMultiSelectedStyle(counter: Int) {
        selectionBarState.value = counter
        onBinding { changeToMultiSelectedStyleBinding(counter) }
    }

    /**
     * The chat title area is replaced by the count put into the selected template, for example 3,
     * and close and copy are the only app bar actions left.
     */
    private fun FragmentChatBinding.changeToMultiSelectedStyleBinding(counter: Int) {
        chatAppBar.let { chatAppBar ->
            chatAppBar.binding.let {
                it.editingText.visibility = View.VISIBLE
                it.editingText.text = chatAppBar.context.getString(
                    StringResourceIds7.selected_template, counter)
                it.chatInfoLayout.visibility = View.GONE
                it.call.visibility = View.GONE
                it.appBarClose.visibility = View.VISIBLE
                it.appBarCopy.visibility = View.VISIBLE
                it.appBarMore.visibility = View.GONE
                it.appBarLeftIcon.visibility = View.GONE
                it.avatarImage.visibility = View.GONE
            }
        }
    }

    /**
     * Edit mode hides chat info and the other actions, shows close and the edit button, labels the
     * bar as editing, and gives the reply strip the edit background.
     */
    private fun FragmentChatBinding.changeToEditStyleBinding() {
        chatAppBar.binding.let {
            it.editingText.visibility = View.VISIBLE
            it.chatInfoLayout.visibility = View.GONE
            it.call.visibility = View.GONE
            it.appBarClose.visibility = View.VISIBLE
            it.appBarCopy.visibility = View.GONE
            it.appBarMore.visibility = View.GONE
            it.appBarLeftIcon.visibility = View.GONE
            it.avatarImage.visibility = View.GONE
            it.appBarEdit.visibility = View.VISIBLE
            it.editingText.setText(StringResourceIds7.editing)
        }
        replyContainer.setBackgroundResource(DrawableIds.edit_item_background)
    }

    override fun changeToReadOnlyStyle() {
        selectionBarState.value = null
        onBinding { changeToReadOnlyStyleBinding(this@ChatMvpFragment) }
    }

    /**
     * The fragment is passed in only to reach requireContext. The call icon is hidden and the
     * panel background is set to transparent.
     */
    private fun FragmentChatBinding.changeToReadOnlyStyleBinding(chatMvpFragment: ChatMvpFragment) {
        chatAppBar.binding.let {
            it.chatInfoLayout.visibility = View.VISIBLE
            it.call.visibility = View.GONE
            it.editingText.visibility = View.GONE
            it.appBarClose.visibility = View.GONE
            it.appBarCopy.visibility = View.GONE
            it.appBarMore.visibility = View.VISIBLE
            it.appBarLeftIcon.visibility = View.VISIBLE
            it.avatarImage.visibility = View.VISIBLE
            it.appBarEdit.visibility = View.GONE
        }
        panelLayout.setBackgroundColor(
            chatMvpFragment.requireContext().run {
                getColor(android.R.color.transparent) })
    }

    override fun hideKeyboard() {
        // The one-argument hideKeyboard called here is a different function from this no-argument
        // override, so there is no recursion.
        onBinding { hideKeyboard(inputLine) }
    }

    override fun changeSendButtonState(showVoice: Boolean) {
    }

    override fun showFileOverSizeDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.chat_oversize_file_title)
            .setMessage(R.string.chat_oversize_file_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun showUntrackedIcon(isUntracked: Boolean) {
        onBinding { showUntrackedIconBinding(isUntracked) }
    }

    /**
     * The icon becomes visible on the first call and is never hidden here; the flag only picks
     * between the untracked and tracked images.
     */
    private fun FragmentChatBinding.showUntrackedIconBinding(isUntracked: Boolean) {
        chatAppBar.binding.untrackedIcon.run {
            visibility = View.VISIBLE
            setImageResource(
                if (isUntracked) DrawableResourceIds._ic_untracked_28 else DrawableResourceIds._ic_tracked_28
            )
        }
    }

    /**
     * The button is dimmed and loses its listener; showCreatePollButton restores full alpha and
     * the click.
     */
    override fun hideCreatePollButton() {
        onBinding {
            createPollBtn.alpha = 0.5f
            createPollBtn.setOnClickListener(null)
        }
    }

    override fun showCreatePollButton() {
        onBinding {
            createPollBtn.alpha = 1.0f
            createPollBtn.setOnClickListener { presenter.onPollIconClick() }
        }
    }

    override fun hideGroupCall() {
        onBinding { groupCallLayout.visibility = View.GONE }
    }

    override fun showGroupCall() {
        onBinding { groupCallLayout.visibility = View.VISIBLE }
    }

    /**
     * Yes asks the presenter to enter the given chat; No only closes the dialog.
     */
    override fun showEnterConfirmation(chatId: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.chat_enter_confirmation)
            .setPositiveButton(R.string.dialog_yes) { _, _ ->
                presenter.enterAnotherChat(chatId)
            }
            .setNegativeButton(R.string.dialog_no, null)
            .show()
    }

    override fun showCallIcon() {
        onBinding { chatAppBar.binding.call.visibility = View.VISIBLE }
    }

    override fun hideCallIcon() {
        onBinding { chatAppBar.binding.call.visibility = View.GONE }
    }

    /**
     * beforeDataSet must see the current list height and the old items before setData replaces
     * them; the adapter later calls back into afterDataSet.
     */
    override fun showPosts(posts: List<PostItem>) {
        scrollManager.beforeDataSet(
            binding.recyclerView.height,
            posts,
            adapter.items
        )
        adapter.setData(posts)
    }

    override fun closeSubtitle() {
        onBinding { subtitleLayout.visibility = View.GONE }
    }

    override fun openSubtitle() {
        onBinding { subtitleLayout.visibility = View.VISIBLE }
    }

    override fun showProgress(show: Boolean) {
        showProgressDialog(show)
    }

    override fun setLastPin(post: Post, pinsCount: Int) {
        onBinding { setLastPinBinding(post, pinsCount) }
    }

    /**
     * The pin row is made visible and the count is set even when the post has no parsed text; in
     * that case the pin text is left as it was.
     */
    private fun FragmentChatBinding.setLastPinBinding(post: Post, pinsCount: Int) {
        val pinText = lastPinText
        lastPinLayout.visibility = View.VISIBLE
        val textParsed = post.textParsed
        if (textParsed != null) {
            val builder = buildTextParsedSpannable(requireContext(), textParsed)
            // Each line break becomes a marker padded with spaces, so multi-line text fits on one
            // row.
            pinText.text = Regex("\n").replace(builder, " \u23ce ")
            // A post with files shows its file preview instead of its text, or "Unknown file" when
            // no preview can be resolved.
            if (post.hasFiles()) {
                pinText.text = post.file?.previewText()?.resolve(requireContext().resources) ?: "Unknown file"
            }
        }
        // this. is needed because the pinsCount parameter shadows the binding view of the same
        // name.
        this.pinsCount.text = pinsCount.toString()
    }

    override fun scrollTo(absolutePostId: Int) {
        onBinding { scrollToBinding(absolutePostId) }
    }

    /**
     * Looks for the first PostItem whose inThreadNumber equals the id. With no match, indexOf
     * receives null and gives -1, so no scroll happens. Because the layout is reversed, the index
     * is counted from the bottom.
     */
    private fun FragmentChatBinding.scrollToBinding(absolutePostId: Int) {
        val items = adapter.items
        val indexWithItem: Int = items.indexOf(
            items.firstOrNull { it is PostItem && it.inThreadNumber == absolutePostId }
        )
        if (recyclerView.adapter?.itemCount != null &&
            indexWithItem > -1
        ) {
            recyclerView.smoothScrollToPosition(indexWithItem)
        }
    }

    /**
     * Position 0 is the bottom row in this reversed layout; smooth animates there, otherwise the
     * list jumps.
     */
    override fun scrollToBottom(smooth: Boolean) {
        onBinding {
            if (smooth) {
                recyclerView.smoothScrollToPosition(0)
            } else {
                recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun hideReply() {
        onBinding { hideReplyBinding() }
    }

    /**
     * An expanded strip shrinks from its full height to 0, and only when the animation callback
     * runs does the state become COLLAPSED, the strip GONE and its text cleared. A strip that is
     * not expanded is just hidden, with no animation.
     */
    private fun FragmentChatBinding.hideReplyBinding() {
        if (replyViewState == ReplyViewState.EXPANDED_STATE) {
            // Cancels any running height animation first so that two animations never drive the
            // same strip.
            replyViewHeightAnimator?.cancel()
            // 66 dp converted to pixels; at density 2.75 this is 181.5, truncated to 181.
            val heightInPx = (66 * requireContext().resources.displayMetrics.density).toInt()
            replyViewHeightAnimator = animateHeight(
                replyContainer, heightInPx,
                0
            ) {
                replyViewState = ReplyViewState.COLLAPSED_STATE
                replyContainer.visibility = View.GONE
                replyText.text = ""
            }
            replyViewHeightAnimator?.start()
        } else {
            replyContainer.visibility = View.GONE
        }
    }

    override fun showReply(post: Post, isDeletePostAllowed: Boolean) {
        onBinding { showReplyBinding(post, isDeletePostAllowed) }
    }

    private fun FragmentChatBinding.showReplyBinding(
        post: Post,
        isDeletePostAllowed: Boolean,
    ) {
        val replyContainer = replyContainer
        // Only a collapsed strip animates open. The state flips to EXPANDED and the title and text
        // are filled only inside the animation callback.
        if (replyViewState == ReplyViewState.COLLAPSED_STATE) {
            replyViewHeightAnimator?.cancel()
            val heightInPx = (66 * requireContext().resources.displayMetrics.density).toInt()
            replyViewHeightAnimator = animateHeight(
                replyContainer, 0,
                heightInPx
            ) {
                replyViewState = ReplyViewState.EXPANDED_STATE
                initReplyContainer(post, isDeletePostAllowed)
            }
            replyViewHeightAnimator?.start()
        } else {
            // An already expanded strip is refilled at once, so switching to another post to reply
            // to does not animate.
            replyContainer.visibility = View.VISIBLE
            initReplyContainer(post, isDeletePostAllowed)
        }
    }

    /**
     * Fills the strip: the user name, unescaped and followed by a colon, as the title; the post
     * text or file preview as the body; a tap that jumps to the post; and the app bar remove
     * button shown only when deleting is allowed.
     */
    private fun initReplyContainer(
        post: Post,
        isDeletePostAllowed: Boolean,
    ) {
        onBinding {
            val postContainer = replyText
            replyTitle.text = "${TextUtils2.unescapeHtml(post.meta?.user?.name)}:"
            // Blank text, as in a file-only post, falls back to the file's preview; with no file,
            // the body is set to null.
            val text = if (post.text.isBlank()) {
                post.file?.previewText()?.resolve(requireContext().resources)
            } else {
                post.text
            }
            postContainer.text = text
            postContainer.setOnClickListener { presenter.replyTextClick(post.postNo) }
            chatAppBar.binding.appBarRemove.isVisible = isDeletePostAllowed
        }
    }

    override fun updateTyping(typingUsers: List<String>, isEffective: Boolean) {
        onBinding { updateTypingBinding(typingUsers, isEffective) }
    }

    private fun FragmentChatBinding.updateTypingBinding(
        typingUsers: List<String>,
        isEffective: Boolean,
    ) {
        chatAppBar.run {
            val ui = binding
            // With nobody typing, the typing row is hidden and the subtitle comes back; the status
            // text is shown again only when isEffective is true.
            if (typingUsers.isEmpty()) {
                ui.typingGroup.visibility = View.INVISIBLE
                subtitleHidden = false
                if (isEffective) ui.statusText.visibility = View.VISIBLE
            } else {
                subtitleHidden = true
                val tg = ui.typingGroup
                val text = ui.typingText
                tg.visibility = View.VISIBLE
                ui.statusText.visibility = View.GONE
                // isEffective overrides the names and shows the generic typing text. Otherwise one
                // user shows their name, two users fill a two-name template, and more fill a
                // template with the first two names plus the rest as a count.
                if (isEffective) {
                    text.text = resources.getString(StringResourceIds7.chat_typing)
                } else if (typingUsers.size == 1) {
                    text.text = typingUsers.first()
                } else if (typingUsers.size == 2) {
                    text.text = resources.getString(
                        StringResourceIds7.chat_typing_2_users,
                        typingUsers[0],
                        typingUsers[1]
                    )
                } else if (typingUsers.size > 2) {
                    text.text = resources.getString(
                        StringResourceIds7.chat_typing_more_than_2_users,
                        typingUsers[0],
                        typingUsers[1],
                        typingUsers.size - 2
                    )
                }
            }
        }
    }

    override fun setChatData(chat: ChatSimpleUiModel, myId: Int) {
        onBinding { setChatDataBinding(chat, myId) }
    }

    private fun FragmentChatBinding.setChatDataBinding(
        chat: ChatSimpleUiModel,
        myId: Int,
    ) {
        // The title is the custom direct-message name when it is present and not blank, otherwise
        // the chat's xTitle, unescaped in either case.
        val chatInfo = chat.chat
        val pmCustomName = chat.pmCustomName
        chatAppBar.setTitle(
            TextUtils2.unescapeHtml(if (!pmCustomName.isNullOrBlank()) chat.pmCustomName else chatInfo.xTitle)
        )
        // isNewThread is nullable, so only an explicit true counts. A new thread shows the accept
        // and reject buttons instead of the input, and read-only chats show the read-only notice
        // instead of the input.
        inputLine.isVisible = !chatInfo.readOnlyWithoutAdm && chatInfo.isNewThread != true
        readOnlyInfo.isVisible = chatInfo.readOnlyWithoutAdm
        acceptRejectLayout.isVisible = chatInfo.isNewThread == true
        pinsBtn.isVisible = !chatInfo.isBranch
        // Branches get the fixed branch avatar and no call icon, and no call listener is set for
        // them.
        if (chat.chat.isBranch) {
            chatAppBar.loadThumbnail(DrawableIds.branch_avatar)
            hideCallIcon()
        } else {
            // Non-branch chats must carry a thumbnail URL; a null one throws here.
            chatAppBar.loadThumbnail(chat.image.thumbUrl!!)
            chatAppBar.setCallListener { callButtonClick() }
        }
        if (!chatInfo.pm) {
            chatAppBar.setUserStatusVisibility(View.GONE)
        } else {
            chatAppBar.setUserStatusVisibility(View.VISIBLE)
            // The thumbnail opens the other user's profile only when pmUserId finds a user id for
            // myId.
            val userId = chatInfo.pmUserId(myId)
            if (userId != null) {
                chatAppBar.setOnThumbnailClickListener { presenter.onUserClick(userId) }
            }
        }
        // The last-pin row is shown only for chats with pins that are not branches.
        lastPinLayout.isVisible = chatInfo.pinned.isNotEmpty() && !chatInfo.isBranch
    }

    override fun showCreateBranch() {
        // A null context skips the dialog. Only OK confirms branch creation, and Cancel just
        // closes the dialog.
        context?.let { c ->
            MaterialAlertDialogBuilder(c).run {
                setMessage(R.string.post_create_branch_dialog_text)
                setNeutralButton(R.string.dialog_ok) { dialog, _ ->
                    presenter.onCreateBranchClickConfirm()
                    dialog.dismiss()
                }
                setNegativeButton(R.string.dialog_cancel) { dialog, _ -> dialog.dismiss() }
                show()
            }
        }
    }

    override fun setEditChatListener() {
        onBinding { setEditChatListenerBinding() }
    }

    private fun FragmentChatBinding.setEditChatListenerBinding() {
        editChatBtn.alpha = 1.0f
        editChatBtn.setOnClickListener {
            presenter.editChat()
        }
        manageChatUsersBtn.alpha = 1.0f
        manageChatUsersBtn.setOnClickListener {
            presenter.manageChatUsers()
        }
    }

    override fun setPmUserPresence(presence: PresenceStatus) {
        onBinding { chatAppBar.setSubtitle(presence.value, presence.color) }
    }

    override fun setInputText(text: String, length: Int?, isSelectionAtEnd: Boolean) {
        val inputText = text ?: ""
        // Clamps the caret into the text: for "hello", a length of 10 gives 5, -3 gives 0, and
        // null gives 5, the end.
        val selection = if (length != null) {
            length.coerceIn(0, inputText.length)
        } else inputText.length
        inputTfv.value = TextFieldValue(inputText, TextRange(selection))
        // The presenter hears about the new text only when isSelectionAtEnd is true; otherwise the
        // field changes without notifying it.
        if (isSelectionAtEnd) {
            presenter.onTextChange(inputText, selection)
        }
    }

    override fun hideComplete() {
        onBinding { usersCompleteRecycler.visibility = View.GONE }
    }

    override fun fillComplete2(list: List<CompletionItem>) {
        onBinding { fillComplete2Binding(list) }
    }

    /**
     * More than three items cap the wrapper at 400 pixels; three or fewer use -2, the layout
     * params value for WRAP_CONTENT.
     */
    private fun FragmentChatBinding.fillComplete2Binding(list: List<CompletionItem>) {
        usersCompleteRecycler.visibility = View.VISIBLE
        usersCompleteWrapper.layoutParams.height =
            if (list.size > 3) 400 else -2
        usersCompleteWrapper.requestLayout()
        completeAdapter.setData(list)
    }

    override fun renderBranchesStatus(
        showBranches: Boolean,
        showUnreadBranches: Boolean,
        showMentionsInBranches: Boolean,
    ) {
        onBinding { renderBranchesStatusBinding(showBranches, showUnreadBranches, showMentionsInBranches) }
    }

    private fun FragmentChatBinding.renderBranchesStatusBinding(
        showBranches: Boolean,
        showUnreadBranches: Boolean,
        showMentionsInBranches: Boolean,
    ) {
        // Icon priority runs mentions, then unread, then the plain list; with showBranches false
        // the icon is hidden and left unchanged.
        chatAppBar.binding.branches.run {
            visibility = if (showBranches) View.VISIBLE else View.GONE
            if (showBranches) {
                val iconId = when {
                    showMentionsInBranches -> DrawableResourceIds.branch_unread_mentions
                    showUnreadBranches -> DrawableResourceIds.branch_unread
                    else -> DrawableResourceIds.branch_list
                }
                setImageResource(iconId)
            }
        }
    }

    override fun showContextMenu(keys: List<MenuItem2>) {
        ContextMenuHelper.show(this, keys)
    }

    /**
     * A null context skips the alert.
     */
    override fun showPinnedMessagesLimitAlert() {
        context?.let { c ->
            MaterialAlertDialogBuilder(c).run {
                setMessage(R.string.chat_pinned_limit_reached)
                setNeutralButton(R.string.dialog_ok) { dialog, _ -> dialog.dismiss() }
                show()
            }
        }
    }

    /**
     * Only stores the count; the confirmation dialog itself appears later, when send is pressed.
     */
    override fun requestSendConfirmation(usersCount: Int) {
        confirmationUsersCount = usersCount
    }

    override fun showWaitingForNetwork(show: Boolean) {
        onBinding { chatAppBar.setCallMode(show) }
    }

    /**
     * Parcelled by constant name, so renaming a constant breaks restoring state that was saved
     * under the old name.
     */
    enum class ReplyViewState : Parcelable {
        COLLAPSED_STATE,
        EXPANDED_STATE;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<ReplyViewState> {
            override fun createFromParcel(parcel: Parcel): ReplyViewState {
                // valueOf throws for a string that names no constant, and !! throws when no string
                // was written.
                return ReplyViewState.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ReplyViewState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
