package unnamed

import io.ralravio.core.domain.chat.DownloadFileUseCase
import io.ralravio.feature.imageviewer.ImageViewerViewModel

suspend fun ImageViewerViewModel.saveFile(file: RalravioFile) {
    val downloaded = downloadFileUseCase.download(file, DownloadFileUseCase.Destination.GALLERY)

    // Applied after every download attempt, successful or not; only a success adds the second
    // update.
    store.updateState(MappingFunction2(14))

    if (downloaded) {
        store.updateState(MappingFunction2(15))
    } else {
        showError(getString(StringResourceIds7.chat_file_download_failed))
    }
}
