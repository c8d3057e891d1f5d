package unnamed

import io.ralravio.feature.encryptionkey.renamekey.RenameKeyViewModel
import kotlinx.coroutines.withContext

internal suspend fun RenameKeyViewModel.onBackPressed() {
    // Navigation runs on the main dispatcher, not the caller's.
    withContext(dispatchers.main()) {
        flowRouter.exit()
    }
}
