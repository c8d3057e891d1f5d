package io.ralravio.feature.imageviewer

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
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
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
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
 * "image_viewer_args"); the shown image can be saved to the gallery or shared with another app.
 */
class ImageViewerFragment : ViewModelComposeFragment<ImageViewerViewModel>() {

    @Composable
    override fun Content() {
        val state = viewModel.state.collectAsState().value
        val pagerState = rememberPagerState(initialPage = state.index) { state.images.size }
        // The page the user settles on becomes the state's index; a changed index scrolls the pager back to it.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page -> viewModel.updateState { it.copy(index = page) } }
        }
        LaunchedEffect(state.index, state.images.size) { imagePagerSync(state, pagerState) }
        Box(Modifier.fillMaxSize()) {
            HorizontalPager(pagerState, Modifier.fillMaxSize(), key = { state.images[it].key }) { page ->
                AsyncImage(model = state.images[page].url, contentDescription = null, modifier = Modifier.fillMaxSize())
            }
            Row(Modifier.align(Alignment.TopCenter)) {
                TextButton(onClick = { onBackPressed() }) { Text(stringResource(R.string.image_viewer_back)) }
                TextButton(onClick = { onSaveClick() }, enabled = !state.isSaveLoading && state.images.isNotEmpty()) {
                    Text(stringResource(R.string.image_viewer_save))
                }
                TextButton(onClick = { onShareClick() }, enabled = !state.isShareLoading && state.images.isNotEmpty()) {
                    Text(stringResource(R.string.share))
                }
            }
            state.error?.let { Text(it.resolve(resources), Modifier.align(Alignment.BottomCenter)) }
        }
    }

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

    private fun onShareClick() {
        val image = viewModel.currentImage() ?: return
        viewModel.updateState { it.copy(isShareLoading = true) }
        viewModel.viewModelScope.launch { viewModel.shareClick(image.file) }
    }
}
