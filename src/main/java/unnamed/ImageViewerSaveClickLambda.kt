/*
 * Downloads a file to the gallery, clears the save-loading flag, then reports success through
 * state or failure through showError.
 */
package unnamed

import io.ralravio.R
import io.ralravio.core.domain.chat.DownloadFileUseCase
import io.ralravio.feature.imageviewer.ImageViewerViewModel

suspend fun ImageViewerViewModel.saveFile(file: RalravioFile) {
    val downloaded = downloadFileUseCase.download(file, DownloadFileUseCase.Destination.GALLERY)

    // Cleared once the download returns, whether or not it succeeded.
    store.updateState { copy(isSaveLoading = false) }

    if (downloaded) {
        // The success message is stored in the error field.
        store.updateState { copy(error = IdTextResource(R.string.chat_file_saved, null)) }
    } else {
        showError(IdTextResource(R.string.chat_file_download_failed, null))
    }
}
