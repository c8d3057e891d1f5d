/*
 * Shows a chat's profile in Compose by collecting the profile view model's state and the states of
 * five tab view models, then handing them with one remembered set of callbacks to the screen
 * composable. The tab view models come lazily from a Toothpick subscope opened with the screen's
 * args, and installModules binds those args, a state store and a side-effect channel into the
 * fragment's scope. The menu and member sheets open when state carries a pending value, which is
 * then cleared. Their results come back through fragment result listeners registered in onStart,
 * and OpenLink side effects start a VIEW intent.
 */
package io.ralravio.feature.chatprofile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.merge
import io.ralravio.core.presentation.mvvm.BaseSideEffect
import unnamed.BookmarkRemoveCoroutine
import unnamed.UnpinPostCoroutine
import io.ralravio.core.domain.avatar.GetImageUrlUseCase
import unnamed.ChatMember
import unnamed.ChatFile
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.core.presentation.profile.tabs.ProfileBookmarksTabViewModel
import io.ralravio.core.presentation.profile.tabs.ProfileFilesTabViewModel
import io.ralravio.core.presentation.profile.tabs.ProfileLinksTabViewModel
import io.ralravio.core.presentation.profile.tabs.ProfileMediaTabViewModel
import io.ralravio.core.presentation.profile.tabs.ProfilePinsTabViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.CanBeNamed
import unnamed.ChatMemberSheet
import unnamed.ChatMenuSheet
import unnamed.ChatProfileArgs
import unnamed.ChatProfileCallbacks
import unnamed.ChatProfileScreen
import unnamed.ChatProfileState
import timber.log.Timber
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.StoreProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class ChatProfileFragment : ViewModelComposeFragment<ChatProfileViewModel>() {

    @Inject
    lateinit var getImageUrlUseCase: GetImageUrlUseCase

    /**
     * The args are stored under the class's name as key, and requireNotNull throws if they are
     * absent. installModules reads args too, so the arguments bundle must be set before the
     * fragment's scope is built.
     */
    val args: ChatProfileArgs by lazy {
        requireNotNull(requireArguments().getParcelable<ChatProfileArgs>(ChatProfileArgs::class.java.name))
    }

    /**
     * The subscope is named by the args and is opened on first access, which is the first read of
     * a tab view model.
     */
    private val tabsScope: Scope by lazy { scope.openSubScope(args) }

    /**
     * Each tab view model is resolved once from the subscope on first use, and the later calls
     * reuse that instance.
     */
    private val mediaTab by lazy { tabsScope.getInstance(ProfileMediaTabViewModel::class.java) }
    private val filesTab by lazy { tabsScope.getInstance(ProfileFilesTabViewModel::class.java) }
    private val linksTab by lazy { tabsScope.getInstance(ProfileLinksTabViewModel::class.java) }
    private val pinsTab by lazy { tabsScope.getInstance(ProfilePinsTabViewModel::class.java) }
    private val bookmarksTab by lazy { tabsScope.getInstance(ProfileBookmarksTabViewModel::class.java) }

    @Composable
    override fun Content() {
        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. Below
        // that, the last value stays shown.
        val state by viewModel.state.collectAsStateWithLifecycle()
        val mediaState by mediaTab.files.collectAsStateWithLifecycle()
        val filesState by filesTab.files.collectAsStateWithLifecycle()
        val linksState by linksTab.linksState.collectAsStateWithLifecycle()
        val pinsState by pinsTab.uiState.collectAsStateWithLifecycle()
        val bookmarksState by bookmarksTab.uiState.collectAsStateWithLifecycle()
        // remember has no keys, so the callbacks are built once for this composition and keep
        // bound references. onMediaClick reads mediaTab.files.value.items at click time, so it
        // passes the list current then. Unpin and bookmark removal launch in the tab view model's
        // own viewModelScope, so they do not stop when Content leaves composition.
        val callbacks = remember {
            ChatProfileCallbacks(
                onBack = viewModel::onBackPressed,
                onTabClick = ::startTab,
                onSearchClick = viewModel::onSearchClick,
                onSearchQueryChange = viewModel::onSearchQueryChange,
                onSearchClose = viewModel::onSearchClose,
                onMenuClick = viewModel::onMenuClick,
                onCallClick = viewModel::onCallClick,
                onCallConfirm = viewModel::onCallConfirm,
                onCallConfirmDismiss = viewModel::onCallConfirmDismiss,
                onEncryptedChatClick = viewModel::onEncryptedChatClick,
                onFavoriteClick = viewModel::onFavoriteClick,
                onMemberClick = viewModel::onMemberClick,
                onMemberLongClick = viewModel::onMemberLongClick,
                getMemberAvatarUrl = ::memberAvatarUrl,
                onAddMembersClick = { viewModel.onAddMembersClick() },
                onLinksLoadMore = linksTab::onLoadMore,
                onLinksRetry = linksTab::onRetry,
                onLinkClick = viewModel::onLinkClick,
                getFileThumbUrl = ::fileThumbUrl,
                onMediaClick = { viewModel.onMediaClick(it, mediaTab.files.value.items) },
                onMediaLoadMore = mediaTab::onLoadMore,
                onMediaRetry = mediaTab::onRetry,
                formatFileSize = ::formatFileSize,
                onMediaFileClick = viewModel::onFileClick,
                onFilesLoadMore = filesTab::onLoadMore,
                onFilesRetry = filesTab::onRetry,
                onPinnedMessageClick = { viewModel.onPinnedMessageClick(it) },
                onPinUnpin = { row -> pinsTab.viewModelScope.launch { UnpinPostCoroutine(pinsTab, row).run() } },
                onPinsRefresh = pinsTab::loadContent,
                onBookmarksRemove = { row -> bookmarksTab.viewModelScope.launch { BookmarkRemoveCoroutine(bookmarksTab, row).invoke() } },
                onBookmarksRefresh = bookmarksTab::loadContent,
            )
        }

        ChatProfileScreen(
            state = state,
            mediaState = mediaState,
            filesState = filesState,
            linksState = linksState,
            pinsState = pinsState,
            bookmarksState = bookmarksState,
            callbacks = callbacks,
            null,
        )

        // Both effects are called on every recomposition, but their LaunchedEffect blocks only
        // restart when the pending value changes.
        MenuSheetEffect(state)
        MemberSheetEffect(state)
        // The pins' and bookmarks' tabs tell their errors as the profile does its own.
        LaunchedEffect(Unit) {
            // The collection starts once per composition entry and is cancelled when Content
            // leaves it. Any side effect other than ShowError is dropped.
            merge(pinsTab.baseSideEffects, bookmarksTab.baseSideEffects).collect { if (it is BaseSideEffect.ShowError) showErrorMessage(it.error) }
        }
    }

    @Composable
    fun MenuSheetEffect(state: ChatProfileState) {
        val pendingId = state.menuItems
        // Keying on the list means clearing it below restarts this effect, which then returns at
        // the emptiness check.
        LaunchedEffect(pendingId) {
            if (pendingId.isEmpty()) return@LaunchedEffect

            val sheet = ChatMenuSheet().apply {
                arguments = bundleOf(
                    RESULT_KEY to ArrayList(pendingId),
                )
            }
            // If a sheet with this tag is already attached, no second one is shown, and the
            // pending items are still cleared below.
            if (parentFragmentManager.findFragmentByTag(MENU_SHEET_TAG) == null) {
                sheet.show(parentFragmentManager, MENU_SHEET_TAG)
            }
            // Clear the pending items so the sheet is shown only once
            viewModel.updateState { copy(menuItems = emptyList()) }
        }
    }

    @Composable
    fun MemberSheetEffect(state: ChatProfileState) {
        val pendingMember = state.memberSheet
        LaunchedEffect(pendingMember) {
            // A null memberSheet means no member sheet is pending.
            pendingMember ?: return@LaunchedEffect

            val sheet = ChatMemberSheet().apply {
                arguments = bundleOf(
                    MEMBER_RESULT_KEY_ARGS to ArrayList(pendingMember.actions),
                )
            }
            // This works like the menu sheet: the tag check prevents stacking, and setting the
            // value to null below restarts the effect into the early return.
            if (parentFragmentManager.findFragmentByTag(MEMBER_SHEET_TAG) == null) {
                sheet.show(parentFragmentManager, MEMBER_SHEET_TAG)
            }
            viewModel.updateState { copy(memberSheet = null) }
        }
    }

    /**
     * Each call binds a new StoreProvider that starts from a default ChatProfileState and a new
     * SideEffectsImpl, along with the args instance.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        val module = Module()

        CanBeNamed(module.bind(ChatProfileArgs::class.java)).toInstance(args)
        CanBeNamed(module.bind(StateHolder::class.java)).toInstance(StoreProvider(ChatProfileState()))
        CanBeNamed(module.bind(ScreenContext::class.java)).toInstance(SideEffectsImpl<ChatProfileAction>())

        scope.installModules(module)
    }

    override fun onBackPressed() {
        // Any non-null searchQuery counts as an open search, even an empty one, so the first back
        // press only closes the search.
        val state = viewModel.state.value
        // An open search is closed before leaving the screen
        if (state.searchQuery != null) {
            viewModel.onSearchClose()
            return
        }
        viewModel.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // Results posted under these request keys are passed as whole bundles to the view model.
        // Registering the same key again replaces the earlier listener for that key.
        setFragmentResultListener(MENU_RESULT_KEY) { _, bundle ->
            viewModel.onMenuResult(bundle)
        }
        setFragmentResultListener(MEMBER_RESULT_KEY) { _, bundle ->
            viewModel.onMemberResult(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only OpenLink is handled here. A failure to parse the URL is dropped silently, while a
        // failure to start an activity, such as when nothing handles the URI, is caught and
        // logged.
        collect(viewModel.sideEffects) { action ->
            when (action) {
                is ChatProfileAction.OpenLink -> {
                    runCatching { Uri.parse(action.url) }
                        .getOrNull()
                        ?.let { uri ->
                            runCatching {
                                startActivity(Intent(Intent.ACTION_VIEW, uri))
                            }.onFailure { err ->
                                Timber.w(err, "No activity to handle URL")
                            }
                        }
                }
            }
        }
    }

    /** Each content tab is given the chat's id when it is shown, and loads; the members need none. */
    private fun startTab(tab: ChatProfileTab) {
        // This runs on every tab click through onTabClick, so setChatId can be called again with
        // the same id when a tab is revisited.
        when (tab) {
            ChatProfileTab.Members -> Unit
            ChatProfileTab.Media -> mediaTab.setChatId(args.chatId)
            ChatProfileTab.Files -> filesTab.setChatId(args.chatId)
            ChatProfileTab.Links -> linksTab.setChatId(args.chatId)
            ChatProfileTab.Pins -> pinsTab.setChatId(args.chatId)
            ChatProfileTab.Bookmarks -> bookmarksTab.setChatId(args.chatId)
        }
    }

    /**
     * Both URL helpers pass the same 0L first argument and keep only thumbUrl from the use case's
     * result.
     */
    private fun fileThumbUrl(file: ChatFile): String {
        return getImageUrlUseCase.getImageUrl(0L, file).thumbUrl
    }

    private fun memberAvatarUrl(member: ChatMember): String {
        return getImageUrlUseCase.getImageUrl(0L, member.user).thumbUrl
    }

    /**
     * The thresholds are binary. For example, 1536 bytes gives "1 KB" because of integer division,
     * while 1572864 bytes gives "1.5 MB". "%.1f" uses the default locale, so the decimal separator
     * can differ between devices.
     */
    private fun formatFileSize(bytes: Long): String {
        val mb = 1024L * 1024
        val gb = mb * 1024
        return when {
            bytes >= gb -> "${"%.1f".format(bytes.toDouble() / gb)} GB"
            bytes >= mb -> "${"%.1f".format(bytes.toDouble() / mb)} MB"
            bytes >= 1024L -> "${bytes / 1024} KB"
            else -> "$bytes B"
        }
    }

    /**
     * RESULT_KEY and MEMBER_RESULT_KEY_ARGS key the argument bundles passed to the sheets, and
     * MENU_RESULT_KEY and MEMBER_RESULT_KEY are the request keys listened to in onStart. The tags
     * find an already-shown sheet in parentFragmentManager.
     */
    companion object {
        private const val MENU_RESULT_KEY = "chat_profile_menu_result"
        private const val MEMBER_RESULT_KEY = "chat_profile_member_result"
        private const val RESULT_KEY = "chat_profile_menu_items"
        private const val MEMBER_RESULT_KEY_ARGS = "chat_profile_member_actions"

        private const val MENU_SHEET_TAG = "ChatProfileMenuSheet"
        private const val MEMBER_SHEET_TAG = "ChatProfileMemberSheet"
    }
}
