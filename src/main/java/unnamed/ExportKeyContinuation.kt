/*
 * Exports the private key protected by the state's password and writes it as UTF-8 into an
 * export_keys folder under the app cache. It then emits a content URI for that file built through
 * FileProvider. Success and failure both clear the exporting flag. On failure it emits an error
 * effect with a localized message instead of the URI.
 */
package unnamed

import androidx.core.content.FileProvider
import io.ralravio.feature.encryptionkey.exportkey.ExportKeyViewModel
import kotlinx.coroutines.withContext
import java.io.File

suspend fun ExportKeyViewModel.exportKeyContinuation(currentState: ExportKeyState) {
        try {
            // Key export, file writing and URI lookup all run on the io dispatcher.
            val uri = withContext(encryptionKeyStore.io()) {
                val keyString = exportKeyUseCase.keyStore.exportPrivateKey(currentState.password)
                val context = exportKeyUseCase.context
                // mkdirs creates the folder on the first export and leaves an existing one alone.
                val cacheDir = File(context.cacheDir, "export_keys").apply { mkdirs() }
                // A file with the same name is truncated and overwritten by outputStream.
                val file = File(cacheDir, currentState.fileName)
                file.outputStream().use { it.writer(Charsets.UTF_8).use { writer -> writer.write(keyString) } }

                // The authority is the package name plus ".fileprovider".
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    file
                )
            }
            stateHolder.updateState { copy(isExporting = false) }
            effectHandler.offerEffect(ExportKeyEffect.Saved(uri))
        } catch (e: Exception) {
            stateHolder.updateState { copy(isExporting = false) }
            val errorMessage = resourceManager.getString(StringResourceIds.export_key_error)
            effectHandler.offerEffect(ExportKeyEffect.Error(errorMessage))
        }
    }
