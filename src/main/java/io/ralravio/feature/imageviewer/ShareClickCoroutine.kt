/*
 * Downloads the file on the IO dispatcher, clears the share loading flag, then emits a share
 * action with the local copy or shows a download error.
 */
package io.ralravio.feature.imageviewer

import io.ralravio.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.IdTextResource
import unnamed.RalravioFile
internal suspend fun ImageViewerViewModel.shareClick(file: RalravioFile) {
    val localFile = withContext(Dispatchers.IO) {
        prepareShareUseCase.fileDownloader.download(file)
    }
    store.updateState { copy(isShareLoading = false) }
    if (localFile != null) {
        effects.offerEffect(
            ImageViewerAction.ShareFile(localFile, file.mimeType ?: "image/*")
        )
    } else {
        showError(IdTextResource(R.string.chat_file_download_failed, null))
    }
}
