package io.ralravio.core.domain.share

import android.net.Uri
import io.ralravio.core.data.file.FileRepository
import io.ralravio.coroutines.SessionCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.DispatcherProvider
import unnamed.ShareUploadContinuation

/** Files shared into the app from another app go to the chat picked for them, one upload each, in the session's scope. */
class SendSharedFilesUseCase @Inject constructor(
    val fileRepository: FileRepository,
    val dispatchers: DispatcherProvider,
    @SessionCoroutineScope val scope: CoroutineScope,
) {
    operator fun invoke(uris: List<Uri>, chatId: Int) {
        scope.launch(dispatchers.io()) { sendFiles(uris, chatId) }
    }

    suspend fun sendFiles(uris: List<Uri>, chatId: Int) = coroutineScope { ShareUploadContinuation(uris, this@SendSharedFilesUseCase, chatId) }
}
