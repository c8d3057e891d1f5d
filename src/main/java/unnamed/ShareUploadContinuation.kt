/*
 * Uploads shared files to a chat one at a time. Each Uri is copied into a cache file and then
 * uploaded. A failure on one file is logged and skipped, but cancellation ends the loop.
 */
package unnamed

import android.net.Uri
import io.ralravio.core.domain.share.SendSharedFilesUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import timber.log.Timber
import java.util.concurrent.CancellationException

suspend fun CoroutineScope.ShareUploadContinuation(uris: List<Uri>, useCase: SendSharedFilesUseCase, chatId: Int) {
    for (uri in uris) {
        val coroutineContext = coroutineContext
        coroutineContext.ensureActive()
        try {
            val file = UriCacheFiles.copyUriToCacheFile(useCase.fileRepository.context, uri)
            // Checks again after the copy, so a cancelled job does not start the upload.
            coroutineContext.ensureActive()
            useCase.fileRepository.uploadFile(chatId, file, true, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.tag(LogCategory.STORAGE)
            // Only the exception's class name is logged.
            Timber.i("share upload fail ex=" + e.javaClass.simpleName)
        }
    }
}
