package unnamed

import io.ralravio.feature.encryptionkey.importkey.ImportKeyViewModel
import kotlinx.coroutines.withContext

internal suspend fun ImportKeyViewModel.onBackPressed() {
    // Exits the router on the main dispatcher rather than the caller's context.
    withContext(encryptionKeyStore.main()) {
        flowRouter.exit()
    }
}
