package io.ralravio.core.domain.share

import android.net.Uri
import io.ralravio.core.data.file.FileRepository
import io.ralravio.coroutines.SessionCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DispatcherProvider
import unnamed.ShareUploadContinuation

/** Files shared into the app from another app go to the chat picked for them, one upload each, in the session's scope. */
class SendSharedFilesUseCase @Inject constructor(
    val fileRepository: FileRepository,
    private val dispatcherProvider: DispatcherProvider,
    @SessionCoroutineScope private val coroutineScope: CoroutineScope,
) {
    operator fun invoke(uris: List<Uri>, chatId: Int) {
        coroutineScope.launch(dispatcherProvider.io()) { ShareUploadContinuation(uris, this@SendSharedFilesUseCase, chatId) }
    }
}
