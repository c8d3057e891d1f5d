package io.ralravio.feature.imageviewer

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.graphics.Color
import coil3.compose.AsyncImage
import io.ralravio.R
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import kotlinx.coroutines.launch
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.ImageViewerState
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.StoreProvider
import unnamed.imagePagerSync
import unnamed.saveFile

/**
 * The image viewer: a chat's images, one a page, opened at the selected one (ImageViewerArgs under
 * "image_viewer_args"); the shown image can be saved to the gallery or shared with another app, its post
 * answered, forwarded or shown in the chat (the chat's "image_viewer_request" result), or deleted once confirmed.
 */
class ImageViewerFragment : ViewModelComposeFragment<ImageViewerViewModel>() {

    @Composable
    override fun Content() {
        val state = viewModel.state.collectAsState().value
        val item = state.images.getOrNull(state.index)
        val pagerState = rememberPagerState(initialPage = state.index) { state.images.size }
        // The page the user settles on becomes the state's index; a changed index scrolls the pager back to it.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page -> viewModel.updateState { it.copy(index = page) } }
        }
        LaunchedEffect(state.index, state.images.size) { imagePagerSync(state, pagerState) }
        // A tap on the image hides the controls or shows them again.
        val controlsLabel = stringResource(if (state.controlsVisible) R.string.image_viewer_hide_controls else R.string.image_viewer_show_controls)
        // Opened over the chat (its screen does not clear the container), so it covers it.
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            HorizontalPager(
                pagerState,
                Modifier.fillMaxSize().clickable(onClickLabel = controlsLabel) { viewModel.updateState { it.copy(controlsVisible = !it.controlsVisible) } },
                key = { state.images[it].key },
            ) { page ->
                AsyncImage(model = state.images[page].url, contentDescription = null, modifier = Modifier.fillMaxSize())
            }
            // The controls: a header at the top (close, the post's reply and delete) and the image
            // menu at the bottom, the error above it; a control takes at most its share of its row, so the screen holds them all.
            if (state.controlsVisible) Row(Modifier.align(Alignment.TopCenter).fillMaxWidth()) {
                control(R.string.image_viewer_back) { onBackPressed() }
                if (item?.primaryActionAvailable == true) control(R.string.post_menu_reply) { publish("reply") }
                // A post of the chat the viewer was opened from, that this user may delete.
                if (item != null && item.canDeletePost && item.canDeleteFile) {
                    control(R.string.post_menu_delete, !state.isDeleteLoading) { viewModel.updateState { it.copy(deleteDialogVisible = true) } }
                }
            }
            Column(Modifier.align(Alignment.BottomCenter), horizontalAlignment = Alignment.CenterHorizontally) {
                state.error?.let { Text(it.resolve(resources), color = Color.White) }
                if (state.controlsVisible) Row(Modifier.fillMaxWidth(), Arrangement.Center) {
                    control(R.string.image_viewer_save, !state.isSaveLoading && state.images.isNotEmpty()) { onSaveClick() }
                    control(R.string.share, !state.isShareLoading && state.images.isNotEmpty()) { onShareClick() }
                    // The viewer menu offers its post's forward beside show in chat.
                    if (item?.primaryActionAvailable == true) control(R.string.post_menu_forward) { publish("forward") }
                    if (item?.secondaryActionAvailable == true) control(R.string.image_viewer_show_in_chat) { publish("show_in_chat") }
                }
            }
        }
        if (state.deleteDialogVisible) {
            AlertDialog(
                onDismissRequest = { viewModel.updateState { it.copy(deleteDialogVisible = false) } },
                title = { Text(stringResource(R.string.image_viewer_delete_title)) },
                text = { Text(stringResource(R.string.image_viewer_delete_text)) },
                confirmButton = {
                    TextButton(onClick = { viewModel.viewModelScope.launch { viewModel.deletePost() } }) { Text(stringResource(R.string.post_menu_delete)) }
                },
                dismissButton = {
                    TextButton(onClick = { viewModel.updateState { it.copy(deleteDialogVisible = false) } }) { Text(stringResource(R.string.dialog_cancel)) }
                },
            )
        }
    }

    @Composable
    private fun RowScope.control(label: Int, enabled: Boolean = true, onClick: () -> Unit) =
        TextButton(onClick, Modifier.weight(1f, fill = false), enabled) { Text(stringResource(label)) }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collect(viewModel.sideEffects) { action ->
            // The downloaded copy goes to the app the user picks, readable through the file provider.
            if (action is ImageViewerAction.ShareFile) {
                val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", action.file)
                val send = Intent(Intent.ACTION_SEND).setType(action.mimeType).putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(send, null))
            }
            // The chat the viewer was opened from answers the post, forwards it or scrolls to it; the viewer closes.
            if (action is ImageViewerAction.PublishToChat) {
                parentFragmentManager.setFragmentResult(
                    "image_viewer_request", bundleOf("image_viewer_post_no" to action.postNo, "image_viewer_action" to action.action)
                )
                onBackPressed()
            }
        }
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        val args = BundleCompat.getParcelable(requireArguments(), "image_viewer_args", ImageViewerArgs::class.java)
        requireNotNull(args) { "Required value was null." }
        scope.installModules(module {
            bind<ImageViewerArgs>().toInstance(args)
            bind<StateHolder<*>>().toInstance(StoreProvider(ImageViewerState()))
            bind<ScreenContext<*>>().toInstance(SideEffectsImpl<ImageViewerAction>())
        })
    }

    override fun onBackPressed() {
        viewModel.navigator.router.exit()
    }

    private fun onSaveClick() {
        val image = viewModel.currentImage() ?: return
        viewModel.updateState { it.copy(isSaveLoading = true) }
        viewModel.viewModelScope.launch { viewModel.saveFile(image.file) }
    }

    private fun publish(action: String) {
        val postNo = viewModel.currentImage()?.postNo ?: return
        viewModel.offerEffect(ImageViewerAction.PublishToChat(action, postNo))
    }

    private fun onShareClick() {
        val image = viewModel.currentImage() ?: return
        viewModel.updateState { it.copy(isShareLoading = true) }
        viewModel.viewModelScope.launch { viewModel.shareClick(image.file) }
    }
}
