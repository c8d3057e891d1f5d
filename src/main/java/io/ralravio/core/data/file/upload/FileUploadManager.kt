/*
 * Tracks uploads by id and broadcasts their status changes on a shared flow. updateStatus keeps
 * activeUploads in step with each status, holding Success and Error entries and removing the rest,
 * and then emits. startUpload, updateProgress and cancel all go through updateStatus or
 * emitStatus. updateProgress acts only on ids already in activeUploads, so startUpload must run
 * first for progress to appear. Emission tries the non-suspending path first and falls back to a
 * coroutine on the background scope.
 */
package io.ralravio.core.data.file.upload

import io.ralravio.coroutines.CoroutineBackgroundScope
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.FileUploadInfo
import unnamed.UploadCallback
import unnamed.UploadStatus

@Singleton
class FileUploadManager @Inject constructor(
    @JvmField val uploadRepository: UploadCallback,
    @JvmField val notifications: UploadNotifications,
    @CoroutineBackgroundScope private val scope: CoroutineScope,
) {
    /**
     * With no replay, late collectors see only later statuses; the 64-slot buffer lets tryEmit
     * succeed while collectors lag behind.
     */
    private val statusFlow = MutableSharedFlow<UploadStatus>(
        replay = 0,
        extraBufferCapacity = 64
    )
    val statusStream = statusFlow.asSharedFlow()

    @JvmField internal val activeUploads = ConcurrentHashMap<String, FileUploadInfo>()

    fun startUpload(
        uploadId: String,
        url: String,
        file: File,
        chatId: Int?,
    ) {
        val request = FileUploadRequest(uploadId, url, file, chatId, System.currentTimeMillis())

        updateStatus(
            UploadStatus.Success(request.toSnapshot(0))
        )

        uploadRepository.onFileUploaded(request)
    }

    fun cancel(uploadId: String) {
        val active = activeUploads.remove(uploadId)
        uploadRepository.onError( uploadId)
        notifications.cancel(uploadId)
        if (active != null) {
            emitStatus(
                UploadStatus.Error(active, UploadCancelledException())
            )
        }
        // Idle is emitted even for an unknown id, using a FileUploadInfo built from the id alone;
        // emitStatus does not touch activeUploads, which the remove above has already cleared.
        emitStatus(UploadStatus.Idle(active ?: FileUploadInfo(uploadId)))
    }

    /** The running upload's status with [uploadedBytes] sent so far; an upload that is not running is left alone. */
    fun updateProgress(uploadId: String, uploadedBytes: Int) {
        val active = activeUploads[uploadId] ?: return
        updateStatus(UploadStatus.Success(active.copy(uploadedBytes = uploadedBytes.toLong())))
    }

    fun updateStatus(
        status: UploadStatus
    ) {
        if (status is UploadStatus.Success || status is UploadStatus.Error) {
            activeUploads[status.uploadInfo.uploadId] = status.uploadInfo
        } else {
            activeUploads.remove(status.uploadInfo.uploadId)
        }
        emitStatus(status)
    }

    fun emitStatus(status: UploadStatus) {
        // trying to emit it immediately,
        // if wasn't available - launch a coroutine (Success statuses are dropped instead)
        if (!statusFlow.tryEmit(status) && status !is UploadStatus.Success) {
            scope.launch {
                statusFlow.emit(status)
            }
        }
    }
}
