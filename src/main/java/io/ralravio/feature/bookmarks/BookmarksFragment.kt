/*
 * Shows the bookmarks list as a Compose screen and turns user gestures into view-model calls,
 * state updates and navigation. Long presses store a context menu in the shared view state. A
 * later menu choice reads that stored menu, clears it and acts on its row. Actions that need the
 * Android context, such as clipboard copies and the removal confirmation dialog, are sent as side
 * effects and handled in the collector started in onViewCreated. The state holder and side-effect
 * channel that the view model uses are bound into the injection scope in installModules.
 */
package io.ralravio.feature.bookmarks

import io.ralravio.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import io.ralravio.core.domain.link.CreatePostPermalinkUseCase
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import unnamed.ArgumentDelegate
import unnamed.BookmarksBundle
import unnamed.BookmarksViewState
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.StoreProvider
import unnamed.IdTextResource
import unnamed.collectState
import unnamed.createBookmarkMenu
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class BookmarksFragment : ViewModelComposeFragment<BookmarksViewModel>() {

    // Reads the bundle from the fragment arguments, falling back to an empty one.
    private val bundleDelegate =
        ArgumentDelegate<BookmarksBundle> { fragment ->
            val key = "arguments"
            // Missing arguments, or no entry under the key, give a default bundle, so the screen
            // can open without arguments.
            val value = fragment.arguments?.get(key) ?: BookmarksBundle()
            // Any other type under the key fails fast with an error instead of a later cast
            // failure.
            if (value !is BookmarksBundle) {
                error("Property $key has different class type")
            }
            value
        }

    private val bundle: BookmarksBundle by bundleDelegate

    /**
     * Holds the open removal confirmation dialog so it can be replaced or dismissed with the view.
     */
    private var dialog: AlertDialog? = null

    @Composable
    override fun Content() {
        val state =
            viewModel.stateHolder.collectState()
        BookmarksScreen(
            state = state,
            onBackPressed = {
                onBackPressed()
            },
            onBlockScrolledToEnd = {
                if (viewModel.startId == null && !viewModel.isLoading && !viewModel.isLastPage) {
                    // The guard stops repeated scroll-to-end callbacks from starting a second load
                    // while one is running, after the last page, or when the list is anchored at a
                    // start id.
                    viewModel.loadPage(viewModel.nextPage, false)
                }
            },
            onMessageClicked = { bookmark ->
                viewModel.openBookmark(bookmark)
            },
            onMessageLongClicked = { row ->
                when (row) {
                    is BookmarkRowState.BookmarkRow -> {
                        // The menu flags depend on the row kind and on whether the post text has
                        // non-blank characters.
                        val menu = createBookmarkMenu(true, !row.message.post.text.isBlank())
                        // The menu and the pressed row are kept in the view state, so the choice
                        // handler below can find the row again.
                        viewModel.stateHolder.updateState {
                            BookmarksViewState.`copy$default`(this, null, 0, BookmarkContextMenu(menu, row), 3)
                        }
                    }

                    is BookmarkRowState.UnavailableRow -> {
                        val menu = createBookmarkMenu(false, false)
                        viewModel.stateHolder.updateState {
                            BookmarksViewState.`copy$default`(this, null, 0, BookmarkContextMenu(menu, row), 3)
                        }
                    }

                    // Progress rows open no menu.
                    BookmarkRowState.Progress.INSTANCE -> Unit
                }
            },
            onContextMenuChoiceClick = { choiceId ->
                val holder = viewModel.stateHolder
                holder.state.value.contextMenu?.let { row ->
                    holder.updateState { BookmarksViewState.`copy$default`(this, null, 0, null, 3) }
                    val bookmark = row.row.bookmark()
                    when (choiceId) {
                        R.id.menu_id_goto_message -> viewModel.openBookmark(bookmark)
                        R.id.menu_id_copy_text -> {
                            // A bookmark without a post copies an empty string.
                            val text = bookmark.post?.text.orEmpty()
                            viewModel.effectHolder.offerEffect(
                                BookmarksSideEffect.CopyText(text)
                            )
                        }
                        R.id.menu_id_menu_permalink -> {
                            // The permalink is built from the chat and post ids, copied, and
                            // confirmed with a short message.
                            val link = CreatePostPermalinkUseCase.buildPermalink(
                                bookmark.chatId,
                                bookmark.postId
                            )
                            viewModel.effectHolder.offerEffect(
                                BookmarksSideEffect.CopyText(link)
                            )
                            viewModel.showMessage(
                                IdTextResource(
                                    R.string.bookmarks_link_copied, null
                                )
                            )
                        }
                        R.id.menu_id_remove_bookmark -> {
                            // Removal is not done here; the fragment first asks for confirmation,
                            // and unavailable rows get their own wording.
                            viewModel.effectHolder.offerEffect(
                                BookmarksSideEffect.RemoveConfirm(
                                    bookmark = bookmark,
                                    unavailable = row.row is BookmarkRowState.UnavailableRow
                                )
                            )
                        }
                        else -> Unit
                    }
                }
            },
            onContextMenuDismiss = {
                viewModel.stateHolder.updateState { BookmarksViewState.`copy$default`(this, null, 0, null, 3) }
            },
            onMention = { mention ->
                viewModel.flowRouter.navigateTo(
                    NavigationRegistry.createScreen(
                        Destination.Tooltip(mention)
                    )
                )
            },
            onAvatar = { userId ->
                val destination = if (userId == viewModel.stateHolder.state.value.currentUserId) {
                    // Tapping your own avatar opens profile settings instead of the user info
                    // screen.
                    Destination.ProfileSettings.INSTANCE
                } else {
                    Destination.UserInfo(userId, false)
                }
                viewModel.flowRouter.navigateTo(NavigationRegistry.createScreen(destination))
            }
        )
    }

    override fun installModules(
        scope: Scope
    ) {
        super.installModules(scope)
        // Each fragment scope gets its own state store, which starts from a default view state,
        // its own side-effect channel and the bundle read from the arguments; the view model is
        // resolved from these bindings.
        scope.installModules(
            Module().apply {
                bind<BookmarksBundle>().toInstance(bundle)
                bind<StateHolder<BookmarksViewState>>().toInstance(
                    StoreProvider(BookmarksViewState())
                )
                bind<ScreenContext<BookmarksSideEffect>>().toInstance(
                    SideEffectsImpl<BookmarksSideEffect>()
                )
            }
        )
    }

    override fun onBackPressed() {
        viewModel.flowRouter.exit()
    }

    override fun onDestroyView() {
        // Closing the dialog here keeps it from outliving the view that owns its window.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Side effects need a live context, so they are collected only once the view exists.
        collect(viewModel.effectHolder.sideEffects) { effect ->
            when (effect) {
                is BookmarksSideEffect.CopyText -> {
                    (requireContext().getSystemService(
                        Context.CLIPBOARD_SERVICE
                    ) as? ClipboardManager)?.apply {
                        // The plain-text clip replaces the current clipboard content; if the
                        // service is not a ClipboardManager nothing is copied.
                        val clip = ClipData.newPlainText("examplechat", effect.text)
                        setPrimaryClip(clip)
                    }
                }

                is BookmarksSideEffect.RemoveConfirm -> {
                    val bookmark = effect.bookmark
                    val messageRes = if (effect.unavailable) {
                        R.string.bookmarks_remove_unavailable_confirmation
                    } else {
                        R.string.bookmarks_remove_confirmation
                    }
                    // Any earlier confirmation is dismissed so at most one dialog is shown at a
                    // time.
                    dialog?.dismiss()
                    dialog = MaterialAlertDialogBuilder(requireContext()).run {
                        setMessage(messageRes)
                        // Only the positive button removes the bookmark; cancel just closes the
                        // dialog.
                        setPositiveButton(R.string.dialog_ok) { _, _ ->
                            viewModel.removeFromBookmarks(bookmark)
                        }
                        setNegativeButton(R.string.dialog_cancel, null)
                        show()
                    }
                }
            }
        }
    }

    companion object
}
