package io.ralravio.core.domain.attach

import io.ralravio.core.data.file.FileRepositoryV2
import io.ralravio.core.domain.encryptionkey.GetOwnUserIdUseCase
import io.ralravio.coroutines.SessionCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Attachment
import unnamed.uploadAvatar

/** The signed-in user's avatar: the picked or taken photo goes up in the session's scope (uploadAvatar). */
class UploadAvatarUseCase @Inject constructor(
    val fileRepository: FileRepositoryV2,
    val session: GetOwnUserIdUseCase,
    @SessionCoroutineScope private val coroutineScope: CoroutineScope,
) {
    operator fun invoke(attachment: Attachment) {
        coroutineScope.launch { uploadAvatar(attachment, this@UploadAvatarUseCase) }
    }
}
