/*
 * Runs one file upload as a WorkManager job. doWork reads the upload parameters from input data,
 * and runUpload checks the file, promotes the worker to the foreground and calls performUpload,
 * which builds a multipart POST with buildRequest and suspends on awaitResponse. Progress
 * callbacks update the manager, a percentage notification and lastOffset, which runUpload later
 * reads to build the final snapshot. The HTTP code or exception is then classified as succeed,
 * retry or fail. For outcomes other than retry, the manager receives a terminal status followed by
 * Idle.
 */
package io.ralravio.core.data.file.upload

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URLConnection
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Response
import unnamed.FileRequestBody
import unnamed.LogCategory
import timber.log.Timber
import unnamed.UploadHandlers
import unnamed.UploadOutcome
import unnamed.UploadStatus
import okhttp3.Request

internal class FileUploadWorker(context: Context,
    parameters: WorkerParameters,
    private val manager: FileUploadManager?,
    private val graph: UploadHandlers?,
) : CoroutineWorker(context, parameters) {

    /**
     * Written by the progress callback while OkHttp writes the body on its dispatcher thread, and
     * read by runUpload after the call returns. Volatile makes the last write visible to that
     * read.
     */
    @Volatile
    private var lastOffset = 0L
    private var chatId = -1
    /**
     * Starts at -1 so the first progress callback, even at 0%, differs from it and shows a
     * notification.
     */
    private var progressStep = -1

    override suspend fun doWork(): Result {
        val chatId = (inputData.keyValueMap["chatId"] as? Int) ?: -1
        // A missing id, url or path fails at once, without retry and without any status emitted to
        // the manager.
        val uploadId = inputData.getString("uploadId") ?: return Result.failure()
        val url = inputData.getString("url") ?: return Result.failure()
        val filePath = inputData.getString("filePath") ?: return Result.failure()
        val startTimeMs = (inputData.keyValueMap["startTime"] as? Long) ?: 0L
        val request = FileUploadRequest(uploadId, url, File(filePath), chatId.takeIf { it != -1 }, startTimeMs)
        val manager = manager
        val graph = graph
        if (manager != null && graph != null) {
            return runUpload(request, manager, graph)
        }

        // dependencies are not injected yet: retry until the attempt limit, then report the failure
        val outcome = if (runAttemptCount >= 2) UploadOutcome.Failed else UploadOutcome.Retry
        return when (outcome) {
            UploadOutcome.Retry -> Result.retry()
            else -> {
                // Without a manager nobody is told about the failure; only the failed Result is
                // returned.
                if (manager != null) {
                    val snapshot = request.toSnapshot(0)
                    manager.emitStatus(
                        UploadStatus.Error(
                            snapshot,
                            IllegalStateException("Upload graph is not ready"),
                        )
                    )
                    manager.emitStatus(UploadStatus.Idle(snapshot))
                }
                Result.failure()
            }
        }
    }

    /**
     * The actual send. It only runs the network call and maps it to an [UploadResult], so the
     * caller decides success / retry / failure via [UploadOutcome].
     */
    private suspend fun performUpload(
        request: FileUploadRequest,
        manager: FileUploadManager,
        graph: UploadHandlers,
    ): UploadResult {
        try {
            val client = graph.client
            val uploadRequest = buildRequest(request) { bytesWritten ->
                lastOffset = bytesWritten
                manager.updateProgress(request.uploadId, bytesWritten.toInt())
                // Example: 250 of 1000 bytes gives step 25. A zero length gives step 0 instead of
                // dividing by zero.
                val length = request.file.length()
                val step = if (length > 0) (bytesWritten * 100 / length).toInt() else 0
                // refresh the notification only when the percentage changes
                if (step != progressStep) {
                    progressStep = step
                    graph.notifications.show(
                        request.uploadId,
                        graph.notifications.buildProgressNotification(step, request.uploadId, request.file.name),
                    )
                }
            }
            // use closes the response once the status code is taken; the body is never read.
            return awaitResponse(client, uploadRequest).use { UploadResult.Responded(it.code) }
        } catch (ce: CancellationException) {
            // Rethrown so that cancelling the worker propagates instead of becoming
            // UploadResult.Failed.
            throw ce
        } catch (e: Exception) {
            return UploadResult.Failed(e)
        }
    }


    private suspend fun promoteToForeground(
        graph: UploadHandlers,
        request: FileUploadRequest,
    ) {
        val notifications = graph.notifications
        val notification = notifications.buildProgressNotification(0, request.uploadId, request.file.name)
        // The same id that show and cancel use for this upload, so the foreground notification is
        // later replaced or removed by those calls.
        val id = notifications.notificationId(request.uploadId)
        try {
            val fgInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // declare the data-sync foreground service type
                ForegroundInfo(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            } else {
                ForegroundInfo(id, notification)
            }
            setForeground(fgInfo)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: RuntimeException) {
            // a failure to start the foreground service falls back to a plain notification
            Timber.e("upload id=${request.uploadId} fgs refused ex=${e.javaClass.simpleName}", LogCategory.STORAGE)
            notifications.show(request.uploadId, notification)
        }
    }

    private suspend fun runUpload(
        request: FileUploadRequest,
        manager: FileUploadManager,
        graph: UploadHandlers,
    ): Result {
        // A missing file is final. It emits Error then Idle with offset 0 and is not retried.
        if (!request.file.exists()) {
            Timber.e("upload id=${request.uploadId} fileMissing", LogCategory.STORAGE)
            val snapshot = request.toSnapshot(0)
            manager.emitStatus(
                UploadStatus.Error(
                    snapshot,
                    FileNotFoundException(request.file.path),
                )
            )
            manager.emitStatus(UploadStatus.Idle(snapshot))
            return Result.failure()
        }
        Timber.d("upload id=${request.uploadId} start size=${request.file.length()}b", LogCategory.STORAGE)
        promoteToForeground(graph, request)

        val result = performUpload(request, manager, graph)

        // Uses the last reported byte count, or 0 if no progress callback ran.
        val snapshot = request.toSnapshot(lastOffset)
        // Removed before classification, so a retry also clears it. The next attempt shows a new
        // one through promoteToForeground.
        graph.notifications.cancel(request.uploadId)

        // 4xx other than 408/429 is not retried
        val retryable = when (result) {
            is UploadResult.Responded -> result.code !in 400..499 || result.code == 408 || result.code == 429
            is UploadResult.Failed -> result.cause is IOException
        }
        // Order matters: a 2xx wins first, a non-retryable result fails regardless of attempts,
        // and only then does the attempt limit apply.
        val outcome = when {
            result is UploadResult.Responded && result.code in 200..299 -> UploadOutcome.Succeeded
            !retryable -> UploadOutcome.Failed
            runAttemptCount >= 2 -> UploadOutcome.Failed
            else -> UploadOutcome.Retry
        }

        val summary = when (result) {
            is UploadResult.Responded -> "http=${result.code}"
            is UploadResult.Failed -> "ex=${result.cause.javaClass.simpleName}"
        }
        val level = if (outcome == UploadOutcome.Succeeded) "debug" else "error"
        val message = "upload id=${request.uploadId} $summary -> ${outcome.name.lowercase()}"
        if (level == "debug") {
            Timber.d(message, LogCategory.STORAGE)
        } else {
            Timber.e(message, LogCategory.STORAGE)
        }

        // A retry emits no status, so observers see nothing until a later attempt ends.
        if (outcome == UploadOutcome.Retry) {
            return Result.retry()
        }
        // A 2xx code emits Cancelled; other codes are wrapped in UploadHttpException, and thrown
        // causes are passed on as they are.
        val status = when (result) {
            is UploadResult.Responded -> if (result.code in 200..299) {
                UploadStatus.Cancelled(snapshot)
            } else {
                UploadStatus.Error(
                    snapshot,
                    UploadHttpException(result.code),
                )
            }

            is UploadResult.Failed -> UploadStatus.Error(snapshot, result.cause)
        }

        manager.emitStatus(status)
        manager.emitStatus(UploadStatus.Idle(snapshot))

        return if (outcome == UploadOutcome.Succeeded) Result.success() else Result.failure()
    }

    private companion object {
        fun buildRequest(
            request: FileUploadRequest,
            onProgress: (Long) -> Unit,
        ): Request {
            val file: File = request.file

            // FORM type makes the body multipart/form-data, with each part carrying a
            // Content-Disposition name.
            val builder = MultipartBody.Builder().apply { setType(MultipartBody.FORM) }
            val fileName = file.name
            // Guessed from the extension only, e.g. "photo.png" gives image/png. Unknown
            // extensions fall back to octet-stream.
            val contentType = URLConnection.guessContentTypeFromName(fileName)
                ?: "application/octet-stream"
            // Null for a string that does not parse, in which case the part carries no content
            // type.
            val mediaType = contentType.toMediaTypeOrNull()
            // onProgress is handed to the body, which reports byte counts to the closure built in
            // performUpload.
            val fileBody = FileRequestBody(file, mediaType, onProgress)

            val part = MultipartBody.Part.createFormData(
                name = "data",
                filename = fileName,
                body = fileBody
            )

            builder.addPart(part)
            // Length is read here and again inside the body, so both reflect the file at the time
            // each is read.
            builder.addFormDataPart(
                "size",
                file.length().toString(),
            )
            // Added only when doWork received a chatId other than -1.
            request.chatId?.let { builder.addFormDataPart("chat_id", it.toString()) }

            // filename mirrors the multipart part's filename
            builder.addFormDataPart("filename", file.name)

            val multipartBody = builder.build()

            val post = Request.Builder()
                .url(request.url)
                .method("POST", multipartBody)
                .header("multipart", true.toString())

            return post.build()
        }

        suspend fun awaitResponse(
            client: OkHttpClient,
            request: Request,
        ): Response = suspendCancellableCoroutine { cont ->
            val call = client.newCall(request)
            // Cancelling the coroutine cancels the call. OkHttp then reports a failure, and
            // resuming an already cancelled continuation has no effect.
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Network errors surface as IOException, which runUpload treats as retryable.
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Ownership of the response passes to the caller, which must close it, as
                    // performUpload does with use.
                    cont.resume(response)
                }
            })
        }
    }
}
