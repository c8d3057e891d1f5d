package io.ralravio.core.data.file

import io.ralravio.core.data.file.upload.FileUploadManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.UploadStatus

/**
 * Keeps the notifier's uploads of each chat in step with the upload manager's statuses, from its
 * construction on, and tells the chats of each change through the notifier's events (the chat's id).
 * A chat's upload ids start with the chat's id and "-".
 */
class GlobalUploadObserverV2(
    private val notifier: GlobalUploadNotifierV2,
    private val uploadManager: FileUploadManager,
    backgroundScope: CoroutineScope,
) {
    init {
        backgroundScope.launch { uploadManager.statusStream.collect(::onStatus) }
    }

    private suspend fun onStatus(status: UploadStatus) {
        val uploadId = status.uploadInfo.uploadId
        val chatId = uploadId.substringBefore('-').toIntOrNull() ?: return
        // An upload the user took away, or one started in an earlier session, is not shown again;
        // Idle, the last status of every upload, ends its session check.
        val idle = status is UploadStatus.Idle
        if (uploadId in notifier.keys || !notifier.gate.checkSession(uploadId, idle)) return
        val uploads = notifier.uploadsBySession.getOrPut(chatId) { ConcurrentHashMap() }
        // A sent file ends as Cancelled, listed until its Idle so that the legacy chat sees it and takes its row away;
        // a failed one stays there with its Error.
        if (!idle) uploads[uploadId] = status
        else if (uploads[uploadId] is UploadStatus.Cancelled) uploads.remove(uploadId)
        else return
        notifier.eventsFlow.emit(chatId)
    }
}
