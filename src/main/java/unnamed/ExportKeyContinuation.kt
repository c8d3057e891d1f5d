package unnamed

import androidx.core.content.FileProvider
import io.ralravio.feature.encryptionkey.exportkey.ExportKeyViewModel
import kotlinx.coroutines.withContext
import java.io.File

suspend fun ExportKeyViewModel.exportKeyContinuation(currentState: ExportKeyState) {
        try {
            // Key export, file writing and URI lookup all run on the key store's dispatcher.
            val uri = withContext(encryptionKeyStore.dispatcher()) {
                val keyString = exportKeyUseCase.keyStore.exportKey(currentState.keyId)
                val context = exportKeyUseCase.context
                val cacheDir = File(context.cacheDir, "export_keys").apply { mkdirs() }
                val file = File(cacheDir, currentState.fileName)
                // Replaces any earlier file of the same name; both writer and stream close even
                // when writing throws.
                file.outputStream().use { it.writer(Charsets.UTF_8).use { writer -> writer.write(keyString) } }

                FileProvider.getUriForFile(
                    context,
                    file,
                    context.packageName + ".fileprovider"
                )
            }
            stateHolder.updateState { copy(isLoading = false, isSaved = true) }
            effectHandler.offerEffect(ExportKeyEffect.Saved(uri))
        } catch (e: Exception) {
            stateHolder.updateState { copy(isLoading = false) }
            val errorMessage = resourceManager.getString(StringResourceIds.export_key_error)
            effectHandler.offerEffect(ExportKeyEffect.Error(errorMessage))
        }
    }
