/*
 * Uploads a voice message file for a chat synchronously. It returns the repository's string
 * result, or null after logging any thrown error.
 */
package unnamed

import io.ralravio.core.domain.chat.SendVoiceMessageUseCase
import java.io.File
import timber.log.Timber

internal class VoiceMessageUploadCoroutine(
    private val useCase: SendVoiceMessageUseCase,
    private val chatId: Int,
    private val file: File,
) {
    fun run(): String? {
        return runCatching {
            useCase.fileRepository.uploadFile(chatId, file, true, null)
        }
            .onFailure { error -> Timber.e(error, "Voice message upload failed") }
            .getOrNull()
    }
}
