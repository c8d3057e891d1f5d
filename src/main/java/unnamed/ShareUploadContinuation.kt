package unnamed

import android.net.Uri
import io.ralravio.core.domain.share.SendSharedFilesUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

suspend fun CoroutineScope.ShareUploadContinuation(uris: List<Uri>, useCase: SendSharedFilesUseCase, chatId: Int) {
    for (uri in uris) {
        val coroutineContext = coroutineContext
        // Checked before each file and again after copying, so a cancelled scope starts no further
        // upload.
        coroutineContext.ensureActive()
        try {
            val file = MiscUtils.copyUriToCacheFile(useCase.fileRepository.context, uri)
            coroutineContext.ensureActive()
            val task = ShareUploadTask(true, file, useCase.fileRepository, null, chatId)
            FileUploadRunner(task).run()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Logger2.withCategory(LogCategory.STORAGE)
            Logger2.log("share upload fail ex=" + e.javaClass.simpleName)
        }
    }
}
