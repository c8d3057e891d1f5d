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
import androidx.lifecycle.ViewModelProvider
import io.ralravio.core.domain.avatar.GetImageUrlUseCase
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
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.Logger
import unnamed.ScreenContext
import unnamed.StateStore
import unnamed.StoreProvider
import unnamed.UserProfileCallbacks
import unnamed.UserProfileHeader
import unnamed.UserProfileMenuSheet
import unnamed.UserProfileScreen
import unnamed.UserProfileState
import unnamed.rememberLifecycleStateOf

class UserProfileFragment : ViewModelComposeFragment<UserProfileViewModel>() {

    @Inject
    lateinit var getImageUrlUseCase: GetImageUrlUseCase

    /**
     * Lazy so that arguments are read only on first use. installModules is the first place that
     * forces it.
     */
    private val bindingLazy = lazy { UserProfileHeader(requireArguments()) }
    private val argumentsLazy = lazy { requireArguments() }
    /**
     * ViewModelProvider(this) scopes each tab model to this fragment, so it survives configuration
     * changes. Being lazy, it is only created when the screen first composes.
     */
    private val mediaTabLazy = lazy { ViewModelProvider(this)[ProfileMediaTabViewModel::class.java] }
    private val filesTabLazy = lazy { ViewModelProvider(this)[ProfileFilesTabViewModel::class.java] }
    private val linksTabLazy = lazy { ViewModelProvider(this)[ProfileLinksTabViewModel::class.java] }
    private val pinsTabLazy = lazy { ViewModelProvider(this)[ProfilePinsTabViewModel::class.java] }
    private val bookmarksTabLazy = lazy { ViewModelProvider(this)[ProfileBookmarksTabViewModel::class.java] }

    @Composable
    override fun ScreenContent() {
        val stateFlow = viewModel.stateStore.state
        val state by rememberLifecycleStateOf(stateFlow)
        val mediaTab = mediaTabLazy.value
        val mediaGridUiState by rememberLifecycleStateOf(mediaTab.mediaState)
        val filesTab = filesTabLazy.value
        val filesUiState by rememberLifecycleStateOf(filesTab.files)
        val linksTab = linksTabLazy.value
        val linksUiState by rememberLifecycleStateOf(linksTab.linksState)
        val pinsTab = pinsTabLazy.value
        val pinsUiState by rememberLifecycleStateOf(pinsTab.uiState)
        val bookmarksTab = bookmarksTabLazy.value
        val bookmarksUiState by rememberLifecycleStateOf(bookmarksTab.uiState)

        // Remembered without keys, so the callbacks are built only on the first composition. Each
        // one stays bound to the view model and tab instances captured at that moment.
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
                onLinksOpenPreview = {
                    sendResultToFragment(requestKey = FILE_FULLSCREEN_REQUEST_KEY, args = viewModel.dialogNavigator.toBundle()) {
                        DialogWrapper(it, FileFullscreenDialog())
                    }
                },
                onMediaLoadMore = mediaTab::onLoadMore,
                onMediaRetry = mediaTab::onRetry,
                onMediaFormatSize = ::formatFileSize,
                onMediaOpenFile = viewModel::onFileClick,
                onFilesLoadMore = filesTab::onLoadMore,
                onFilesRetry = filesTab::onRetry,
                onFilesOpenPreview = {
                    sendResultToFragment(requestKey = FILE_FULLSCREEN_REQUEST_KEY, args = viewModel.dialogNavigator.toBundle()) {
                        DialogWrapper(it, FileFullscreenDialog())
                    }
                },
                onFilesOpenViewer = {
                    sendResultToFragment(requestKey = DOCUMENT_VIEWER_REQUEST_KEY, args = viewModel.dialogNavigator.toBundle()) {
                        DialogWrapper(it, DocumentViewerDialog())
                    }
                },
                onPinsRetry = pinsTab::onRetry,
                onBookmarkOpenPost = bookmarksTab::onRemoveClick,
                onBookmarksRetry = bookmarksTab::onRetry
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

        val menuItems = state.menuItems
        // Keyed on the menu items, so this runs each time the list changes. A non-empty list opens
        // the sheet once. The list is then cleared, which reruns the effect with an empty list.
        LaunchedEffect(menuItems) {
            // An empty list means there is no pending menu request. This is also what the clearing
            // below produces, so the rerun stops here.
            if (state.menuItems.isEmpty()) return@LaunchedEffect
            val sheet = UserProfileMenuSheet()
            // The items are copied into an ArrayList so the bundle holds a Serializable list type
            // that the sheet can read back.
            sheet.arguments = bundleOf("user_profile_menu_items" to ArrayList(state.menuItems))
            // Avoid stacking a second sheet if one is already shown
            if (parentFragmentManager.findFragmentByTag("UserProfileMenuSheet") == null) {
                sheet.show(parentFragmentManager, "UserProfileMenuSheet")
            }
            // The request is cleared even when an existing sheet blocked a new one. Otherwise the
            // stale items would stay in state, and an identical later request would not change the
            // key or restart this effect.
            viewModel.stateStore.updateState { it.copy(menuItems = persistentListOf()) }
        }
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            module {
                bind<UserProfileHeader>().toInstance(bindingLazy.value)
                bind<StateStore<UserProfileState>>().toInstance(
                    StoreProvider(
                        UserProfileState()
                    )
                )
                bind<ScreenContext>().toInstance(SideEffectsImpl())
            }
        )
    }

    override fun onBackPressed() {
        viewModel.navigator.router.back()
    }

    override fun onStart() {
        super.onStart()
        // This registers on the parent fragment manager, the same one the sheet is shown in, under
        // the key the sheet's result must use. Registering again on every start replaces the
        // earlier listener for that key.
        setFragmentResultListener("user_profile_menu_result") { _, bundle ->
            viewModel.onMenuResult(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.effectStore.sideEffects, ::handleSideEffect)
    }

    private fun handleSideEffect(sideEffect: UserProfileSideEffect) {
        when (sideEffect) {
            is UserProfileSideEffect.OpenUrl -> {
                // A URL that fails to parse is dropped silently. A failure to launch, such as no
                // app handling the URI, is logged instead of crashing the fragment.
                runCatching { Uri.parse(sideEffect.url) }.getOrNull()?.let { uri ->
                    runCatching {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }.onFailure { th ->
                        Logger.error(th, "No activity to handle URL")
                    }
                }
            }

            is UserProfileSideEffect.CopyToClipboard -> {
                // If no clipboard manager is available, the copy is skipped without any message.
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    ?: return
                clipboard.setPrimaryClip(
                    ClipData.newPlainText("chatapp", sideEffect.text)
                )
            }
        }
    }

    companion object
}
