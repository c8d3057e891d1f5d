package unnamed

import io.ralravio.feature.attachmenu.file.FileTabViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

suspend fun FileTabViewModel.onFilesPickedSuspend(fresh: List<String>) {
    // Each prepared file is flagged when it exceeds the upload limit.
    val items = preparePickedFilesUseCase.preparePickedFiles(fresh).map { picked ->
        val over = exceedsUploadLimitUseCase.isOverUploadLimit(picked.sizeBytes)
        PickedFileItem(picked, over)
    }
    // Picks are removed before the state update so that preparing reflects only the picks still
    // pending.
    pickedFiles.removeAll(fresh.toSet())
    state.mutableState().update {
        // Preparing stays on while other picks are still pending.
        FileTabViewState.`copy$default`(it, (it.files + items).toImmutableList(), null, pickedFiles.isNotEmpty(), 2)
    }
}
