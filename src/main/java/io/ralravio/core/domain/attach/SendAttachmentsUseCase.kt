/*
 * Sends a batch of attachments to a chat and then, when a caption was given, sends that caption as
 * its own message. invoke starts the work in the session scope. uploadAndSend drops attachments
 * over the upload limit, turns each remaining one into a local file and starts an upload for it.
 * It then waits for those uploads through a MutableStateFlow, which is also handed to an
 * AttachmentProgressWatcher. The caption is sent only if at least one upload succeeded.
 */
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
import toothpick.ktp.KTP
import unnamed.Attachment
import unnamed.AttachmentProgressWatcher
import unnamed.LogCategory
import timber.log.Timber
import unnamed.HostConfig
import unnamed.UploadProgressState
import unnamed.WaitTimeouts
import unnamed.copyToLocal
import unnamed.prepareImage
import unnamed.tag

class SendAttachmentsUseCase @Inject constructor(
    internal val fileRepository: FileRepositoryV2,
    private val exceedsUploadLimitUseCase: ExceedsUploadLimitUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val getOwnUserIdUseCase: GetOwnUserIdUseCase,
    @SessionCoroutineScope private val coroutineScope: CoroutineScope,
) {
    /**
     * Returns at once, because the upload work runs in the session coroutine scope. The caption is
     * trimmed first, so a caption made only of whitespace counts as empty and nothing is sent for
     * it.
     */
    operator fun invoke(chatId: Int, caption: String, attachments: List<Attachment>) {
        val trimmedCaption = caption.trim()
        coroutineScope.launch {
            uploadAndSend(chatId, attachments, trimmedCaption)
        }
    }

    private suspend fun uploadAndSend(chatId: Int, attachments: List<Attachment>, caption: String) {
        val statusFlow = MutableStateFlow(UploadProgressState())
        val watcher =
            coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                AttachmentProgressWatcher(this@SendAttachmentsUseCase, statusFlow).watch()
            }

        // This first check uses the sizes reported for each attachment. Camera photos pass
        // unchecked here; they are still checked after preparation, along with every other
        // attachment.
        val prepared =
            attachments.filter { attachment ->
                when (attachment) {
                    is Attachment.File ->
                        !exceedsUploadLimitUseCase.isOverUploadLimit(attachment.file.sizeBytes)
                    is Attachment.Media ->
                        !exceedsUploadLimitUseCase.isOverUploadLimit(attachment.media.sizeBytes)
                    is Attachment.CameraPhoto -> true
                }
            }
        // A failed preparation is logged by exception class only and the attachment is dropped.
        // The prepared file's length is checked against the limit again, because image preparation
        // produces a new file. Upload ids take the form "<chatId>-<uuid>", for example "42-"
        // followed by a random UUID.
        val uploadedIds =
            prepared.mapNotNull { attachment ->
                runCatching { prepareFile(attachment) }
                    .onFailure { ex ->
                        Timber.tag(LogCategory.STORAGE)
                        Timber.i("attachment prepare fail ex=${ex::class.java.simpleName}")
                    }
                    .getOrNull()
                    ?.takeUnless { exceedsUploadLimitUseCase.isOverUploadLimit(it.length()) }
                    ?.let { file ->
                        val uploadId = "$chatId-${UUID.randomUUID()}"
                        // The upload URL is the apiHost of the HostConfig from the "app scope"
                        // Toothpick scope, with "/file/upload" appended.
                        fileRepository.uploadManager.startUpload(
                            uploadId = uploadId,
                            url = KTP.openScope("app scope").getInstance(HostConfig::class.java).apiHost + "/file/upload",
                            file = file,
                            chatId = chatId,
                        )
                        uploadId
                    }
            }
        // With no caption, or with no upload started, nothing is awaited: the watcher is cancelled
        // and no message is sent.
        if (caption.isEmpty() || uploadedIds.isEmpty()) {
            watcher.cancel()
        } else {
            val results = waitForUploads(chatId, uploadedIds, statusFlow)
            watcher.cancel()
            // An id missing from the results counts as failed. For ids [a, b], the results
            // {a=false} send nothing, while {a=false, b=true} send the caption.
            val anySucceeded = uploadedIds.any { requestId -> results[requestId] == true }
            if (anySucceeded) {
                val messageId = UUID.randomUUID().toString()
                // The caption gets a fresh message id. Its send block throws "caption not sent"
                // when the repository returns no result, so the sender sees the failure; the other
                // two callbacks do nothing.
                sendMessageUseCase.outgoingMessageSender.sendMessage(
                    messageId,
                    { sendMessageUseCase.postsRepository.sendMessage(chatId.toString(), caption, null, messageId, null).getOrNull() ?: error("caption not sent") },
                    { _ -> },
                    { },
                )
            }
        }
    }

    // Returns the results once every upload is done, or the latest results when no progress arrives within the idle timeout.
    private suspend fun waitForUploads(
        chatId: Int,
        uploadedIds: List<String>,
        statusFlow: StateFlow<UploadProgressState>,
    ): Map<String, Boolean> {
        while (true) {
            // The current state is examined and its version captured before waiting, so each update
            // restarts the idle timeout and no state is missed.
            val state = statusFlow.value
            if (state.isComplete(uploadedIds)) {
                return state.states
            }
            val seenVersion = state.version
            // first only completes with a state, so a null here can only mean that the idle
            // timeout expired.
            withTimeoutOrNull(WaitTimeouts.IDLE) {
                statusFlow.first { it.version != seenVersion }
            } ?: break
        }
        Timber.tag(LogCategory.STORAGE)
        Timber.i(
            "caption wait idle timeout chat=$chatId uploads=${uploadedIds.size}",
        )
        // These states may be partial. Uploads that have not finished are treated as not succeeded
        // by the caller.
        return statusFlow.value.states
    }

    private suspend fun prepareFile(attachment: Attachment): File? {
        return when (attachment) {
            is Attachment.Media -> {
                val source = fileRepository.copyToLocal(attachment.media.name, attachment.media.uri)
                // Videos are uploaded exactly as copied. Images go through prepareImage on the
                // repository's default dispatcher instead of the caller's context.
                if (attachment.media.isVideo) {
                    source
                } else {
                    withContext(fileRepository.scope.default()) {
                        fileRepository.prepareImage(source)
                    }
                }
            }

            is Attachment.File -> attachment.file.localPath?.let(::File)
                ?: fileRepository.copyToLocal(attachment.file.name, attachment.file.uri)

            is Attachment.CameraPhoto -> File(attachment.path)
        }
    }
}
