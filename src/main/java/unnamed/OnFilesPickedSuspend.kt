package unnamed

import io.ralravio.feature.attachmenu.file.FileTabViewModel

suspend fun FileTabViewModel.onFilesPickedSuspend(fresh: List<String>) {
    // Each prepared file is flagged when it exceeds the upload limit.
    val items = preparePickedFilesUseCase.preparePickedFiles(fresh).map { picked ->
        val over = exceedsUploadLimitUseCase(picked.sizeBytes)
        FileItem(picked, over)
    }
    // Picks are removed before the state update so that preparing reflects only the picks still
    // pending.
    pickedFiles -= fresh.toSet()
    _state.update {
        // Preparing stays on while other picks are still pending.
        it.copy(files = it.files.addAll(items), preparing = pickedFiles.isNotEmpty())
    }
}
