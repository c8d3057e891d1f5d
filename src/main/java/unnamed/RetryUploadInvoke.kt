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
        // Re-runs the upload for the same file, chat and uploadId, always saving as a file into
        // the use case's repository.
        return UploadRunner(
            UploadRequest(
                saveAsFile = true,
                file = file,
                destination = fileRepository,
                uploadId = uploadId,
                chatId = chatId
            )
        ).execute()
    }
}
