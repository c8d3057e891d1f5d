/*
 * Hosts a Compose user profile screen whose header, state holder and side-effect channel are bound
 * into the fragment's dependency scope, while five content tabs are separate view models created
 * on demand. Content collects the profile state and each tab's UI state, routes user actions
 * through one remembered callbacks object, and renders the screen. A tab starts loading only when
 * it is chosen and the profile state already carries a chat id. Menu items placed in state open a
 * bottom sheet once and are then cleared; the sheet's answer returns through a fragment result
 * listener registered in onStart. View model side effects open URLs or copy text to the clipboard.
 */
package io.ralravio.feature.userprofile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import android.text.format.Formatter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import io.ralravio.core.domain.avatar.GetImageUrlUseCase
import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.core.presentation.profile.tabs.ProfileBookmarksTabViewModel
import io.ralravio.core.presentation.profile.tabs.ProfileFilesTabViewModel
import io.ralravio.core.presentation.profile.tabs.ProfileLinksTabViewModel
import io.ralravio.core.presentation.profile.tabs.ProfileMediaTabViewModel
import io.ralravio.core.presentation.profile.tabs.ProfilePinsTabViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import timber.log.Timber
import unnamed.BookmarkRemoveCoroutine
import unnamed.ChatFile
import unnamed.ScopeViewModelFactory
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.StoreProvider
import unnamed.UserProfileCallbacks
import unnamed.UserProfileHeader
import unnamed.UserProfileMenuSheet
import unnamed.UserProfileScreen
import unnamed.UserProfileState
import unnamed.UserProfileTab
import androidx.lifecycle.compose.collectAsStateWithLifecycle
class UserProfileFragment : ViewModelComposeFragment<UserProfileViewModel>() {

    /**
     * Used here only to build file thumbnail URLs, so it must be injected before the screen first
     * composes.
     */
    @Inject
    lateinit var getImageUrlUseCase: GetImageUrlUseCase

    /**
     * The header is built from the fragment arguments, and requireArguments throws if none were
     * set; installModules resolves it, so the arguments must exist by then.
     */
    private val bindingLazy = lazy { UserProfileHeader(requireArguments()) }
    private val argumentsLazy = lazy { requireArguments() }
    /**
     * ViewModelProvider(this) scopes each tab model to this fragment, so it survives configuration
     * changes; the fragment's scope builds it. Being lazy, it is only created when the screen first
     * composes.
     */
    private val mediaTabLazy = lazy { ViewModelProvider(this, ScopeViewModelFactory(scope))[ProfileMediaTabViewModel::class.java] }
    private val filesTabLazy = lazy { ViewModelProvider(this, ScopeViewModelFactory(scope))[ProfileFilesTabViewModel::class.java] }
    private val linksTabLazy = lazy { ViewModelProvider(this, ScopeViewModelFactory(scope))[ProfileLinksTabViewModel::class.java] }
    private val pinsTabLazy = lazy { ViewModelProvider(this, ScopeViewModelFactory(scope))[ProfilePinsTabViewModel::class.java] }
    private val bookmarksTabLazy = lazy { ViewModelProvider(this, ScopeViewModelFactory(scope))[ProfileBookmarksTabViewModel::class.java] }

    @Composable
    override fun Content() {
        // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED and
        // recomposes on each new state.
        val stateFlow = viewModel.stateStore.state
        val state by stateFlow.collectAsStateWithLifecycle()
        // Reading each lazy value here creates all five tab view models on first composition,
        // including tabs that are never opened.
        val mediaTab = mediaTabLazy.value
        val mediaGridUiState by mediaTab.files.collectAsStateWithLifecycle()
        val filesTab = filesTabLazy.value
        val filesUiState by filesTab.files.collectAsStateWithLifecycle()
        val linksTab = linksTabLazy.value
        val linksUiState by linksTab.linksState.collectAsStateWithLifecycle()
        val pinsTab = pinsTabLazy.value
        val pinsUiState by pinsTab.uiState.collectAsStateWithLifecycle()
        val bookmarksTab = bookmarksTabLazy.value
        val bookmarksUiState by bookmarksTab.uiState.collectAsStateWithLifecycle()

        // remember has no keys, so the callbacks are built once per composition; the bound tab
        // references stay valid because each lazy keeps returning the same instance.
        val callbacks = remember {
            UserProfileCallbacks(
                onBack = viewModel::onBackPressed,
                onTabClick = ::startTab,
                onMenuClick = viewModel::onMenuClick,
                onSearchClick = viewModel::onSearchClick,
                onNoteClick = viewModel::onNoteClick,
                onLinkClick = viewModel::onLinkClick,
                onCallClick = viewModel::onCallClick,
                onCallConfirm = viewModel::onCallConfirm,
                onCallConfirmDismiss = viewModel::onCallConfirmDismiss,
                onWriteClick = viewModel::onWriteClick,
                onEncryptedChatClick = viewModel::onEncryptedChatClick,
                onFavoriteClick = viewModel::onFavoriteClick,
                onLinksLoadMore = linksTab::onLoadMore,
                onLinksRetry = linksTab::onRetry,
                linksThumbUrl = ::fileThumbUrl,
                onLinksOpenPreview = { viewModel.onLinkClick(it.url) },
                onMediaLoadMore = mediaTab::onLoadMore,
                onMediaRetry = mediaTab::onRetry,
                onMediaFormatSize = ::formatFileSize,
                onMediaOpenFile = viewModel::onFileClick,
                onFilesLoadMore = filesTab::onLoadMore,
                onFilesRetry = filesTab::onRetry,
                onFilesOpenPreview = viewModel::onFileClick,
                onFilesOpenViewer = viewModel::onFileClick,
                onPinsRetry = pinsTab::loadContent,
                onBookmarkOpenPost = { row ->
                    bookmarksTab.viewModelScope.launch { BookmarkRemoveCoroutine(bookmarksTab, row).invoke() }
                },
                onBookmarksRetry = bookmarksTab::loadContent
            )
        }

        UserProfileScreen(
            state = state,
            mediaGridUiState = mediaGridUiState,
            files = filesUiState,
            links = linksUiState,
            pins = pinsUiState,
            bookmarks = bookmarksUiState,
            callbacks = callbacks,
        )
        // The bookmarks tab tells its errors as the profile does its own.
        LaunchedEffect(Unit) {
            // Runs once while Content stays composed; side effects of any other type are ignored.
            bookmarksTab.baseSideEffects.collect { if (it is BaseSideEffect.ShowError) showErrorMessage(it.error) }
        }

        val menuItems = state.menuItems
        // Keyed on the list, so the effect reruns on every change; for example, when state gets
        // two items, the sheet opens with them, the list is reset to empty, and that rerun returns
        // at the emptiness check.
        LaunchedEffect(menuItems) {
            if (state.menuItems.isEmpty()) return@LaunchedEffect
            val sheet = UserProfileMenuSheet()
            sheet.arguments = bundleOf("user_profile_menu_items" to ArrayList(state.menuItems))
            // Avoid stacking a second sheet if one is already shown
            if (parentFragmentManager.findFragmentByTag("UserProfileMenuSheet") == null) {
                sheet.show(parentFragmentManager, "UserProfileMenuSheet")
            }
            // The clear runs whether or not a sheet was shown, so a request made while a sheet is
            // open is dropped rather than queued, and recomposition cannot reopen the sheet.
            viewModel.stateStore.updateState { copy(menuItems = persistentListOf()) }
        }
    }

    /**
     * super runs first so the base bindings exist before these are added; each call creates a
     * fresh StoreProvider with a default UserProfileState and a fresh SideEffectsImpl.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            module {
                bind<UserProfileHeader>().toInstance(bindingLazy.value)
                bind<StateHolder<UserProfileState>>().toInstance(
                    StoreProvider(
                        UserProfileState()
                    )
                )
                // The wildcard binding makes any ScreenContext injection in this scope resolve to
                // this single instance.
                bind<ScreenContext<*>>().toInstance(SideEffectsImpl<Any?>())
            }
        )
    }

    /**
     * System back exits the flow router directly, while the on-screen back button goes through
     * viewModel.onBackPressed.
     */
    override fun onBackPressed() {
        viewModel.navigator.flowRouter.exit()
    }

    override fun onStart() {
        super.onStart()
        // The ktx call listens on parentFragmentManager, the same manager the menu sheet is shown
        // on. Registering again on each start replaces the earlier listener for this key, and a
        // result set while stopped is delivered once started.
        setFragmentResultListener("user_profile_menu_result") { _, bundle ->
            viewModel.onMenuResult(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collect(viewModel.effectStore.sideEffects, ::handleSideEffect)
    }

    private fun handleSideEffect(sideEffect: UserProfileAction) {
        when (sideEffect) {
            is UserProfileAction.OpenUrl -> {
                // If parsing throws, nothing happens; if no activity can handle the intent,
                // startActivity throws, and the exception is logged instead of crashing.
                runCatching { Uri.parse(sideEffect.url) }.getOrNull()?.let { uri ->
                    runCatching {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }.onFailure { th ->
                        Timber.e(th, "No activity to handle URL")
                    }
                }
            }

            is UserProfileAction.CopyToClipboard -> {
                // If the service is not a ClipboardManager, the copy is skipped silently.
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    ?: return
                // The first argument only labels the clip; the text is what gets pasted.
                clipboard.setPrimaryClip(
                    ClipData.newPlainText("chatapp", sideEffect.text)
                )
            }
        }
    }

    /** The shown tab gets the personal chat's id (once the state holds one) and loads; the info tab needs none. */
    private fun startTab(tab: UserProfileTab) {
        // With no chat id yet, every tab choice, the info tab included, returns without doing
        // anything.
        val chatId = viewModel.stateStore.state.value.chatId ?: return
        when (tab) {
            UserProfileTab.Info -> Unit
            UserProfileTab.Media -> mediaTabLazy.value.setChatId(chatId)
            UserProfileTab.Files -> filesTabLazy.value.setChatId(chatId)
            UserProfileTab.Links -> linksTabLazy.value.setChatId(chatId)
            UserProfileTab.Pins -> pinsTabLazy.value.setChatId(chatId)
            UserProfileTab.Bookmarks -> bookmarksTabLazy.value.setChatId(chatId)
        }
    }

    /** A file's thumbnail; none gives "". */
    private fun fileThumbUrl(file: ChatFile): String =
        getImageUrlUseCase.imageUrlProvider.getImageUrl(file, 0L).thumbUrl.orEmpty()

    /**
     * The result is locale-aware; requireContext throws if the fragment is detached, so this must
     * only run while it is attached.
     */
    private fun formatFileSize(bytes: Long): String = Formatter.formatShortFileSize(requireContext(), bytes)

    companion object
}
