package unnamed

import io.ralravio.feature.encryptionkey.renamekey.RenameKeyViewModel
import kotlinx.coroutines.withContext

private suspend fun RenameKeyViewModel.onBackPressed() {
    // Navigation runs on the dispatcher from keyFlowSource, not the caller's.
    withContext(keyFlowSource.dispatcher()) {
        flowRouter.back()
    }
}
