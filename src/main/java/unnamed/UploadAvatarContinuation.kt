/*
 * Turns an attachment into a local image file, compresses it and uploads it as the session user's
 * avatar. Any failure, including a non-image attachment, is caught and logged by exception class
 * name only, never rethrown.
 */
package unnamed

import io.ralravio.core.domain.attach.UploadAvatarUseCase
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File

suspend fun uploadAvatar(
    attachment: Attachment,
    useCase: UploadAvatarUseCase,
) {
    useCase.fileRepository.run {
        runCatching {
            // Camera photos are used from their path. Media items are first copied locally on the
            // IO dispatcher.
            val file = when (attachment) {
                is Attachment.CameraPhoto -> File(attachment.path)
                is Attachment.Media -> withContext(scope.io()) {
                    copyToLocal(attachment.media.name, attachment.media.uri)
                }
                else -> error("Avatar must be an image")
            }

            val userId = useCase.session.usersRepository.session.userId
            // Compression runs on the default dispatcher, away from the caller's context.
            val fileCompressed = withContext(scope.default()) {
                prepareImage(file)
            }
            uploadUserAvatar(userId, fileCompressed)
        }.onFailure { e ->
            Timber.tag(LogCategory.STORAGE)
            Timber.i("avatar upload fail ex=${e::class.java.simpleName}")
        }
    }
}
