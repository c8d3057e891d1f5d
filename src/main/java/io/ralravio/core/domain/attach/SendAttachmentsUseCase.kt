package io.ralravio.core.domain.attach

import io.ralravio.core.data.file.FileRepositoryV2
import io.ralravio.core.domain.chat.SendMessageUseCase
import io.ralravio.core.domain.encryptionkey.GetOwnUserIdUseCase
import io.ralravio.coroutines.SessionCoroutineScope
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.Attachment
import unnamed.LogCategory
import unnamed.Logger2
import unnamed.MessageIds
import unnamed.UploadState
import unnamed.UploadTags
import unnamed.WaitTimeouts
import unnamed.label
import unnamed.tag

class SendAttachmentsUseCase @Inject constructor(
    private val fileRepository: FileRepositoryV2,
    private val exceedsUploadLimitUseCase: ExceedsUploadLimitUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val getOwnUserIdUseCase: GetOwnUserIdUseCase,
    @SessionCoroutineScope private val coroutineScope: CoroutineScope,
) {
    operator fun invoke(chatId: Int, caption: String, attachments: List<Attachment>) {
        // Trimming makes a whitespace-only caption empty, so it sends no message.
        val trimmedCaption = caption.trim()
        coroutineScope.launch {
            uploadAndSend(chatId, attachments, trimmedCaption)
        }
    }

    private suspend fun uploadAndSend(chatId: Int, attachments: List<Attachment>, caption: String) {
        val statusFlow = MutableStateFlow(UploadState())
        val watcher =
            coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                AttachmentProgressWatcher(
                    status = statusFlow,
                    manager = fileRepository,
                )
            }

        val prepared =
            attachments.filter { attachment ->
                when (attachment) {
                    is Attachment.FileAttachment ->
                        !exceedsUploadLimitUseCase.isOverUploadLimit(attachment.file.sizeBytes)
                    is Attachment.MediaAttachment ->
                        !exceedsUploadLimitUseCase.isOverUploadLimit(attachment.media.sizeBytes)
                    is Attachment.CameraPhoto -> true
                }
            }
        // A throwing or null preparation drops that attachment and leaves the rest to go ahead.
        val uploadedIds =
            prepared.mapNotNull { attachment ->
                runCatching { prepareFile(attachment) }
                    .onFailure { ex ->
                        Logger2.tag(LogCategory.STORAGE)
                        // Only the exception class name is logged.
                        Logger2.log("attachment prepare fail ex=${ex::class.java.simpleName}")
                    }
                    .getOrNull()
                    ?.takeUnless { exceedsUploadLimitUseCase.isOverUploadLimit(it.length()) }
                    ?.let { file ->
                        val uploadId = "$chatId-${UUID.randomUUID()}"
                        fileRepository.uploadManager.enqueue(
                            id = uploadId,
                            debugLabel = UploadTags.label("upload"),
                            file = file,
                            expectedTargetId = chatId,
                        )
                        uploadId
                    }
            }
        // A blank caption or no enqueued uploads means no message is sent; the uploads still go
        // ahead without waiting.
        if (caption.isEmpty() || uploadedIds.isEmpty()) {
            watcher.cancel()
        } else {
            val results = waitForUploads(chatId, uploadedIds, statusFlow)
            watcher.cancel()
            // An upload missing from the results, as after an idle timeout, counts as failed; one
            // success is enough to send the caption.
            val anySucceeded = uploadedIds.any { requestId -> results[requestId] == true }
            if (anySucceeded) {
                val messageId = MessageIds.generate()
                val ownUserId = getOwnUserIdUseCase.sessionStore.session.userId
                sendMessageUseCase.outgoingMessageSender.send(
                    messageId,
                    { sendMessageUseCase.insertPendingMessage(chatId, caption, null, messageId, ownUserId) },
                    { _ -> },
                    { sendMessageUseCase.postMessage(chatId, caption, null, messageId, null) },
                )
            }
        }
    }

    // Returns the results once every upload is done, or the latest results when no progress arrives within the idle timeout.
    private suspend fun waitForUploads(
        chatId: Int,
        uploadedIds: List<String>,
        statusFlow: StateFlow<UploadState>,
    ): Map<String, Boolean> {
        while (true) {
            // The version is captured before waiting, so each update restarts the idle timeout and
            // only a state newer than the last one seen is examined.
            val seenVersion = statusFlow.value.version
            val state =
                withTimeoutOrNull(WaitTimeouts.IDLE) {
                    statusFlow.first { it.version != seenVersion }
                } ?: break
            if (state.isComplete(uploadedIds)) {
                return state.results
            }
        }
        Logger2.tag(LogCategory.STORAGE)
        Logger2.log(
            "caption wait idle timeout chat=$chatId uploads=${uploadedIds.size}",
        )
        return statusFlow.value.results
    }

    private suspend fun prepareFile(attachment: Attachment): File? {
        return when (attachment) {
            is Attachment.MediaAttachment -> {
                val source = fileRepository.runWithScope(attachment.media.uri, attachment.media.name)
                if (attachment.media.isVideo) {
                    source
                } else {
                    // Only images are processed, in the repository's scope context; video files
                    // are uploaded as copied.
                    withContext(fileRepository.scope.coroutineContext) {
                        fileRepository.prepareImage(source)
                    }
                }
            }

            is Attachment.FileAttachment -> attachment.file.localPath?.let(::File)
                ?: fileRepository.runWithScope(attachment.file.uri, attachment.file.name)

            is Attachment.CameraPhoto -> File(attachment.path)
        }
    }
}
