package unnamed

import io.ralravio.feature.encryptionkey.exportkey.ExportKeyViewModel
import kotlinx.coroutines.withContext

internal class ExportKeyBackPressedCoroutine(
    private val model: ExportKeyViewModel,
) {

    suspend operator fun invoke() {
        // exit() runs on the main dispatcher, and this call suspends until it finishes.
        withContext(
            context = model.encryptionKeyStore.main(),
        ) {
            model.flowRouter.exit()
        }
    }

}
