package io.ralravio.feature.imageviewer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ExceptionUtils
import unnamed.PostFile
import unnamed.StringIds

internal suspend fun ImageViewerViewModel.shareClick(file: PostFile) {
    val localFile = withContext(Dispatchers.IO) {
        prepareFileForShareUseCase.fileDownloader.download(file)
    }
    // Cleared before branching, so both the success and failure paths end the loading state.
    stateStore.updateState { it.copy(isShareLoading = false) }
    if (localFile != null) {
        effects.offerEffect(
            ImageViewerAction.ShareFile(file = localFile, mimeType = file.mimeType ?: "image/*")
        )
    } else {
        showError(ExceptionUtils.fromStringRes(StringIds.chat_file_download_failed))
    }
}
