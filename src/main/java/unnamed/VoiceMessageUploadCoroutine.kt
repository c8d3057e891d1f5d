package unnamed

import io.ralravio.core.domain.chat.SendVoiceMessageUseCase
import java.io.File

internal class VoiceMessageUploadCoroutine(
    private val useCase: SendVoiceMessageUseCase,
    private val chatId: Int,
    private val file: File,
) {
    /**
     * Returns null on any failure, including a result that is not a String; the error is logged.
     */
    fun run(): String? {
        return runCatching {
            UploadCall(VoiceUploadRequest(true, file, useCase.fileRepository, null, chatId)).execute() as String
        }
            .onFailure { error -> Log2.e(error, "Voice message upload failed") }
            .getOrNull()
    }
}
