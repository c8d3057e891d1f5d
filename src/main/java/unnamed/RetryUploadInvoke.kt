package unnamed

import io.ralravio.core.data.file.FileRepository
import io.ralravio.core.domain.chat.RetryUploadUseCase
import java.io.File

class RetryUploadInvoke(
    private val retryUploadUseCase: RetryUploadUseCase,
    private val chatId:Int,
    private val file:File,
    private val uploadId:String
) {
    suspend fun execute(): Any {
        val fileRepository: FileRepository = retryUploadUseCase.fileRepository
        // Re-runs the upload for the same file, chat and uploadId, through the use case's
        // repository's upload manager.
        return fileRepository.uploadManager.startUpload(
                uploadId = uploadId,
                url = fileRepository.hostConfig.apiHost + "/file/upload",
                file = file,
                chatId = chatId
        )
    }
}
