package unnamed

import io.ralravio.core.domain.attach.UploadAvatarUseCase
import kotlinx.coroutines.withContext
import java.io.File

suspend fun uploadAvatar(
    attachment: Attachment,
    useCase: UploadAvatarUseCase,
) {
    useCase.fileRepository.run {
        // Any failure, cancellation included, is logged here and never reaches the caller.
        runCatching {
            val file = when (attachment) {
                is Attachment.CameraPhoto -> File(attachment.path)
                is Attachment.MediaAttachment -> runWithScope(
                    uri = attachment.media.uri,
                    name = attachment.media.name,
                )
                else -> error("Avatar must be an image")
            }

            val userId = useCase.session.currentUser.userId
            // Compression runs in the coroutine context taken from the repository scope.
            val fileCompressed = withContext(scope.ensureNotCompleted()) {
                fileUtil.getCompressedFile(file)
            }
            uploadUserAvatar(userId, fileCompressed)
        }.onFailure { e ->
            Logger.tag(LogTag.STORAGE)
            // Only the exception class name is logged, not its message.
            Logger.info("avatar upload fail ex=${e::class.java.simpleName}")
        }
    }
}
